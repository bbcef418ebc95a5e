/*
 * Robolectric UI tests that drive the enrolled and pre-registered student lists through their
 * visible texts and check the results against both the drawn rows and the Backend tables. Each
 * test launches a logged-in app with AppRobot.launchLoggedIn and opens one list from a home tile.
 * tap and choose press views by their labels. reload waits until the view model publishes a new
 * answer, and row makes a list position drawn before a test touches it. The expected names and
 * counts follow the rows Backend starts with, and the tests that insert, delete or follow up
 * change only that store.
 */
package com.norlatec.jx

import android.content.Intent
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.blankj.utilcode.util.ColorUtils
import com.norlatec.jx.AppRobot.find
import com.norlatec.jx.AppRobot.latestDialogRoot
import com.norlatec.jx.AppRobot.screenTexts
import com.norlatec.jx.AppRobot.views
import com.norlatec.jx.AppRobot.waitFor
import com.norlatec.jx.AppRobot.waitForScreen
import com.norlatec.jx.base.BaseRVAdapter
import com.norlatec.jx.model.StudentDetailsVO
import com.norlatec.jx.view.fragment.yibm.EnrolledStudentDetialDynamicFragment
import com.norlatec.jx.view.fragment.yibm.EnrolledStudentsDetailFragment
import com.norlatec.jx.view.fragment.yibm.EnrolledStudentsFragment
import com.norlatec.jx.view.fragment.yibm.YibaomingInfoFragment
import com.norlatec.jx.view.fragment.ybm.PreRegisteredStudentsDetailFragment
import com.norlatec.jx.view.fragment.ybm.PreRegisteredStudentsFragment
import com.norlatec.jx.viewmodel.EnrolledStudentsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** Enrolled and pre-registered students, opened from the school owner's home tiles. */
@RunWith(RobolectricTestRunner::class)
class EnrolledStudentsTest {

