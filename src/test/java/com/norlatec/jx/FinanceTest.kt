/*
 * Robolectric UI tests for the payment, settlement and refund screens reached from the home tiles.
 * Each test opens a tile with open, then presses visible labels through tap, which spaces taps 510
 * ms apart and searches the newest window first. Because loads are asynchronous, tests wait on the
 * count text, adapter counts or screen texts. rows forces a tall layout so that every adapter row
 * exists as a child view whose texts can be read. Expected counts and sums follow the Backend's
 * starting tables, which moreSettles and the refund audits change in place.
 */
package com.norlatec.jx

import android.view.View
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonObject
import com.norlatec.jx.AppRobot.latestDialogRoot
import com.norlatec.jx.AppRobot.screenTexts
import com.norlatec.jx.AppRobot.views
import com.norlatec.jx.AppRobot.waitFor
import com.norlatec.jx.AppRobot.waitForScreen
import com.norlatec.jx.view.fragment.jfgl.PaymentCompleteFragment
import com.norlatec.jx.view.fragment.jfgl.PaymentRecordsFragment
import com.norlatec.jx.view.fragment.jsgl.SettlementDetailFragment
import com.norlatec.jx.view.fragment.jsgl.SettlementManagementFragment
import com.norlatec.jx.view.fragment.tkgl.RefundDetailFragment
import com.norlatec.jx.view.fragment.tkgl.RefundManagementFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Payment records, settlement statistics and records, refunds, from the school owner's home tiles. */
@RunWith(RobolectricTestRunner::class)
class FinanceTest {

    /** Taps the view that handles taps on the shown text [text], under [root] or else on the topmost window having it. */
    private fun tap(text: String, root: View? = null) {
        Thread.sleep(510) // the app drops a tap that comes within 500 ms of the last one
        val w = WindowManagerGlobal.getInstance()
        val roots = root?.let { listOf(it) } ?: w.viewRootNames.mapNotNull { w.getRootView(it) }.reversed()
        // This tap does not poll: first throws at once if no shown TextView has the text, so
        // callers wait for the text before tapping.
        var v: View? = roots.flatMap { views(it) }.first { it is TextView && it.isShown && it.text.toString() == text }
        // Also stops at a CompoundButton, because its performClick toggles it even without a click
        // listener.
        while (v != null && !v.hasOnClickListeners() && v !is CompoundButton) v = v.parent as? View
        v!!.performClick()
    }

    /** Confirms the open date picker, [yearsBack] years before the date it shows. */
    private fun pick(yearsBack: Int = 0) {
        val picker = latestDialogRoot()!!
        val year = views(picker).filterIsInstance<NumberPicker>().first()
        // AppRobot.fling moves the year wheel from value v to v minus yearsBack. With 0 it keeps
        // the current year, and with 1 it moves one year earlier.
        AppRobot.fling(year, year.value - yearsBack)
        tap("确定", picker)
    }

    /**
     * Keeps the same 510 ms spacing as the text tap, for views found by id.
     */
    private fun tap(view: View) {
        Thread.sleep(510)
        view.performClick()
    }

    private fun open(tile: String) {
        waitFor("the home tile $tile") { screenTexts().contains(tile) }
        tap(tile)
    }

