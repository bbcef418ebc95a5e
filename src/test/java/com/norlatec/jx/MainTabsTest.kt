/*
 * Exercises the main tabs after login through the real screens, tapping views and polling with
 * waitFor until the UI or the backend store shows the expected state. Tab helpers read the tab
 * bar's RecyclerView rows. They treat the single visible, added BaseFragment child of IndexFrament
 * as the shown page and wait for it to be resumed before handing it back. Every click goes through
 * tap, which sleeps past the app's double-tap guard and then idles the main looper; calling
 * performClick directly could have the click ignored or leave its effects queued. Expected figures
 * and counts come from the backend's seed data, and several checks read the backend tables
 * directly.
 */
package com.norlatec.jx

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.Parcel
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.norlatec.jx.AppRobot.COACH
import com.norlatec.jx.AppRobot.COACH_PASSWORD
import com.norlatec.jx.AppRobot.find
import com.norlatec.jx.AppRobot.latestDialogRoot
import com.norlatec.jx.AppRobot.screenTexts
import com.norlatec.jx.AppRobot.waitFor
import com.norlatec.jx.AppRobot.waitForScreen
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.model.TrainingSchoolPO
import com.norlatec.jx.view.fragment.index.HomeFragment
import com.norlatec.jx.view.fragment.index.IndexFrament
import com.norlatec.jx.view.fragment.index.MessageDetailFragment
import com.norlatec.jx.view.fragment.index.MessageFragment
import com.norlatec.jx.view.fragment.index.MineFragment
import com.norlatec.jx.view.fragment.index.NeedFragment
import com.norlatec.jx.view.fragment.mine.AboutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