    /** Taps the view that handles taps on the shown text [text], under [root] or else on the topmost window. */
    private fun tap(text: String, root: View? = null) {
        Thread.sleep(510) // the app drops a tap that comes within 500 ms of the last one
        val w = WindowManagerGlobal.getInstance()
        // label is a lambda, so every poll searches the views again. Without a root, the window
        // roots are reversed so that the newest window, such as an open dialog, is searched first.
        val label = {
            val roots = root?.let { listOf(it) } ?: w.viewRootNames.mapNotNull { w.getRootView(it) }.reversed()
            roots.flatMap { views(it) }.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        }
        waitFor("\"$text\" shown") { label() != null }
        var v: View? = label()
        // Climbs from the matched text through its parents to the first view with a click
        // listener, because a label often sits inside a clickable cell. If no ancestor has a
        // listener, v ends as null and the !! below fails the test.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** Ticks the choice [text] of a filter dialog (the cell's tap area lies over its check box). */
    private fun choose(dialog: View, text: String) {
        // Finds the check box by its text on each poll. The click then goes to the R.id.click view
        // in the same parent, not to the box itself.
        val box = { views(dialog).firstOrNull { it is CompoundButton && it.text.toString() == text } }
        waitFor("choice $text") { box() != null }
        (box()!!.parent as View).find<View>(R.id.click).performClick()
    }

    /**
     * The cast assumes the adapter is a BaseRVAdapter holding StudentDetailsVO. listDatas!! fails
     * the test if the adapter has no data list yet.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(recycler: RecyclerView) = (recycler.adapter as BaseRVAdapter<*, StudentDetailsVO>).listDatas!!
    private fun names(f: EnrolledStudentsFragment) = rows(f.viewBinding.recyclerView).map { it.realName }
    private fun names(f: PreRegisteredStudentsFragment) = rows(f.viewBinding.recyclerView).map { it.realName }

    /** Runs [action] and waits for the list's next answer to be drawn. */
    private fun reload(vm: EnrolledStudentsViewModel, action: () -> Unit) {
        // The comparison is by identity, so any newly posted value ends the wait, even one equal
        // to the old list. action must therefore lead to a post on getStuByStateData, or the wait
        // never ends.
        val before = vm.getStuByStateData.value
        action()
        waitFor("the list to load") { vm.getStuByStateData.value !== before }
    }

    private fun row(recycler: RecyclerView, position: Int): View {
        // Scrolling first makes the RecyclerView bind a holder for that position. A position off
        // screen has no holder until then.
        recycler.scrollToPosition(position)
        waitFor("row $position drawn") { recycler.findViewHolderForAdapterPosition(position) != null }
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openEnrolled(activity: FragmentActivity): EnrolledStudentsFragment {
        tap("已报名学员")
        val f = waitForScreen<EnrolledStudentsFragment>(activity)
        waitFor("enrolled rows") { names(f).isNotEmpty() }
        return f
    }

    private fun openPreRegistered(activity: FragmentActivity): PreRegisteredStudentsFragment {
        tap("预报名学员")
        val f = waitForScreen<PreRegisteredStudentsFragment>(activity)
        // The pre-registered list is expected to open with three rows. The delete and follow-up
        // tests rely on positions 0 to 2.
        waitFor("pre-registered rows") { names(f).size == 3 }
        return f
    }

    /** Moves the open picker's first wheel to [index] (or leaves it) and confirms. */
    private fun pick(index: Int? = null) {
        val picker = latestDialogRoot()!!
        // With a null index the wheel keeps its opening value. The date tests rely on that value
        // being today.
        index?.let { i -> views(picker).filterIsInstance<NumberPicker>().first().value = i }
        tap("确定", picker)
    }

    /**
     * Reads the Backend table directly, so tests can check what was saved or deleted apart from
     * what the screen shows. Returns null when no row has that studentId.
     */
    private fun student(id: String) = Backend.table("students").firstOrNull { it.get("studentId").asString == id }

    // ---- the jobs ----

    @Test
    fun enrolledListCountsSortsSearchesAndFilters() {
        AppRobot.launchLoggedIn().use { c ->
            val f = openEnrolled(c.get())
            val b = f.viewBinding
            // The two header counters start at 1 and 8. The eight matches the rows that the reset
            // restores in the last test.
            assertEquals(listOf("1人", "8人"), listOf(b.num1.text.toString(), b.num2.text.toString()))
            // Tapping the same header twice gives opposite orders, so the first row differs
            // between the two answers.
            reload(f.viewModel) { tap("报名时间", b.root) }
            assertEquals("杨帆", names(f).first())
            reload(f.viewModel) { tap("报名时间", b.root) }
            assertEquals("陈静", names(f).first())
            reload(f.viewModel) { tap("班型", b.root) }
            // classes reads the current rows on every call, so each assertion sees the list after
            // the latest reload.
            val classes = { rows(b.recyclerView).map { it.className!! } }
            assertEquals(classes().sorted(), classes())
            reload(f.viewModel) { tap("班型", b.root) }
            assertEquals(classes().sortedDescending(), classes())
            // Typing alone does not search; only tapping 搜索 does. Clearing the box and searching
            // again restores the full list before the filter is applied.
            b.textSearch.setText("刘")
            reload(f.viewModel) { tap("搜索", b.root) }
            assertEquals(listOf("刘洋"), names(f))
            b.textSearch.setText("")
            reload(f.viewModel) { tap("搜索", b.root) }
            tap("筛选", b.root)
            val dialog = latestDialogRoot()!!
            choose(dialog, "C2")
            // Checks that the other class choice is still listed in the dialog next to the ticked
            // one.
            assertTrue(views(dialog).any { it is CompoundButton && it.text == "C1" })
            reload(f.viewModel) { tap("确定", dialog) }
            assertEquals(setOf("陈静", "吴倩"), names(f).toSet())
            // After filtering, num2 shows the filtered total. The 筛选 label turns line_blue to mark
            // an active filter, and the last test checks that it goes back to body_hint_color
            // after a reset.
            assertEquals("2人", b.num2.text.toString())
            assertEquals(ColorUtils.getColor(R.color.line_blue), b.sx.currentTextColor)
        }
    }

    @Test
    fun enrolledListLoadsTheNextPage() {
        AppRobot.launchLoggedIn().use { c ->
            val template = student("st5")!!
            // Fifteen copies of st5 with fresh ids and names raise the list from 8 to 23 rows,
            // which is more than one page.
            for (i in 1..15) {
                Backend.insert("students", template.deepCopy().apply {
                    addProperty("studentId", "px$i"); addProperty("trainingApplyId", "pa$i"); addProperty("realName", "学员$i")
                })
            }
            val f = openEnrolled(c.get())
            // Only 20 rows load at first, while num2 already reports all 23. The 3 remaining rows
            // come with the next page.
            assertEquals(20, names(f).size)
            assertEquals("23人", f.viewBinding.num2.text.toString())
            reload(f.viewModel) { f.viewBinding.smart.autoLoadMore() }
            // toSet catches a next page that repeats rows: 23 distinct names means the second page
            // added exactly the 3 missing ones.
            assertEquals(23, names(f).toSet().size)
        }
    }

    @Test
    fun enrolledDetailShowsOrderPersonalDataAndProgress() {
        AppRobot.launchLoggedIn().use { c ->
            val f = openEnrolled(c.get())
            // Finds the row from the name's index in the loaded data, then taps the name text
            // inside that row.
            tap("吴倩", row(f.viewBinding.recyclerView, names(f).indexOf("吴倩")))
            val detail = waitForScreen<EnrolledStudentsDetailFragment>(c.get())
            // Waits for an order number text, because the info child fragment fills in only after
            // its data loads.
            waitFor("the info page") { screenTexts().contains("XY0007") }
            val info = detail.childFragmentManager.fragments.filterIsInstance<YibaomingInfoFragment>().single().viewBinding
            // Reads seven of the info rows' content views. The expected list below follows the
            // same order.
            val shown = listOf(info.aboveRow1, info.aboveRow2, info.aboveRow4, info.aboveRow7, info.belowRow5, info.belowRow10, info.belowRow11)
                .map { it.content.text.toString() }
            assertEquals(listOf("C2自动挡班", "赵敏", "¥4200.00", "支付宝", "增驾", "330106200007077777", "2019-05-20"), shown)
            tap("学员动态", detail.viewBinding.root)
            // The progress tab counts as shown only once its child fragment is resumed.
            waitFor("the progress page") { detail.childFragmentManager.fragments.any { it is EnrolledStudentDetialDynamicFragment && it.isResumed } }
            val dynamic = detail.childFragmentManager.fragments.filterIsInstance<EnrolledStudentDetialDynamicFragment>().single().viewBinding
            val blue = ColorUtils.getColor(R.color.line_blue)
            // A stage counts as reached when its label is drawn in line_blue. The first two stages
            // are expected to be reached and the other three not.
            assertEquals(listOf(true, true, false, false, false),
                listOf(dynamic.km1, dynamic.km2, dynamic.km3, dynamic.km4, dynamic.nz).map { it.type.currentTextColor == blue })
        }
    }

    @Test
    fun preRegisteredListCountsSortsFiltersAndCalls() {
        AppRobot.launchLoggedIn().use { c ->
            val f = openPreRegistered(c.get())
            val b = f.viewBinding
            assertEquals(listOf("1人", "3人"), listOf(b.num1.text.toString(), b.num2.text.toString()))
            assertEquals(listOf("徐丽", "孙强", "马超"), names(f))
            reload(f.viewModel) { tap("跟进状态", b.root) } // the order it opened with
            // The first tap on 跟进状态 only restores the opening order, so the second tap is the one
            // that reverses it. 注册时间 likewise takes two taps to come back to the opening order.
            reload(f.viewModel) { tap("跟进状态", b.root) }
            assertEquals(listOf("马超", "孙强", "徐丽"), names(f))
            reload(f.viewModel) { tap("注册时间", b.root) }
            reload(f.viewModel) { tap("注册时间", b.root) }
            assertEquals(listOf("徐丽", "孙强", "马超"), names(f))
            // The search also matches a phone number, not only a name.
            b.textSearch.setText("13900000010")
            reload(f.viewModel) { tap("搜索", b.root) }
            assertEquals(listOf("马超"), names(f))
            b.textSearch.setText("")
            reload(f.viewModel) { tap("搜索", b.root) }
            tap("筛选", b.root)
            val dialog = latestDialogRoot()!!
            choose(dialog, "已联系，跟进中")
            reload(f.viewModel) { tap("确定", dialog) }
            assertEquals(listOf("孙强"), names(f))
            // 继续跟进 starts a dial intent. Robolectric records it instead of opening a dialer, and
            // nextStartedActivity reads it back with the row's phone number.
            tap("继续跟进", row(b.recyclerView, 0))
            val call = shadowOf(c.get().application).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, call.action)
            assertEquals("tel:13900000009", call.dataString)
        }
    }

    @Test
    fun longPressAndConfirmDeletesAPreRegisteredStudent() {
        AppRobot.launchLoggedIn().use { c ->
            val f = openPreRegistered(c.get())
            // A long press on the third row's R.id.click view asks for confirmation before
            // deleting. Going by the final check, that row's record is st10.
            row(f.viewBinding.recyclerView, 2).find<View>(R.id.click).performLongClick()
            waitFor("the question") { screenTexts().contains("确定要删除该学员？") }
            latestDialogRoot()!!.find<View>(R.id.btn_confirm).performClick()
            waitFor("the row to go") { names(f) == listOf("徐丽", "孙强") }
            assertTrue(screenTexts().contains("删除成功"))
            assertEquals(null, student("st10"))
        }
    }

    @Test
    fun followUpSavesStatusDateAndCommentThenReturnsToTheList() {
        AppRobot.launchLoggedIn().use { c ->
            val f = openPreRegistered(c.get())
            // Position 0 is the row whose record is st8, with apply id ap8, as the checks below
            // read.
            row(f.viewBinding.recyclerView, 0).find<View>(R.id.click).performClick()
            val d = waitForScreen<PreRegisteredStudentsDetailFragment>(c.get())
            tap("跟进状态", d.viewBinding.root)
            // Wheel index 1 is saved as followStatus 1. pick() on 联系时间 keeps today, which the
            // saved contactTime must equal.
            pick(1)
            tap("联系时间", d.viewBinding.root)
            pick()
            d.viewBinding.contentText.setText("约好周六来看场地")
            tap("提交", d.viewBinding.root)
            waitForScreen<PreRegisteredStudentsFragment>(c.get())
            // A successful submit returns to the list. The store then holds the new status, and
            // the last applyFollows row holds the follow-up.
            assertEquals(1, student("st8")!!.get("followStatus").asInt)
            val follow = Backend.table("applyFollows").last()
            assertEquals(listOf("ap8", "约好周六来看场地", SimpleDateFormat("yyyy-MM-dd").format(Date())),
                listOf("trainingApplyId", "content", "contactTime").map { follow.get(it).asString })
            // autoRefresh reloads the list so that the first row shows the saved status text.
            reload(f.viewModel) { f.viewBinding.smart.autoRefresh() }
            assertEquals("已联系，跟进中", row(f.viewBinding.recyclerView, 0).find<TextView>(R.id.status).text.toString())
        }
    }

    // ---- the code's own checks ----

    @Test
    fun followUpIsRefusedUntilStatusDateAndCommentAreGiven() {
        AppRobot.launchLoggedIn().use { c ->
            val f = openPreRegistered(c.get())
            row(f.viewBinding.recyclerView, 0).find<View>(R.id.click).performClick()
            val d = waitForScreen<PreRegisteredStudentsDetailFragment>(c.get())
            // Each 提交 checks one rule in turn: a status is chosen, it differs from the current
            // one, a contact date is given, and a comment is entered. Each refusal shows its own
            // message, and the two status messages are worded differently.
            tap("提交", d.viewBinding.root)
            waitFor("no status") { screenTexts().contains("请选跟进状态") }
            tap("跟进状态", d.viewBinding.root)
            pick(0) // 未联系, the status it already has
            tap("提交", d.viewBinding.root)
            waitFor("same status") { screenTexts().contains("请选择跟进状态") }
            tap("跟进状态", d.viewBinding.root)
            pick(2)
            tap("提交", d.viewBinding.root)
            waitFor("no date") { screenTexts().contains("请选择联系时间") }
            tap("联系时间", d.viewBinding.root)
            pick()
            tap("提交", d.viewBinding.root)
            waitFor("no comment") { screenTexts().contains("请输入备注") }
            // After every refusal the screen stays on the detail, and nothing has been written to
            // either table.
            assertTrue(AppRobot.screen(c.get()) is PreRegisteredStudentsDetailFragment)
            assertEquals(0, student("st8")!!.get("followStatus").asInt)
            assertTrue(Backend.table("applyFollows").none { it.get("trainingApplyId").asString == "ap8" })
        }
    }

    @Test
    fun cancellingTheDeleteKeepsTheStudent() {
        AppRobot.launchLoggedIn().use { c ->
            val f = openPreRegistered(c.get())
            row(f.viewBinding.recyclerView, 2).find<View>(R.id.click).performLongClick()
            waitFor("the question") { screenTexts().contains("确定要删除该学员？") }
            // Cancel only closes the question: the list and the store keep all three students.
            latestDialogRoot()!!.find<View>(R.id.btn_cancel).performClick()
            waitFor("the question to close") { latestDialogRoot() == null }
            assertEquals(listOf("徐丽", "孙强", "马超"), names(f))
            assertNotNull(student("st10"))
        }
    }

    @Test
    fun aFilterThatMatchesNothingShowsTheEmptyPageUntilItIsCleared() {
        AppRobot.launchLoggedIn().use { c ->
            val f = openEnrolled(c.get())
            val b = f.viewBinding
            tap("筛选", b.root)
            var dialog = latestDialogRoot()!!
            // start_time opens a date picker. Keeping today as the start date and ticking C1
            // selects nobody.
            dialog.find<View>(R.id.start_time).performClick()
            pick() // today: only 陈静 (C2) enrolled today
            choose(dialog, "C1")
            reload(f.viewModel) { tap("确定", dialog) }
            assertEquals(emptyList<String>(), names(f))
            // An empty answer shows 暂无学员 in place of rows.
            assertTrue(screenTexts().contains("暂无学员"))
            tap("筛选", b.root)
            dialog = latestDialogRoot()!!
            // 重置 clears both the date and the class choice, so confirming brings back all eight
            // rows and the default label color.
            tap("重置", dialog)
            reload(f.viewModel) { tap("确定", dialog) }
            assertEquals(8, names(f).size)
            assertEquals(View.VISIBLE, b.smart.visibility)
            assertEquals(ColorUtils.getColor(R.color.body_hint_color), b.sx.currentTextColor)
        }
    }
}