    /** Every row of [list], laid out as if scrolled through. */
    private fun rows(list: RecyclerView): List<View> {
        // Measures at 1080 px wide and up to 20000 px tall, so the RecyclerView lays out all its
        // rows at once instead of only those that fit on a screen. Rows beyond that height would
        // still be missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    /**
     * first throws if no refund has that id, which fails the test.
     */
    private fun refund(id: Int): JsonObject = Backend.table("refunds").first { it.get("refundRecordId").asInt == id }

    /** Adds [n] copies of settlement 7 (subject 2, failed, today) to the store. */
    @Suppress("UNCHECKED_CAST")
    private fun moreSettles(n: Int) {
        // setAccessible lets the test call Backend.all even if it is not public. The cast assumes
        // all returns the live mutable list, so rows added here show up in later queries.
        val all = Class.forName("backend.Backend").getDeclaredMethod("all", String::class.java)
            .apply { isAccessible = true }.invoke(null, "settles") as MutableList<JsonObject>
        val seven = all.first { it.get("id").asInt == 7 }
        // The copies get ids 100 to 100+n-1 and new names, and keep settlement 7's subject, status
        // and date.
        repeat(n) { i -> all.add(seven.deepCopy().apply { addProperty("id", 100 + i); addProperty("realName", "学员$i") }) }
    }

    // ---- the jobs ----

    @Test
    fun paymentRecordsFilterSearchAndOpenAFailedPayment() {
        AppRobot.launchLoggedIn().use { c ->
            open("缴费记录")
            val f = waitForScreen<PaymentRecordsFragment>(c.get())
            val count = f.viewBinding.count
            // count shows the total as text, and ten records are listed at the start.
            waitFor("all ten") { count.text == "总条数：10" }
            tap("考场适应性训练费")
            waitFor("the exam-hall fee") { count.text == "总条数：1" }
            assertEquals("陈静", texts(rows(f.viewBinding.recyclerView)[0], R.id.name))
            tap("全部")
            waitFor("all again") { count.text == "总条数：10" }
            f.viewBinding.textSearch.setText("周杰")
            tap("搜索")
            waitFor("his two payments") { count.text == "总条数：2" }
            // Exactly one of his two payments has the state 支付失败; single fails the test otherwise.
            val failed = rows(f.viewBinding.recyclerView).single { texts(it, R.id.state) == "支付失败" }
            tap("支付失败", failed)
            val d = waitForScreen<PaymentCompleteFragment>(c.get())
            // Waits for an order number text that appears once the detail has loaded.
            waitFor("the detail") { screenTexts().contains("pl6") }
            assertEquals("支付失败", d.viewBinding.title.text.toString())
            assertTrue(screenTexts().containsAll(listOf("周杰", "培训费", "¥5600.00")))
        }
    }

    @Test
    fun paymentDateRangeNeedsBothEndsAndResetClearsIt() {
        AppRobot.launchLoggedIn().use { c ->
            open("缴费记录")
            val f = waitForScreen<PaymentRecordsFragment>(c.get())
            val count = f.viewBinding.count
            waitFor("all ten") { count.text == "总条数：10" }
            tap("日期")
            val dialog = latestDialogRoot()!!
            // Confirming with only the end date is refused with a prompt for the start date. The
            // dialog stays open, so the same dialog view is used again.
            tap(dialog.findViewById<View>(R.id.end_time)!!)
            pick()
            tap("确定", dialog)
            waitFor("the missing start") { screenTexts().contains("请选择开始时间") }
            tap(dialog.findViewById<View>(R.id.start_time)!!)
            pick()
            tap("确定", dialog)
            // With both the start and end date set to today, two records remain.
            waitFor("today's two") { count.text == "总条数：2" }
            tap("日期")
            tap("重置", latestDialogRoot())
            waitFor("all ten again") { count.text == "总条数：10" }
        }
    }

    @Test
    fun settlementStatisticsForARangeOpenTheSubjectsRecords() {
        AppRobot.launchLoggedIn().use { c ->
            open("结算管理")
            val b = waitForScreen<SettlementManagementFragment>(c.get()).viewBinding
            // Waits for both the total and cost1, so that all header figures have arrived before
            // they are read.
            waitFor("the totals") { b.num2.text.toString() == "4,870.00元" && b.cost1.text.isNotEmpty() }
            assertEquals(listOf("120.00元", "2小时", "11小时", "0.00元"),
                listOf(b.num1, b.num3, b.num4, b.cost1).map { it.text.toString() })
            tap("选择日期")
            val dialog = latestDialogRoot()!!
            tap(dialog.findViewById<View>(R.id.start_time)!!)
            // Moving the start date one year back widens the range, and the per-subject cost and
            // hours change with it.
            pick(1)
            tap(dialog.findViewById<View>(R.id.end_time)!!)
            pick()
            tap("确定", dialog)
            waitFor("the year's subjects") { b.cost1.text.toString() == "450.00元" }
            assertEquals(listOf("4小时", "520.00元", "5小时"), listOf(b.studyTime1, b.cost2, b.studyTime2).map { it.text.toString() })
            tap("科目二")
            val r = waitForScreen<SettlementDetailFragment>(c.get())
            // Tapping a subject opens its records list for the chosen date range.
            waitFor("subject two's records") { r.viewBinding.recyclerView.adapter?.itemCount == 3 }
            assertEquals(setOf("吴倩", "张伟", "刘洋"), rows(r.viewBinding.recyclerView).map { texts(it, R.id.name) }.toSet())
            tap("结算失败")
            waitFor("the failed one") { r.viewBinding.recyclerView.adapter?.itemCount == 1 }
            assertEquals("张伟", texts(rows(r.viewBinding.recyclerView)[0], R.id.name))
        }
    }

    @Test
    fun settlementRecordsLoadTheirFirstPageThenMoreFilterAndSearch() {
        AppRobot.launchLoggedIn().use { c ->
            moreSettles(25)
            open("结算管理")
            waitForScreen<SettlementManagementFragment>(c.get())
            tap("科目二") // today's range: settlements 6 and 7 and the 25 copies
            val r = waitForScreen<SettlementDetailFragment>(c.get())
            val list = r.viewBinding.recyclerView
            // With 27 records and pages of 20, the first page holds 20 and loading more adds 7,
            // for 27 in all.
            waitFor("the first page") { list.adapter?.itemCount == 20 }
            r.viewBinding.smart.autoLoadMore()
            waitFor("the second page") { list.adapter?.itemCount == 27 }
            tap("结算成功")
            waitFor("the successful one") { list.adapter?.itemCount == 1 }
            assertEquals("吴倩", texts(rows(list)[0], R.id.name))
            tap("全部")
            // Going back to all reloads from the first page, so 20 of the 27 show.
            waitFor("all again") { list.adapter?.itemCount == 20 }
            r.viewBinding.textSearch.setText("张伟")
            tap("搜索")
            waitFor("his record") { list.adapter?.itemCount == 1 }
        }
    }

    /** Opens the refunds from home, checks the amounts, and opens the pending refund of [name]. */
    private fun pendingRefund(activity: FragmentActivity, name: String): RefundDetailFragment {
        open("退款管理")
        val l = waitForScreen<RefundManagementFragment>(activity)
        val list = l.viewBinding.recyclerView
        waitFor("all five") { list.adapter?.itemCount == 5 }
        // num1 and num2 are the two refund totals shown above the list.
        assertEquals(listOf("0.00元", "3,800.00元"), listOf(l.viewBinding.num1, l.viewBinding.num2).map { it.text.toString() })
        tap("待处理")
        waitFor("the two pending") { list.adapter?.itemCount == 2 }
        // Taps the name inside that row so the click reaches the row's own listener.
        tap(name, rows(list).single { texts(it, R.id.name) == name })
        // The fragment type is taken from the declared return type.
        return waitForScreen(activity)
    }

    @Test
    fun approvingAPendingRefundWithTheStudentsSmsCode() {
        AppRobot.launchLoggedIn().use { c ->
            val b = pendingRefund(c.get(), "钱进").viewBinding
            tap("通过", b.root)
            // The amount is typed in yuan and saved in fen: 1999.99 is stored as 199999.
            b.aboveRow7.content.setText("1999.99")
            b.text4.setText("扣除已学课时")
            tap("获取验证码", b.root)
            // Backend keeps the code it sent for each phone number, and the test reads it back to
            // type the right one.
            waitFor("the code sent to the student") { Backend.captcha("13900000020") != null }
            b.checkcode.setText(Backend.captcha("13900000020"))
            tap("提交", b.root)
            val list = waitForScreen<RefundManagementFragment>(c.get()).viewBinding.recyclerView
            // After approval auditStatus is 1; a pending refund has 0, as the refusal test checks.
            assertEquals(listOf(1, 199999, "扣除已学课时"), refund(1).let {
                listOf(it.get("auditStatus").asInt, it.get("refundAmount").asInt, it.get("remark").asString) })
            assertEquals("已通过", texts(rows(list).single { texts(it, R.id.name) == "钱进" }, R.id.state))
        }
    }

    @Test
    fun anAuditAboveWhatIsDueOrWithoutTheRightCodeChangesNothing() {
        AppRobot.launchLoggedIn().use { c ->
            val b = pendingRefund(c.get(), "冯雪").viewBinding
            tap("通过", b.root)
            b.aboveRow7.content.setText("3920.01")
            // Checks run in a fixed order: first the code length, then the amount against what is
            // due, then the server's code check. So 3920.01 is refused only after a four-digit
            // code is entered, and 3920 passes that check.
            tap("提交", b.root)
            waitFor("the missing code") { screenTexts().contains("请输入4位验证码") }
            b.checkcode.setText("0000")
            tap("提交", b.root)
            waitFor("above what is due") { screenTexts().contains("实退金额不能大于应退金额") }
            b.aboveRow7.content.setText("3920")
            tap("获取验证码", b.root)
            waitFor("the code sent to the student") { Backend.captcha("13900000021") != null }
            // Enters whichever of two four-digit codes differs from the one actually sent, so the
            // server must refuse it.
            b.checkcode.setText(if (Backend.captcha("13900000021") == "0000") "1111" else "0000")
            tap("提交", b.root)
            waitFor("the server's refusal") { screenTexts().contains("验证码错误或已失效") }
            assertTrue(AppRobot.screen(c.get()) is RefundDetailFragment)
            // The screen stays on the detail, and refund 2 is still pending.
            assertEquals(0, refund(2).get("auditStatus").asInt)
        }
    }
}