/** The main tabs after login — tab bar, home (both roles), to-do, messages, mine. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun tabBarSwitchesKeptPagesAndBackGoesHomeThenLeaves() {
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            val index = waitForScreen<IndexFrament>(activity)
            waitFor("the tabs") { tabTitles(index) == listOf("首页", "待办", "消息", "我的") }
            assertTrue(shownPage(index) is HomeFragment)
            tapTab(index, "消息")
            val messages = waitForPage<MessageFragment>(index)
            tapTab(index, "我的")
            waitForPage<MineFragment>(index)
            tapTab(index, "消息")
            // assertSame shows that returning to a tab reuses the existing page instance rather
            // than building a new one.
            assertSame(messages, waitForPage<MessageFragment>(index))
            // Back from a non-home tab returns to the home page instead of leaving.
            activity.onBackPressed()
            waitForPage<HomeFragment>(index)
            // On home, the first back only shows the hint and keeps the activity running. A second
            // back soon after finishes it.
            activity.onBackPressed()
            waitFor("the leave hint") { screenTexts().contains("2秒内再次按下返回键可关闭应用") }
            assertFalse(activity.isFinishing)
            activity.onBackPressed()
            waitFor("the app to close") { activity.isFinishing }
        }
    }

    @Test
    fun masterHomeShowsBalanceAndTheFiguresOfAChosenMonth() {
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            val home = waitForPage<HomeFragment>(waitForScreen<IndexFrament>(activity))
            val root = home.requireView()
            waitFor("the header") { screenTexts().containsAll(listOf("王建国", "校长", "示例驾校", "代学员报名", "投诉管理")) }
            // The QR button is hidden for this account; the coach test expects it visible.
            assertEquals(View.GONE, root.find<View>(R.id.qrcode).visibility)
            // seed: paid-in 35,140.00 - settled 4,870.00 - refunded 3,800.00
            waitFor("the balance") { root.find<TextView>(R.id.jgzhye).text == "26,470.00" }
            // the month 60 days back holds only the 30% settlement of 1,680.00 (seed settle 3)
            val month = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -60) }
            // Chooses a month through the period dialog: switch to month mode, set the year and
            // month wheels, confirm, then submit.
            tap(root.find(R.id.time))
            waitFor("the period dialog") { screenTexts().contains("按月选择") }
            val dialog = latestDialogRoot()!!
            tap(dialog.find(R.id.month_time))
            waitFor("the month picker") { screenTexts().contains("请选择查询月份") }
            val pickers = numberPickers(latestDialogRoot()!!)
            scrollTo(pickers[0], month.get(Calendar.YEAR))
            // Calendar.MONTH is zero-based, so +1 turns March (2) into the wheel value 3.
            scrollTo(pickers[1], month.get(Calendar.MONTH) + 1)
            tap(clickableWithText(latestDialogRoot()!!, "确定"))
            // The label written back zero-pads the month, so month index 2 yields the year
            // followed by -03.
            val label = "%d-%02d".format(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1)
            waitFor("the month chosen") { dialog.find<TextView>(R.id.month_time).text == label }
            tap(dialog.find(R.id.submit))
            waitFor("the month's figures") { root.find<TextView>(R.id.zhzcze).text == "1,680.00" }
            assertEquals(label, root.find<TextView>(R.id.start_time).text)
            val layoutVisi = root.find<View>(R.id.layout_visi)
            assertEquals(View.GONE, layoutVisi.visibility)
            // layout_more toggles the detail block: hidden at first, shown after one tap, hidden
            // again after the next.
            tap(root.find(R.id.layout_more))
            assertEquals(View.VISIBLE, layoutVisi.visibility)
            // Each detail row is an included layout holding its figure in hint_value. Only the 30%
            // settlement row carries the month's amount.
            assertEquals("1,680.00", root.find<View>(R.id.jse30).find<TextView>(R.id.hint_value).text)
            assertEquals("0.00", root.find<View>(R.id.mnxsjse).find<TextView>(R.id.hint_value).text)
            tap(root.find(R.id.layout_more))
            assertEquals(View.GONE, layoutVisi.visibility)
        }
    }

    @Test
    fun coachHomeShowsTheScanButtonAdvertsBannerAndOpensATile() {
        AppRobot.launchLoggedIn(COACH, COACH_PASSWORD).use { controller ->
            val activity = controller.get()
            val home = waitForPage<HomeFragment>(waitForScreen<IndexFrament>(activity))
            waitFor("the coach header") { screenTexts().containsAll(listOf("李明", "教练", "我的学员", "绑定学员")) }
            // For a coach the QR scan button shows and the money block is hidden, the reverse of
            // the other account's home.
            assertEquals(View.VISIBLE, home.requireView().find<View>(R.id.qrcode).visibility)
            assertEquals(View.GONE, home.requireView().find<View>(R.id.money).visibility)
            waitFor("the advert list") { home.viewModel.adList.value?.map { it.name } == listOf("暑期学车季") }
            // The banner is only checked as present, through the container gaining a child.
            waitFor("the banner") { home.requireView().find<ViewGroup>(R.id.flContainer).childCount > 0 }
            tap(clickableWithText(home.requireView(), "我的学员"))
            // A tile opens its module through the parent fragment's nav controller, so the
            // destination id is checked rather than a screen class.
            waitFor("the students module") { home.requireParentFragment().findNavController().currentDestination?.id == R.id.myStudentsFragment }
        }
    }

    @Test
    fun toDoCardsCountWhatIsPendingAndOpenTheirModule() {
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            val need = openTab<NeedFragment>(activity, "待办")
            val cards = need.requireView().find<RecyclerView>(R.id.four_items)
            // seed: open complaints (2 from the desk, 1 from the app), students in training, refunds awaiting
            // audit, mall orders to pay or receive, pre-registrations not yet followed up
            val expected = mapOf("投诉咨询" to 3, "学车动态" to 4, "退款申请" to 2, "订单处理" to 2, "预报名" to 1)
            waitFor("the counts") {
                // Builds a title-to-label map from the laid-out cards and compares it with the
                // expected counts in the app's label form, so a count of 3 must appear as the
                // label with 3 in it. The wait ends only when all five cards match.
                rowViews(cards).associate { it.find<TextView>(R.id.title_big).text.toString() to it.find<TextView>(R.id.background_small).text.toString() } ==
                    expected.mapValues { "待处理${it.value}笔" }
            }
            tap(rowViews(cards).first { it.find<TextView>(R.id.title_big).text == "退款申请" })
            waitFor("the refund module") { need.requireParentFragment().findNavController().currentDestination?.id == R.id.tkglMainFragment }
        }
    }

    @Test
    fun messagesPageMarkOneReadOpeningItAndMarkAllRead() {
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            val page = openTab<MessageFragment>(activity, "消息")
            val list = page.requireView().find<RecyclerView>(R.id.recycler_view)
            // The first page holds 20 rows; loading more adds the remaining 2, for 22 messages in
            // all.
            waitFor("the first page") { list.adapter?.itemCount == 20 }
            page.requireView().find<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smart).autoLoadMore()
            waitFor("the second page") { list.adapter?.itemCount == 22 }
            // Unread messages are counted in the backend store, and that count must equal the
            // number of rows showing a dot.
            val unread = messages().filter { it.second == 0 }.map { it.first }
            assertEquals(unread.size, dotsShown(list))
            // the newest message is unread: "查看详情" marks it read and opens it
            list.scrollToPosition(0)
            waitFor("the top row") { list.findViewHolderForAdapterPosition(0) != null }
            tap(list.findViewHolderForAdapterPosition(0)!!.itemView.find(R.id.more))
            waitForScreen<MessageDetailFragment>(activity)
            assertTrue(screenTexts().containsAll(listOf("学员陈静已完成培训费缴纳。", "学员报名缴费成功")))
            // A readFlag of 1 for this id in the store shows the mark reached the backend, not
            // just the UI.
            waitFor("the message marked read") { messages().first { it.first == "101" }.second == 1 }
            activity.onBackPressed()
            val again = waitForPage<MessageFragment>(waitForScreen<IndexFrament>(activity))
            // Back on the tab, exactly one dot fewer is shown.
            assertEquals(unread.size - 1, dotsShown(again.requireView().find(R.id.recycler_view)))
            // coming back resumes the page, which reloads page 1 through smartError
            waitFor("the reload on resume") { again.requireView().find<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartError).state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
            // The title's right button marks everything read. The wait then needs every stored
            // flag set, the list back at the first 20 rows, and no dots.
            tap(again.requireView().find(R.id.title_right_text))
            val list2 = again.requireView().find<RecyclerView>(R.id.recycler_view)
            waitFor("all marked read") { messages().all { it.second == 1 } && list2.adapter?.itemCount == 20 && dotsShown(list2) == 0 }
        }
    }

    @Test
    fun coachChangesTheAvatarFromMine() {
        AppRobot.launchLoggedIn(COACH, COACH_PASSWORD).use { controller ->
            val activity = controller.get()
            val mine = openTab<MineFragment>(activity, "我的")
            waitFor("the mine rows") { screenTexts().containsAll(listOf("李明", "我的车辆", "继续教育证明")) }
            pickImageFromTheGallery(activity, mine)
            waitFor("the new avatar") { mine.imageList.isNotEmpty() }
            val url = Backend.table("coachs").first { it["coachId"].asString == "c1" }["iconUrl"].asString
            // The avatar URL saved on the coach's backend record must equal the first entry the
            // page holds.
            assertEquals(url, mine.imageList[0])
        }
    }

    @Test
    fun masterAvatarUploadIsRefusedWithTheServersMessage() {
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            val mine = openTab<MineFragment>(activity, "我的")
            waitFor("the mine rows") { screenTexts().contains("我的二维码") }
            pickImageFromTheGallery(activity, mine)
            // For this account the upload is refused: the server's message appears and imageList
            // stays empty.
            waitFor("the server's message") { screenTexts().contains("缺少参数personId") }
            assertTrue(mine.imageList.isEmpty())
        }
    }

    @Test
    fun mineShowsTheSchoolQrCodeAndOpensItsRows() {
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            val mine = openTab<MineFragment>(activity, "我的")
            waitFor("the mine rows") { screenTexts().contains("我的二维码") }
            tap(clickableWithText(mine.requireView(), "我的二维码"))
            waitFor("the QR dialog") { screenTexts().contains("我的二维码") && latestDialogRoot()?.findViewById<View>(R.id.img) != null }
            val qr = (latestDialogRoot()!!.find<ImageView>(R.id.img).drawable as BitmapDrawable).bitmap
            // The QR text is expected to be the app's link with the Base64 of the school id and
            // name joined by a bar, with no line breaks.
            val payload = Base64.encodeToString("s1|示例驾校".toByteArray(), Base64.NO_WRAP)
            assertEquals("zlxc://applicationfrom/$payload", decodeQr(qr))
            // the school it names goes whole through a parcel
            val parcel = Parcel.obtain().apply { mine.viewModel.menuListData.value!!.schoolPO!!.writeToParcel(this, 0); setDataPosition(0) }
            // Reading the parcel back from position 0 must give the same id and name.
            assertEquals("s1|示例驾校", TrainingSchoolPO.CREATOR.createFromParcel(parcel).run { "$trainingSchoolId|$schoolName" })
            // The QR dialog is dismissed directly so the row beneath can be tapped next.
            ShadowDialog.getLatestDialog().dismiss()
            tap(clickableWithText(mine.requireView(), "关于我们"))
            waitForScreen<AboutFragment>(activity)
        }
    }

    // ---- helpers ----

    /** From the tabs after login, taps the tab titled [title] and waits for its page. */
    private inline fun <reified T : Fragment> openTab(activity: FragmentActivity, title: String): T {
        val index = waitForScreen<IndexFrament>(activity)
        // Waits until all four tab titles are laid out so the tapped title exists.
        waitFor("the tabs") { tabTitles(index).size == 4 }
        tapTab(index, title)
        return waitForPage(index)
    }

    private fun tabTitles(index: IndexFrament): List<String> =
        rowViews(index.viewBinding.menu).map { it.find<TextView>(R.id.text).text.toString() }

    private fun tapTab(index: IndexFrament, title: String) {
        tap(rowViews(index.viewBinding.menu).first { it.find<TextView>(R.id.text).text == title })
    }

    /**
     * Gives null when no page, or more than one, is visible, for example mid-switch. Callers then
     * keep waiting.
     */
    private fun shownPage(index: IndexFrament): Fragment? =
        index.childFragmentManager.fragments.singleOrNull { it is BaseFragment<*, *> && it.isAdded && !it.isHidden }

    private inline fun <reified T : Fragment> waitForPage(index: IndexFrament): T {
        // Requires the page to be resumed with a view, so callers can call requireView at once.
        waitFor("page ${T::class.java.simpleName}") { shownPage(index).let { it is T && it.isResumed && it.view != null } }
        return shownPage(index) as T
    }

    /**
     * Only attached children, i.e. rows currently laid out; rows scrolled off a long list are
     * missing.
     */
    private fun rowViews(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** Taps a view; waits first so the app's 500 ms double-tap guard lets it through. */
    private fun tap(view: View) {
        // Sleeps in real time: 600 ms is past the 500 ms guard. The assertion fails if the view
        // has no click listener.
        Thread.sleep(600)
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view a tap on the visible text lands on: the text itself or its nearest clickable parent. */
    private fun clickableWithText(root: View, text: String): View {
        // Depth-first over visible views only. The first TextView with exactly this text wins, and
        // hidden subtrees are skipped.
        fun walk(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        var v: View = walk(root) ?: throw AssertionError("no \"$text\" on screen")
        // Climbs to the nearest ancestor with a click listener. If there is none, it stops at the
        // topmost View.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        return v
    }

    private fun numberPickers(root: View): List<NumberPicker> {
        val out = mutableListOf<NumberPicker>()
        fun walk(v: View) {
            if (v is NumberPicker) out += v else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Scrolls a wheel one row at a time, as a scroll gesture would, until it shows value. */
    private fun scrollTo(picker: NumberPicker, value: Int) {
        repeat(30) {
            // Reads the label shown for the current index, so the wheel must have numeric
            // displayedValues.
            val shown = picker.displayedValues[picker.value].toInt()
            if (shown == value) return
            val action = if (shown < value) AccessibilityNodeInfo.ACTION_SCROLL_FORWARD else AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
            // One accessibility scroll moves the wheel by one row, as a swipe would, so the
            // picker's change listener runs.
            picker.accessibilityNodeProvider!!.performAction(View.NO_ID, action, null)
            // Twenty 20 ms steps give the scroll 400 ms to settle before the next read. At most 30
            // rows are tried before failing.
            repeat(20) { picker.computeScroll(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }
        }
        throw AssertionError("wheel did not reach $value")
    }

    /** (id, readFlag) of the school owner's messages in the backend store. */
    private fun messages(): List<Pair<String, Int>> =
        Backend.table("messages").filter { it["userId"].asString == "u1" }.map { it["id"].asString to it["readFlag"].asInt }

    private fun dotsShown(list: RecyclerView): Int {
        var n = 0
        // Scrolls each position into view and idles so it gets bound, since only bound rows have a
        // view to inspect. A position still without a holder is skipped and not counted.
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (row.find<View>(R.id.dot).visibility == View.VISIBLE) n++
        }
        return n
    }

    /**
     * The gallery can't be driven under Robolectric: after the avatar tap opens it, the test hands a picked image
     * file to the result listener the app gave PictureSelector (the only shortcut in this class).
     */
    private fun pickImageFromTheGallery(activity: FragmentActivity, mine: MineFragment) {
        // PictureSelector's double-tap guard keeps its last tap in a static field, while Robolectric's clock
        // restarts with each test: forget the last test's tap.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        tap(mine.requireView().find(R.id.icon))
        // The avatar tap must start an activity for the picker; its result is supplied below
        // instead.
        assertNotNull(shadowOf(activity).nextStartedActivity)
        val file = File(activity.cacheDir, "avatar.jpg")
        // A 40×40 JPEG at quality 90 gives the upload a real image file.
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val media = LocalMedia().apply { path = file.absolutePath; realPath = file.absolutePath; mimeType = "image/jpeg" }
        // Calls the result listener the app registered in the selector config, as a real pick
        // would.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener!!.onResult(arrayListOf(media))
    }

    private fun decodeQr(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        // getPixels fills one ARGB int per pixel, row by row, with the stride equal to the width.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns luminance into black and white. decode throws if no QR code is
        // found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
