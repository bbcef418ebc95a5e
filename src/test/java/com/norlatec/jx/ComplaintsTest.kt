/*
 * Robolectric tests of the complaint screens, driven through the UI: the school side lists,
 * searches and answers complaints, and the coach side dials the hotline, files complaints and
 * reports with a school and coach chosen from selection lists and up to three photos, and rates or
 * closes entries in its own list. Each test launches a logged-in MainActvity with AppRobot and
 * releases it through use, moves between fragments with tapText, waitForScreen and waitFor polls,
 * and checks what was stored by reading Backend's appComplaints table. Photos are delivered
 * through the picture selector's result callback with a small PNG the test writes to the cache
 * directory.
 */
package com.norlatec.jx

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.norlatec.jx.AppRobot.COACH
import com.norlatec.jx.AppRobot.COACH_PASSWORD
import com.norlatec.jx.AppRobot.screenTexts
import com.norlatec.jx.AppRobot.tapText
import com.norlatec.jx.AppRobot.views
import com.norlatec.jx.AppRobot.waitFor
import com.norlatec.jx.AppRobot.waitForScreen
import com.norlatec.jx.databinding.CameraItemBinding
import com.norlatec.jx.databinding.MyComplaintReportItemBinding
import com.norlatec.jx.view.activity.MainActvity
import com.norlatec.jx.view.adapter.MyComplaintReportAdapter
import com.norlatec.jx.view.fragment.complaint.ComplaintDetailFragment
import com.norlatec.jx.view.fragment.complaint.ComplaintListFragment
import com.norlatec.jx.view.fragment.complaintreply.CoachsSelectFragment
import com.norlatec.jx.view.fragment.complaintreply.ComplaintFragment
import com.norlatec.jx.view.fragment.complaintreply.ComplaintReplyFragment
import com.norlatec.jx.view.fragment.complaintreply.MyComplaintReplyFragment
import com.norlatec.jx.view.fragment.complaintreply.SchoolsSelectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Students' complaints handled by the school, a coach's complaints and reports. */
@RunWith(RobolectricTestRunner::class)
class ComplaintsTest {

    // ---- helpers ----

