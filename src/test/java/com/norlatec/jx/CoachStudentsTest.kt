/*
 * Robolectric tests that drive the coach side of the app through its real UI: each test logs in as
 * the coach, taps a home tile, and then works on the MyStudentsFragment that opens by clicking
 * views and polling with waitFor until lists, labels or toasts reach the expected state. Views are
 * found by their exact visible text and tapped through the nearest clickable ancestor, and dialogs
 * are confirmed through their btn_confirm button. The controller set in fromHome is shared by the
 * helpers and closed after every test. Some assertions also read the backend's expedites table
 * directly to check what the app stored.
 */
package com.norlatec.jx

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.AppRobot.screen
import com.norlatec.jx.AppRobot.waitFor
import com.norlatec.jx.AppRobot.waitForScreen
import com.norlatec.jx.view.activity.MainActvity
import com.norlatec.jx.view.fragment.index.ExpeditedAuditRecordFragment
import com.norlatec.jx.view.fragment.index.MyStudentTeachLogFragment
import com.norlatec.jx.view.fragment.index.MyStudentsFragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A coach's students, binding a school student, teach logs and expedited audits. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CoachStudentsTest {
    /**
     * Assigned only in fromHome, which every test reaches directly or through teachLogs, so
     * close() always finds it set.
     */
    private lateinit var controller: ActivityController<MainActvity>
    /**
     * A getter rather than a stored value, so it reads whichever activity the current test's
     * controller launched.
     */
    private val activity get() = controller.get()

    @After
    fun close() = controller.close()

    /** Logs in as the seeded coach (李明, four students) and taps a home tile. */
    private fun fromHome(tile: String): MyStudentsFragment {
        // Waiting for the tile before tapping covers the home screen being drawn some time after
        // the logged-in launch.
        controller = AppRobot.launchLoggedIn(AppRobot.COACH, AppRobot.COACH_PASSWORD)
        waitFor("tile $tile") { find(activity.window.decorView, tile) != null }
        tap(tile)
        // Both the my-students tile and the bind tile lead to this same fragment class in these
        // tests, so one return type serves both.
        return waitForScreen<MyStudentsFragment>(activity)
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text; a view
     * that is not VISIBLE returns null before its children are visited, so hidden subtrees never
     * match.
     */
    private fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        // Children are searched in index order, so when a text appears twice the earlier one in
        // the tree wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the visible text, as the nearest view under it that listens for clicks. */
    private fun tap(text: String, root: View = activity.window.decorView) {
        waitFor("\"$text\"") { find(root, text) != null }
        var v = find(root, text)
        // Labels often sit inside a clickable row or container, so the walk climbs parents until
        // one has a listener; if none does, v ends up null and the !! throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** Confirms the dialog that shows [text]. */
    private fun confirm(text: String) {
        // The dialog text is checked first so that the confirm button pressed below belongs to the
        // expected dialog and not to an older one.
        waitFor("dialog $text") { AppRobot.latestDialogRoot()?.let { find(it, text) } != null }
        AppRobot.latestDialogRoot()!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
    }

    /**
     * Only laid-out children are returned, not the adapter's items, so a long list yields just the
     * rows drawn in the tall test window; a hidden list reads as empty.
     */
    private fun rows(list: RecyclerView): List<View> =
        if (!list.isShown) emptyList() else (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Every row must contain an R.id.name TextView, or the !! throws inside the waitFor poll.
     */
    private fun names(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.name)!!.text.toString() }

    /**
     * The text is set before the click because the search reads the field when the button is
     * pressed; an empty key shows the unfiltered list again.
     */
    private fun search(key: String, text: TextView, button: View) {
        text.text = key
        button.performClick()
    }

    /**
     * Opens one student's teach logs from my students: the subject-one tab answers with a no-data
     * toast first, and only after that answer is km2 clicked and its rows awaited.
     */
    private fun teachLogs(): MyStudentTeachLogFragment {
        val f = fromHome("我的学员")
        val list = f.getViewBinding().recyclerView
        waitFor("刘洋 in my students") { "刘洋" in names(list) }
        // The tap is limited to that student's row, and indexOf lines up with rows() because both
        // read the same laid-out children in the same order.
        tap("查看学时", rows(list)[names(list).indexOf("刘洋")])
        val t = waitForScreen<MyStudentTeachLogFragment>(activity)
        waitFor("subject 1 answer") { ShadowToast.showedToast("该学员没有学时数据") }
        t.getViewBinding().km2.performClick()
        waitFor("subject 2 logs") { rows(t.getViewBinding().recyclerView).isNotEmpty() }
        return t
    }

    /** Picks the audit status in the filter panel (dialog_jxrz_time) and applies it. */
    private fun filterStatus(t: MyStudentTeachLogFragment, status: String) {
        t.getViewBinding().rl.performClick()
        // The panel is captured right after it opens, so the status tap and the submit click both
        // act inside it and not on a later dialog.
        val panel = AppRobot.latestDialogRoot()!!
        tap(status, panel)
        panel.findViewById<View>(R.id.submit)!!.performClick()
    }

    private fun expedite(t: MyStudentTeachLogFragment, row: Int, chancesLeft: Int) {
        // Clearing toasts first keeps the success wait from matching a toast left by an earlier
        // expedite in the same test.
        ShadowToast.reset()
        rows(t.getViewBinding().recyclerView)[row].findViewById<View>(R.id.btn)!!.performClick()
        // The confirm text includes the remaining monthly chances, so callers must pass the count
        // the app will show, for example 2 for the first request and 1 for the second.
        confirm("您本月有${chancesLeft}次加急报审机会\n这次是否使用？")
        waitFor("expedite answer") { ShadowToast.showedToast("加急审核成功") }
    }

    @Test
    fun myStudentsFilterSearchAndUnbind() {
        val f = fromHome("我的学员")
        val b = f.getViewBinding()
        // Both the four drawn rows and the count label are awaited, since either one can update
        // before the other.
        waitFor("my students") { names(b.recyclerView).size == 4 && b.all.text == "全部（4）" }
        b.selclick.performClick()
        tap("实操培训", b.menu)
        waitFor("status 实操培训") { names(b.recyclerView) == listOf("刘洋") }
        assertEquals("实操培训", b.sel.text.toString())
        b.allclick.performClick()
        waitFor("all again") { names(b.recyclerView).size == 4 }
        search("13900000003", b.textSearch, b.btnSearch)
        waitFor("search by phone") { names(b.recyclerView) == listOf("陈静") }
        tap("解绑", rows(b.recyclerView)[0])
        confirm("确定要解绑吗？")
        // The list ends up empty because the phone search is still active and its only match was
        // just unbound.
        waitFor("unbound") { ShadowToast.showedToast("解绑成功") && names(b.recyclerView).isEmpty() }
        search("", b.textSearch, b.btnSearch)
        // Clearing the key reloads everything, and the count label drops from 4 to 3.
        waitFor("list without 陈静") { b.all.text == "全部（3）" && names(b.recyclerView).size == 3 }
        assertTrue("陈静" !in names(b.recyclerView))
    }

    @Test
    fun bindingASchoolStudentListsHimAmongMine() {
        val mine = fromHome("我的学员")
        waitFor("my students") { mine.getViewBinding().all.text == "全部（4）" }
        // the floating bind icon added over the list
        mine.getViewBinding().root.let { it.getChildAt(it.childCount - 1) }.performClick()
        // Bind mode is a second MyStudentsFragment instance; the identity check tells it apart
        // from the kept list.
        waitFor("bind mode") { screen(activity).let { it is MyStudentsFragment && it !== mine && it.isResumed } }
        val b = (screen(activity) as MyStudentsFragment).getViewBinding()
        search("黄", b.textSearch, b.btnSearch)
        waitFor("school student found") { names(b.recyclerView) == listOf("黄磊") }
        tap("绑定", rows(b.recyclerView)[0])
        confirm("是否绑定该学员?")
        // Identity with mine shows that binding returns to the original instance and does not open
        // a new one.
        waitFor("back on my students") { screen(activity) === mine && mine.isResumed }
        assertTrue(ShadowToast.showedToast("绑定成功"))
        // the kept list reloads on a pull
        mine.getViewBinding().smart.autoRefresh()
        waitFor("黄磊 among mine") { mine.getViewBinding().all.text == "全部（5）" && "黄磊" in names(mine.getViewBinding().recyclerView) }
    }

    @Test
    fun teachLogsPageFilterAndExpedite() {
        val t = teachLogs()
        val b = t.getViewBinding()
        // 刘洋's 22 subject-2 records: a page of 20, the summary counts audited ones only
        waitFor("first page") { b.recyclerView.adapter!!.itemCount == 20 }
        assertEquals(listOf("1080", "/960分钟", "146", "km"), listOf(b.num1, b.fz1, b.num2, b.fz2).map { it.text.toString() })
        b.smart.autoLoadMore()
        // Loading more appends the remaining records: 20 + 2 = 22.
        waitFor("second page") { b.recyclerView.adapter!!.itemCount == 22 }
        filterStatus(t, "未审核")
        // 4 of the 22 records are unaudited.
        waitFor("unaudited only") { b.recyclerView.adapter!!.itemCount == 4 }
        assertTrue(rows(b.recyclerView).all { it.findViewById<TextView>(R.id.status)!!.text == "未审核" })
        expedite(t, 0, chancesLeft = 2)
        val records = backend.Backend.table("expedites")
        // Three records after one expedite means two were there before; last() is the newly added
        // one.
        assertEquals(3, records.size)
        assertEquals("206", records.last().get("classRecordId").asString)
    }

    @Test
    fun expeditedRecordsSearchAndDate() {
        val f = fromHome("我的学员")
        waitFor("my students") { f.getViewBinding().all.text == "全部（4）" }
        tap("加急审核记录")
        val e = waitForScreen<ExpeditedAuditRecordFragment>(activity)
        val b = e.getViewBinding()
        waitFor("records") { names(b.recyclerView) == listOf("刘洋", "杨帆") }
        search("杨", b.textSearch, b.btnSearch)
        waitFor("search by name") { names(b.recyclerView) == listOf("杨帆") }
        search("", b.textSearch, b.btnSearch)
        waitFor("all records") { names(b.recyclerView).size == 2 }
        // today to today, picked on the date pickers
        b.rl.performClick()
        val panel = AppRobot.latestDialogRoot()!!
        // Each date field opens its own picker dialog, so the latest dialog is the picker, and its
        // confirm is tapped there rather than in the panel.
        for (id in listOf(R.id.start_time, R.id.end_time)) {
            panel.findViewById<View>(id)!!.findViewById<View>(R.id.click)!!.performClick()
            tap("确定", AppRobot.latestDialogRoot()!!)
        }
        panel.findViewById<View>(R.id.btn_confirm)!!.performClick()
        waitFor("today's records") { names(b.recyclerView) == listOf("刘洋") }
        // rl stays checked once a date range is applied.
        assertTrue(b.rl.isChecked)
    }

    @Test
    fun expeditesStopAtThreeAMonthAndAuditedRecordsOfferNone() {
        val t = teachLogs()
        val b = t.getViewBinding()
        filterStatus(t, "审核合格")
        // 17 audited records, none of which shows an expedite button.
        waitFor("audited records") { b.recyclerView.adapter!!.itemCount == 17 }
        assertTrue(rows(b.recyclerView).none { it.findViewById<View>(R.id.btn)!!.visibility == View.VISIBLE })
        filterStatus(t, "未审核")
        waitFor("unaudited records") { b.recyclerView.adapter!!.itemCount == 4 }
        expedite(t, 0, chancesLeft = 2)
        // The second request sees one chance left, after the first one used up one of the two.
        expedite(t, 1, chancesLeft = 1)
        // the month's third: every unaudited record is covered, no fourth can be asked for
        waitFor("requests blocked") { rows(b.recyclerView).all { it.findViewById<View>(R.id.zz)!!.visibility == View.VISIBLE } }
        // 2 records before the test plus the 2 requests made here gives 4.
        assertEquals(4, backend.Backend.table("expedites").size)
    }

    @Test
    fun bindSearchNeedsAKey() {
        val f = fromHome("绑定学员")
        val b = f.getViewBinding()
        search("", b.textSearch, b.btnSearch)
        assertTrue(b.btnSearch.isEnabled)
        // Read at once without waiting: the empty search leaves the button enabled and the adapter
        // empty.
        assertEquals(0, b.recyclerView.adapter!!.itemCount)
        // A partial phone number that matches several students.
        search("1390000000", b.textSearch, b.btnSearch)
        // bound students (张伟, 刘洋…) are not offered, nor another school's
        waitFor("unbound school students") { names(b.recyclerView).toSet() == setOf("黄磊", "周杰") }
    }
}