    private fun row(list: RecyclerView, i: Int): View {
        // findViewHolderForAdapterPosition is null until the row has been laid out, so the row is
        // polled for before it is read.
        waitFor("row $i drawn") { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Picks a row of a selection list, which then goes back (back ignores taps within 500 ms of the last one). */
    private fun pick(list: RecyclerView, i: Int) {
        // Sleeps 10 ms past that window so that a back from the previous pick cannot swallow this
        // one.
        Thread.sleep(510)
        row(list, i).findViewById<View>(R.id.click)!!.performClick()
    }

    /**
     * Returns the latest toast's text, or null if none was shown; the toast is read right after
     * the action with no wait, so it must be shown during the action.
     */
    private fun toastAfter(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        return ShadowToast.getTextOfLatestToast()?.toString()
    }

    /** Picks a test-written image through the app's own PictureSelector result callback (the gallery can't run here). */
    private fun pickPhoto(form: ComplaintFragment, slot: CameraItemBinding, name: String) {
        // the selector ignores opens within 600 ms of its last one, a static left over from earlier tests' clocks
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, Long.MIN_VALUE / 2)
        // A copy, so the wait below can notice when the form replaces or changes its image list.
        val before = form.imageList.toList()
        // The slot click opens the selector and registers the result listener called below, so it
        // has to come first.
        slot.click.performClick()
        val file = File(form.requireContext().cacheDir, "$name.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // One LocalMedia pointing at the written file is handed to the listener, just as a gallery
        // choice would be.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = file.absolutePath }))
        // imageList changes only once the upload has answered, which is why the wait is needed.
        waitFor("photo $name uploaded") { form.imageList != before }
    }

    private fun openComplaintReply(activity: MainActvity): ComplaintReplyFragment {
        tapText("投诉举报")
        return waitForScreen(activity)
    }

    /**
     * first() throws NoSuchElementException if no row has that id.
     */
    private fun stored(id: Int) = Backend.table("appComplaints").first { it["id"].asInt == id }

    /**
     * listDatas holds every loaded item, not just the rows that have been drawn.
     */
    private fun myRows(f: MyComplaintReplyFragment) = (f.viewBinding.recyclerView.adapter as MyComplaintReportAdapter).listDatas

    /**
     * Binds the generated item binding to an existing row view so its fields can be read by name.
     */
    private fun myRow(f: MyComplaintReplyFragment, i: Int) = MyComplaintReportItemBinding.bind(row(f.viewBinding.recyclerView, i))

    // ---- jobs ----

    @Test
    fun ownerAnswersAPendingComplaintAndTheRowShowsItHandled() {
        // Launched with the default login, the school side that manages complaints.
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            tapText("投诉管理")
            val list = waitForScreen<ComplaintListFragment>(activity)
            // the students' complaints and the coach's report naming this school
            waitFor("complaints") { list.viewBinding.recyclerView.adapter!!.itemCount == 4 }
            list.viewBinding.textSearch.setText("红包")
            list.viewBinding.btnSearch.performClick()
            waitFor("search result") { list.viewBinding.recyclerView.adapter!!.itemCount == 1 }
            // The search has left one row, so row 0 is the matching complaint.
            row(list.viewBinding.recyclerView, 0).performClick()
            val detail = waitForScreen<ComplaintDetailFragment>(activity)
            // The detail text is read only after detailData has loaded.
            waitFor("detail") { detail.viewModel.detailData.value != null }
            assertTrue(screenTexts().contains("李明教练向学员索要红包。"))
            val answer = "已核实，已对李明教练批评教育。"
            detail.viewBinding.contentText.setText(answer)
            detail.viewBinding.submit.performClick()

            // The list fragment instance from before is reused after submit, so list still refers
            // to it.
            waitForScreen<ComplaintListFragment>(activity)
            val handledRow = row(list.viewBinding.recyclerView, 0)
            waitFor("row handled") { handledRow.findViewById<TextView>(R.id.status)!!.text == "已处理" }
            assertEquals("李明教练向学员索要红包。", handledRow.findViewById<TextView>(R.id.desc)!!.text.toString())
            // the handled complaint handed back keeps its text; the answer is its result
            val handed = list.viewModel.detailModifyData.value!!
            assertEquals("李明教练向学员索要红包。", handed.content)
            assertEquals(answer, handed.resultContent)
            // the coach's report is now handled, with the answer as its reply
            assertEquals(1, stored(3)["progress"].asInt)
            assertEquals(answer, stored(3)["schoolAppComplaintReplyVOList"].asJsonArray[0].asJsonObject["replyContent"].asString)

            handledRow.performClick()
            val again = waitForScreen<ComplaintDetailFragment>(activity)
            waitFor("the answer shown") { again.viewBinding.contentText.text.toString() == answer }
            // A handled complaint opens read-only: the answer cannot be edited and there is no
            // submit.
            assertFalse(again.viewBinding.contentText.isEnabled)
            assertFalse(again.viewBinding.submit.isShown)

            // a search that finds nothing leaves no old rows to show on coming back
            @Suppress("DEPRECATION") activity.onBackPressed()
            waitForScreen<ComplaintListFragment>(activity)
            list.viewBinding.textSearch.setText("无此投诉")
            list.viewBinding.btnSearch.performClick()
            waitFor("empty result") { list.viewBinding.smartError.visibility == View.VISIBLE }
            // The pause and resume check that coming back does not show the list again after an
            // empty result.
            controller.pause().resume()
            assertEquals(View.GONE, list.viewBinding.smart.visibility)
        }
    }

    @Test
    fun coachReportsACoachWithAPhotoAndFindsItInTheirList() {
        AppRobot.launchLoggedIn(COACH, COACH_PASSWORD).use { controller ->
            val activity = controller.get()
            val start = openComplaintReply(activity)
            start.viewBinding.tel1.performClick()
            // nextStartedActivity removes the intent from the queue; only a dial intent is
            // started, no call is placed.
            val dial = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:057100000000", dial.data.toString())

            start.viewBinding.report.performClick()
            val form = waitForScreen<ComplaintFragment>(activity)
            tapText("举报教练")
            form.viewBinding.school.performClick()
            val schools = waitForScreen<SchoolsSelectFragment>(activity)
            waitFor("schools") { schools.viewBinding.recyclerView.adapter!!.itemCount == 3 }
            // Picking a row makes the selection fragment go back to the same form instance,
            // awaited next.
            pick(schools.viewBinding.recyclerView, 0)
            waitForScreen<ComplaintFragment>(activity)
            waitFor("school chosen") { form.viewBinding.schoolName.text.toString() == "示例驾校" }
            form.viewBinding.coach.performClick()
            val coachs = waitForScreen<CoachsSelectFragment>(activity)
            waitFor("the school's coaches") { coachs.viewBinding.recyclerView.adapter!!.itemCount == 4 }
            // Index 2 picks the third coach of the four listed.
            pick(coachs.viewBinding.recyclerView, 2)
            waitForScreen<ComplaintFragment>(activity)
            waitFor("coach chosen") { form.viewBinding.coachName.text.toString() == "王强" }

            form.viewBinding.desc.setText("王强教练练车时吸烟。")
            pickPhoto(form, form.viewBinding.img1, "smoke")
            assertTrue(form.viewBinding.img1.haveimg.isShown)
            // After one photo, the first slot shows the image and the second still shows its empty
            // state.
            assertTrue(form.viewBinding.img2.noimg.isShown)
            // After this nm click, the stored report has anonymityFlag 0 and no informerPhone key;
            // the form test below, without the click, stores 1 and a phone.
            form.viewBinding.nm.performClick()
            assertFalse(form.viewBinding.phone.isShown)
            form.viewBinding.submit.performClick()
            waitForScreen<ComplaintReplyFragment>(activity)
            assertEquals("举报成功", ShadowToast.getTextOfLatestToast())

            // last() is the newest inserted row, the report just filed.
            val filed = Backend.table("appComplaints").last()
            assertEquals(listOf(2, 2, 0), listOf("actionType", "complaintTarget", "anonymityFlag").map { filed[it].asInt })
            assertEquals("示例驾校/王强", filed["schoolName"].asString + "/" + filed["coachName"].asString)
            assertFalse(filed.has("informerPhone"))
            // the uploaded photo's URL is served back
            val url = com.google.gson.JsonParser.parseString(filed["images"].asString).asJsonArray.single().asString
            // The URL is fetched for real, and a non-empty body shows that the upload was stored
            // and is served back.
            assertTrue((URL(url).openConnection().getInputStream().use { it.readBytes() }).isNotEmpty())

            start.viewBinding.my.performClick()
            val mine = waitForScreen<MyComplaintReplyFragment>(activity)
            waitFor("my complaints") { myRows(mine).isNotEmpty() }
            // The reply tab switches the list to the coach's reports.
            mine.viewBinding.reply.performClick()
            waitFor("my reports, newest first") { myRows(mine).firstOrNull()?.content == "王强教练练车时吸烟。" }
            val first = myRow(mine, 0)
            assertEquals("处理中", first.status.text.toString())
            assertEquals("王强", first.name.text.toString())
        }
    }

    @Test
    fun coachRatesAHandledComplaintAndClosesAPendingReport() {
        AppRobot.launchLoggedIn(COACH, COACH_PASSWORD).use { controller ->
            val activity = controller.get()
            openComplaintReply(activity).viewBinding.my.performClick()
            val mine = waitForScreen<MyComplaintReplyFragment>(activity)
            // The complaints tab holds a single handled item, id 1.
            waitFor("my complaints") { myRows(mine).map { it.id } == listOf(1L) }
            var handled = myRow(mine, 0)
            assertEquals("已处理", handled.status.text.toString())
            assertEquals("计时平台", handled.schoolName.text.toString())
            // views() flattens the reply container so that the reply text can be found at any
            // depth.
            assertTrue(views(handled.reply).any { it is TextView && it.text == "已修复签到接口，请重试。" })
            handled.manyi.performClick()
            // Choosing satisfied sets resultScore 1 on the item and in storage.
            waitFor("rated") { myRows(mine).firstOrNull()?.resultScore == 1 }
            handled = myRow(mine, 0)
            assertTrue(handled.manyi.isChecked)
            // Once rated, neither rating button can be clicked again.
            assertFalse(handled.manyi.isClickable || handled.bumanyi.isClickable)
            assertEquals(1, stored(1)["resultScore"].asInt)

            mine.viewBinding.reply.performClick()
            waitFor("my reports") { myRows(mine).map { it.id } == listOf(2L) }
            assertEquals("处理中", myRow(mine, 0).status.text.toString())
            myRow(mine, 0).close.performClick()
            // Closing sets progress 2, shown as closed, and hides the close button.
            waitFor("closed") { myRows(mine).firstOrNull()?.progress == 2 }
            assertEquals("已关闭", myRow(mine, 0).status.text.toString())
            assertFalse(myRow(mine, 0).close.isShown)

            mine.viewBinding.ing.performClick()
            // The in-progress filter now has nothing to show, so the empty-state view appears.
            waitFor("none in hand") { mine.viewBinding.error.root.isShown }
            mine.viewBinding.closed.performClick()
            waitFor("the closed one") { myRows(mine).map { it.id } == listOf(2L) && mine.viewBinding.recyclerView.isShown }
        }
    }

    // ---- rules the jobs rest on ----

    @Test
    fun myListPagesByTwenty() {
        AppRobot.launchLoggedIn(COACH, COACH_PASSWORD).use { controller ->
            val activity = controller.get()
            val now = System.currentTimeMillis()
            // 21 complaints are added, the i-th created i minutes ago, so the first one is the
            // newest.
            for (i in 1..21) Backend.insert("appComplaints", com.google.gson.JsonObject().apply {
                addProperty("id", 100 + i); addProperty("creator", "u2"); addProperty("actionType", 1)
                addProperty("complaintTarget", 100); addProperty("content", "第${i}条"); addProperty("progress", 0)
                addProperty("createDate", now - i * 60_000L); add("schoolAppComplaintReplyVOList", com.google.gson.JsonArray())
            })
            openComplaintReply(activity).viewBinding.my.performClick()
            val mine = waitForScreen<MyComplaintReplyFragment>(activity)
            // The first page stops at 20 of the 22 items.
            waitFor("first page") { myRows(mine).size == 20 }
            assertEquals("第1条", myRows(mine).first().content)
            mine.viewBinding.smart.autoLoadMore()
            // 22 = the 21 inserted items plus the coach's one existing complaint.
            waitFor("second page") { myRows(mine).size == 22 }
            // drop(19) leaves the 20th and 21st inserted items and then the older existing
            // complaint, so the order is newest first across both pages.
            assertEquals(listOf("第20条", "第21条", "计时平台签到经常失败。"), myRows(mine).drop(19).map { it.content })
        }
    }

    @Test
    fun complaintFormRefusesMissingTargetTextOrPhoneAndHoldsThreePhotos() {
        AppRobot.launchLoggedIn(COACH, COACH_PASSWORD).use { controller ->
            val activity = controller.get()
            openComplaintReply(activity).viewBinding.complaint.performClick()
            val form = waitForScreen<ComplaintFragment>(activity)
            val b = form.viewBinding
            // Validation stops at the first missing field: the school check comes first, then the
            // chosen target's own message.
            assertEquals("请选择驾校", toastAfter { b.submit.performClick() })
            tapText("投诉平台")
            assertEquals("请选择投诉平台", toastAfter { b.submit.performClick() })
            b.school.performClick()
            // With the platform target chosen, the school field opens a dialog with one
            // NumberPicker; value 1 selects the second entry.
            val picker = views(AppRobot.latestDialogRoot()!!).filterIsInstance<NumberPicker>().single()
            picker.value = 1
            tapText("确定")
            assertEquals("监管平台", b.schoolName.text.toString())
            // The remaining checks come in order: complaint text, then contact phone.
            assertEquals("请输入投诉内容", toastAfter { b.submit.performClick() })
            b.desc.setText("监管平台数据不同步。")
            assertEquals("请输入联系电话", toastAfter { b.submit.performClick() })

            pickPhoto(form, b.img1, "a")
            pickPhoto(form, b.img2, "b")
            pickPhoto(form, b.img3, "c")
            val three = form.imageList.toList()
            // a fourth photo has no slot of its own: it takes the third's place
            pickPhoto(form, b.img3, "d")
            // The fourth photo replaces the third, so the list stays at three.
            assertEquals(3, form.imageList.size)
            // The first two photos are unchanged.
            assertEquals(three.take(2), form.imageList.take(2))
            assertTrue(listOf(b.img1, b.img2, b.img3).all { it.haveimg.isShown && !it.noimg.isShown })

            b.phone.setText("13800000002")
            b.submit.performClick()
            waitForScreen<ComplaintReplyFragment>(activity)
            val filed = Backend.table("appComplaints").last()
            assertEquals(listOf(1, 4, 1), listOf("actionType", "complaintTarget", "anonymityFlag").map { filed[it].asInt })
            assertEquals("13800000002", filed["informerPhone"].asString)
            // The stored images match the form's list entry for entry, in the same order.
            assertEquals(form.imageList, com.google.gson.JsonParser.parseString(filed["images"].asString).asJsonArray.map { it.asString })
        }
    }
}
