/*
 * Robolectric tests that drive the app through AppRobot against the local backend, covering the
 * account and password screens, the update check at start-up, the about page, lists of class types
 * and bookings, certificates and car binding. Each test launches a fresh activity and reaches a
 * screen by tapping visible texts. It then waits on screen texts, toasts, started intents or
 * backend tables. The helpers here find views across all windows, answer permission requests and
 * trap System.exit. startWithLatest sets the jx.backend.* properties, and clearBackendSettings
 * removes them after every test.
 */
package com.norlatec.jx

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.google.gson.JsonObject
import com.norlatec.jx.AppRobot.COACH
import com.norlatec.jx.AppRobot.COACH_PASSWORD
import com.norlatec.jx.AppRobot.find
import com.norlatec.jx.AppRobot.latestDialogRoot
import com.norlatec.jx.AppRobot.screen
import com.norlatec.jx.AppRobot.screenTexts
import com.norlatec.jx.AppRobot.waitFor
import com.norlatec.jx.AppRobot.waitForScreen
import com.norlatec.jx.databinding.ErrorConnectBinding
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.view.activity.MainActvity
import com.norlatec.jx.view.activity.WebActivity
import com.norlatec.jx.view.fragment.LaunchFragment
import com.norlatec.jx.view.fragment.LoginFragment
import com.norlatec.jx.view.fragment.index.IndexFrament
import com.norlatec.jx.view.fragment.mine.AboutFragment
import com.norlatec.jx.view.fragment.mine.AccountFragment
import com.norlatec.jx.view.fragment.mine.BindCarFragment
import com.norlatec.jx.view.fragment.mine.ClassListFragment
import com.norlatec.jx.view.fragment.mine.CoachEducationFragment
import com.norlatec.jx.view.fragment.mine.KwzxFragment
import com.norlatec.jx.view.fragment.mine.MyCarsFragment
import com.norlatec.jx.view.fragment.mine.PassWordFragment
import com.norlatec.jx.view.tool.ShowImageDialog
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class AccountAndInfoTest {

    /**
     * Runs after every test, so a version or update type set by one test does not carry over into
     * the next test's launch.
     */
    @After
    fun clearBackendSettings() {
        System.clearProperty("jx.backend.version")
        System.clearProperty("jx.backend.updateType")
    }

    /** The view showing exactly [text], topmost window first, visible views only. */
    private fun findText(text: String): View? {
        // Searches depth first over visible views only, so a hidden subtree is skipped whole and
        // the first exact match in child order wins.
        fun walk(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        val windows = WindowManagerGlobal.getInstance()
        // Reversing the roots searches the latest window first, so text in a dialog wins over the
        // same text on the screen behind it.
        return windows.viewRootNames.mapNotNull { windows.getRootView(it) }.reversed().firstNotNullOfOrNull { walk(it) }
    }

    /** Taps what shows [text]: the view itself or the nearest parent that takes clicks. */
    private fun tap(text: String) {
        // Waiting first lets a screen that is still loading bring up the text, so the lookup below
        // can rely on finding it.
        waitFor("\"$text\" to tap") { findText(text) != null }
        var v = findText(text)
        // Climbs from the text to the nearest ancestor with a click listener, since a row's label
        // may have none of its own; if there is none, v ends null and the !! fails the test.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** From the tabs: the "我的" tab, then one of its rows. */
    private fun openMineRow(row: String) {
        tap("我的")
        tap(row)
    }

    /**
     * Clicks a button in the latest showing dialog, and throws if no dialog is showing or the id
     * is not in it.
     */
    private fun dialogButton(id: Int) = latestDialogRoot()!!.find<View>(id).performClick()

    /**
     * Prefers the text of a custom toast's toast_tv view and falls back to a plain toast's text
     * when the toast has no such view.
     */
    private fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_tv)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    /** Lets a second of app time pass, for checks that nothing happens. */
    private fun settle() = repeat(10) {
        // Each round moves the looper clock 100 ms and sleeps 30 ms of real time for replies from
        // other threads, so 10 rounds give one second of app time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }

    /** The next activity the app starts that matches [what] (earlier ones are passed over). */
    private fun started(activity: Activity, what: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitFor("an activity to be started") {
            // A non-matching intent is consumed and, like an empty queue, ends this round through
            // break; the next round of waitFor goes on with the following intent, so earlier
            // starts are dropped one per round.
            while (found == null) found = shadowOf(activity).nextStartedActivity?.takeIf(what) ?: break
            found != null
        }
        return found!!
    }

    /** Answers the app's latest runtime permission request as the user would in the system dialog. */
    private fun answerPermissions(activity: Activity, grant: Boolean) {
        // lastRequestedPermission stays null until the app asks, and every permission in that
        // request then gets the same result, so a partial grant is never produced here.
        waitFor("a permission request") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
    }

    private fun relogin(activity: FragmentActivity, user: String, password: String) {
        val login = waitForScreen<LoginFragment>(activity)
        login.viewBinding.phone.setText(user)
        login.viewBinding.code.setText(password)
        // Clicks the agreement only when the view model's check is not already true, whereas
        // AppRobot.login clicks it unconditionally on a fresh start.
        if (login.viewModel.check.value != true) login.viewBinding.check.performClick()
        login.viewBinding.submit.performClick()
    }

    private fun openPasswordPage(activity: FragmentActivity): PassWordFragment {
        openMineRow("账号安全")
        // The password page is reached through the account page's pass row, whose click view takes
        // the tap.
        waitForScreen<AccountFragment>(activity).viewBinding.pass.click.performClick()
        return waitForScreen<PassWordFragment>(activity)
    }

    /**
     * again defaults to new, so the two-argument form submits matching passwords, and a mismatch
     * needs the third argument.
     */
    private fun PassWordFragment.submit(old: String, new: String, again: String = new) = viewBinding.run {
        oldPass.setText(old)
        newPass.setText(new)
        againPass.setText(again)
        submit.performClick()
    }

    /**
     * Reads the backend's cars table directly: first throws if no row has that coachCarId, and an
     * absent coachId property gives null, which the unbind test expects.
     */
    private fun carOwner(carId: String): String? =
        Backend.table("cars").first { it.get("coachCarId").asString == carId }.get("coachId")?.asString

    /** A fresh start with the backend announcing [version]; the storage permissions granted beforehand or not. */
    private fun startWithLatest(version: String, granted: Boolean): ActivityController<MainActvity> {
        // Set before the launch, so the update check of this start sees the announced version.
        System.setProperty("jx.backend.version", version)
        // With granted false nothing is granted beforehand, and the tests answer the app's request
        // through answerPermissions.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_AUDIO)
        val controller = AppRobot.launch()
        // A fresh start shows the privacy dialog first, and confirming it lets the launch go on.
        waitFor("privacy dialog") { latestDialogRoot() != null }
        dialogButton(R.id.btn_confirm)
        return controller
    }

    /** Runs [block], which must end in System.exit: a security manager turns the exit into an exception. */
    @Suppress("DEPRECATION")
    private fun assertExits(block: () -> Unit) {
        // A local exception type, so only the exit trapped here is caught and any other
        // SecurityException still fails the test.
        class Exit : SecurityException()
        System.setSecurityManager(object : SecurityManager() {
            /**
             * Allowing every permission check means the manager blocks nothing but exit.
             */
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw Exit()
        })
        try {
            block()
            // Reached only if block returns normally, that is, without calling System.exit; the
            // AssertionError from fail is not caught by the Exit handler.
            fail("the app did not exit")
        } catch (e: Exit) {
            // left the app
        } finally {
            // Removing the manager in finally means later tests, and the runner's own exit, are
            // not affected, even when block fails.
            System.setSecurityManager(null)
        }
    }

    @Test
    fun accountShowsPhoneAndRoleAndLogsOut() {
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            openMineRow("账号安全")
            val account = waitForScreen<AccountFragment>(activity).viewBinding
            // The account fields fill in only after a request, so this waits for the phone hint
            // before the role is read.
            waitFor("bound phone") { account.phone.value.hint == AppRobot.MASTER }
            assertEquals("校长", account.js.value.hint)
            tap("注销账号")
            waitFor("the notice") { screenTexts().any { it.startsWith("您的账号注销后将无法再登录") } }
            dialogButton(R.id.btn_confirm)
            tap("退出登录")
            waitForScreen<LoginFragment>(activity)
            // Logout must clear the stored token, and the empty default also covers a removed key,
            // so both states pass.
            assertEquals("", DataUtile.getDataUtile().getString("TOKEN", ""))
        }
    }

    @Test
    fun changedPasswordReplacesTheOldOne() {
        AppRobot.launchLoggedIn(COACH, COACH_PASSWORD).use { controller ->
            val activity = controller.get()
            openPasswordPage(activity).submit(COACH_PASSWORD, "Coach#2025")
            waitFor("success notice") { screenTexts().contains("修改密码成功，请重新登录!") }
            dialogButton(R.id.btn_confirm)
            // The old password must be refused before the new one is accepted, which shows it was
            // replaced rather than kept alongside.
            relogin(activity, COACH, COACH_PASSWORD)
            waitFor("old password refused") { screenTexts().contains("账号或密码错误") }
            relogin(activity, COACH, "Coach#2025")
            waitForScreen<IndexFrament>(activity)
        }
    }

    @Test
    fun passwordsBreakingTheRulesOrNotMatchingAreRefused() {
        AppRobot.launchLoggedIn(COACH, COACH_PASSWORD).use { controller ->
            val page = openPasswordPage(controller.get())
            // abc12345 has letters and digits but no special character, so the rule check rejects
            // it with a toast.
            page.submit(COACH_PASSWORD, "abc12345")
            waitFor("rule notice") { lastToast() == "新密码必须包含字母、数字和特殊字符，长度为8~30个字符" }
            page.submit(COACH_PASSWORD, "Coach#2025", "Coach#2026")
            waitFor("mismatch notice") { lastToast() == "两次密码输入不一致" }
            // Only this case gets past the local checks to the server, whose refusal shows as
            // screen text rather than a toast; the page must stay open afterwards.
            page.submit("Wrong#2024", "Coach#2025")
            waitFor("the server's refusal") { screenTexts().contains("原密码错误") }
            assertTrue(screen(controller.get()) is PassWordFragment)
        }
    }

    @Test
    fun weakPasswordMustBeChangedBeforeGoingOn() {
        AppRobot.launch().use { controller ->
            val activity = controller.get()
            AppRobot.login(activity, "13800000003", "123456")
            waitFor("weak password notice") { screenTexts().any { it.contains("密码过于简单") } }
            dialogButton(R.id.btn_confirm)
            val page = waitForScreen<PassWordFragment>(activity)
            // Back is pressed while the forced change is open, and after a second of app time the
            // same fragment instance must still be on top.
            @Suppress("DEPRECATION") activity.onBackPressed()
            settle()
            assertTrue(screen(activity) === page)
            page.submit("123456", "Zhao@2024")
            waitFor("success notice") { screenTexts().contains("修改密码成功，请重新登录!") }
            dialogButton(R.id.btn_confirm)
            relogin(activity, "13800000003", "Zhao@2024")
            waitForScreen<IndexFrament>(activity)
        }
    }

    @Test
    fun newerVersionIsDownloadedAndHandedToTheInstaller() {
        startWithLatest("1.3.5", granted = true).use { controller ->
            waitFor("update dialog") { screenTexts().contains("发现新版本") }
            // turning the screen while it downloads keeps the dialog, which asks again
            dialogButton(R.id.btn_confirm)
            shadowOf(Looper.getMainLooper()).idle() // the granted permissions' answer starts the download
            // The download is in progress when the activity is recreated.
            assertTrue(screenTexts().contains("下载中"))
            controller.recreate()
            val activity = controller.get()
            settle()
            assertTrue(screenTexts().contains("发现新版本") && !screenTexts().contains("下载中"))
            assertTrue(screenTexts().containsAll(listOf("1、", "新增学员学时加急审核", "3、", "修复已知问题")))
            dialogButton(R.id.btn_confirm)
            // The install intent is the first ACTION_VIEW start after the second confirm, and by
            // then the dialog's progress bar must read 100.
            val install = started(activity) { it.action == Intent.ACTION_VIEW }
            assertEquals("application/vnd.android.package-archive", install.type)
            assertEquals(100, latestDialogRoot()!!.find<ProgressBar>(R.id.progress_bar).progress)
            // The file named by the intent's last path segment is opened from the external cache
            // dir as a zip, whose version.txt must hold the announced version.
            val apk = File(activity.externalCacheDir, install.data!!.lastPathSegment!!)
            ZipFile(apk).use { assertEquals("1.3.5", String(it.getInputStream(it.getEntry("version.txt")).readBytes())) }
            // Handing the package to the installer also finishes the activity.
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun updateTypeOtherThanZeroOpensTheDownloadInTheBrowser() {
        // Set before the launch, and removed again by clearBackendSettings.
        System.setProperty("jx.backend.updateType", "1")
        startWithLatest("1.3.5", granted = true).use { controller ->
            waitFor("update dialog") { screenTexts().contains("发现新版本") }
            dialogButton(R.id.btn_confirm)
            val browser = started(controller.get()) { it.action == Intent.ACTION_VIEW }
            // A non-zero update type hands the download URL to an ACTION_VIEW intent instead of
            // downloading in the app, and only the end of its path is compared.
            assertTrue(browser.dataString!!.endsWith("/files/jx-update.apk"))
        }
    }

    @Test
    fun forcedUpdateCannotBeDismissedOnlyClosed() {
        startWithLatest("1.4.0", granted = true).use { controller ->
            waitFor("update dialog") { screenTexts().contains("发现新版本") }
            // nor passed by turning the screen, which would have let the launch countdown run out
            controller.recreate()
            // Eight settles give eight seconds of app time, during which the launch screen must
            // stay up with exactly one dialog showing.
            repeat(8) { settle() }
            assertTrue(screen(controller.get()) is LaunchFragment)
            assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
            val dialog = ShadowDialog.getLatestDialog()
            // The key down is sent outside assertExits, so it must not exit on its own; only the
            // key up must end in System.exit.
            dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            assertExits { dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)) }
            // Back does not dismiss the dialog: it is still showing after the exit call was
            // trapped.
            assertTrue(dialog.isShowing)
            assertExits { dialogButton(R.id.btn_cancel) }
        }
    }

    @Test
    fun anOlderVersionOnTheServerAsksForNoUpdate() {
        // 0.9.9 is older than the app's own version, which the about page shows as 1.3.4, so the
        // launch goes to login without the update dialog.
        startWithLatest("0.9.9", granted = true).use { controller ->
            waitForScreen<LoginFragment>(controller.get())
            assertFalse(screenTexts().contains("发现新版本"))
        }
    }

    @Test
    fun refusingStorageSkipsAnOptionalUpdate() {
        startWithLatest("1.3.5", granted = false).use { controller ->
            answerPermissions(controller.get(), grant = false)
            waitFor("refusal notice") { screenTexts().contains("权限申请未通过，是否进入应用设置手动设置权限？") }
            dialogButton(R.id.btn_cancel)
            waitForScreen<LoginFragment>(controller.get())
        }
    }

    @Test
    fun refusingStorageOnAForcedUpdateCloses() {
        startWithLatest("1.4.0", granted = false).use { controller ->
            answerPermissions(controller.get(), grant = false)
            waitFor("refusal notice") { screenTexts().contains("权限申请未通过，是否进入应用设置手动设置权限？") }
            dialogButton(R.id.btn_cancel)
            // With 1.4.0 the same cancel finishes the activity instead of going on to login.
            waitFor("the app to close") { controller.get().isFinishing }
        }
    }

    @Test
    fun aboutShowsVersionAgreementsHotlinesAndAsksPermissionsAgain() {
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            openMineRow("关于我们")
            val about = waitForScreen<AboutFragment>(activity).viewBinding
            assertEquals("BetaV1.3.4", about.version.text.toString())
            tap("隐私政策")
            // WebActivity is matched by its component class name, and the page it opens arrives as
            // the url extra.
            val web = started(activity) { it.component?.className == WebActivity::class.java.name }
            assertEquals("https://www.app-host.example/htmls/j.html", web.getStringExtra("url"))
            tap("0571-00000000")
            // The hotline text is tapped and the dial intent carries the number with its dash
            // removed, as in tel:057100000000.
            assertEquals("tel:057100000000", started(activity) { it.action == Intent.ACTION_DIAL }.dataString)
            // A tap on the logo asks for permissions again; refusing them brings the settings
            // offer, and its confirm starts the application details settings screen.
            about.logo.performClick()
            answerPermissions(activity, grant = false)
            waitFor("settings offer") { screenTexts().contains("获取部分/全部权限失败，是否进入应用设置界面手动授予相关权限？") }
            dialogButton(R.id.btn_confirm)
            started(activity) { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        }
    }

    @Test
    fun classTypesAreListed() {
        AppRobot.launchLoggedIn().use { controller ->
            openMineRow("班型信息")
            val list = waitForScreen<ClassListFragment>(controller.get()).viewBinding.recyclerView
            // Waits for exactly four class types before their texts are read.
            waitFor("class types") { list.adapter?.itemCount == 4 }
            // The amount is shown with a thousands separator and two decimals, and the
            // introduction sits on a second line after its label.
            assertTrue(screenTexts().containsAll(listOf("C1普通班", "总金额：¥3,800.00", "班型介绍：\n工作日训练，一人一车。")))
        }
    }

    @Test
    fun examHallBookingsPageAndSearch() {
        AppRobot.launchLoggedIn().use { controller ->
            for (i in 1..22) Backend.insert("kwzxOrders", JsonObject().apply {
                addProperty("trainingSchoolId", "s1")
                addProperty("studentName", "学员$i")
                // %04d pads the index, giving 13900000001 for 1 and 13900000022 for 22, and the
                // index is also the day of trainingTime.
                addProperty("studentPhone", "1390000%04d".format(i))
                addProperty("subject", 3)
                addProperty("trainingTime", "2020-01-%02d 09:00:00".format(i))
            })
            openMineRow("考场训练预约记录")
            val page = waitForScreen<KwzxFragment>(controller.get()).viewBinding
            waitFor("first page") { page.recyclerView.adapter?.itemCount == 20 }
            assertTrue(screenTexts().containsAll(listOf("吴倩", "未开始", "科三")))
            page.smart.autoLoadMore()
            waitFor("second page") { page.recyclerView.adapter?.itemCount == 25 }
            page.textSearch.setText("张伟")
            page.btnSearch.performClick()
            // The name search narrows the list to one order, which is shown as expired.
            waitFor("search result") { page.recyclerView.adapter?.itemCount == 1 }
            assertTrue(screenTexts().containsAll(listOf("张伟", "已过期")))
        }
    }

    @Test
    fun certificatesOpenFullScreenAndSaveOnLongPress() {
        AppRobot.launchLoggedIn(COACH, COACH_PASSWORD).use { controller ->
            openMineRow("继续教育证明")
            val page = waitForScreen<CoachEducationFragment>(controller.get()).viewBinding
            waitFor("certificates") { page.recyclerView.adapter?.itemCount == 2 }
            assertEquals("获得了2张网络学习证明", page.sl1.text.toString())
            assertTrue(screenTexts().containsAll(listOf("2024年", "杭州市运管中心")))
            page.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img)!!.performClick()
            // The full-screen view is ready only when the latest dialog is a ShowImageDialog and
            // its image has a drawable; the long press below saves that image.
            waitFor("the certificate full screen") {
                ShadowDialog.getLatestDialog() is ShowImageDialog && latestDialogRoot()!!.find<ImageView>(R.id.img).drawable != null
            }
            latestDialogRoot()!!.find<View>(R.id.img).performLongClick()
            waitFor("saved") { lastToast() == "保存成功！" }
        }
    }

    @Test
    fun unbindingACarAsksFirst() {
        AppRobot.launchLoggedIn(COACH, COACH_PASSWORD).use { controller ->
            openMineRow("我的车辆")
            waitForScreen<MyCarsFragment>(controller.get())
            tap("解绑")
            waitFor("the question") { screenTexts().contains("确定要解绑该车辆吗？") }
            dialogButton(R.id.btn_cancel)
            // Cancelling must leave the car bound, so after a second of app time car1 still
            // belongs to c1.
            settle()
            assertEquals("c1", carOwner("car1"))
            tap("解绑")
            waitFor("the question") { screenTexts().contains("确定要解绑该车辆吗？") }
            dialogButton(R.id.btn_confirm)
            waitFor("empty list") { lastToast() == "已解绑" && screenTexts().contains("暂无车辆") }
            // Confirming removes the coachId from car1's row in the backend, so carOwner returns
            // null.
            assertNull(carOwner("car1"))
        }
    }

    @Test
    fun aRetryFromTheErrorPageThatFailsAgainEndsItsPull() {
        AppRobot.launchLoggedIn(COACH, COACH_PASSWORD).use { controller ->
            openMineRow("我的车辆")
            val cars = waitForScreen<MyCarsFragment>(controller.get())
            waitFor("my car") { cars.viewBinding.recyclerView.adapter?.itemCount == 1 && cars.viewBinding.smart.state == RefreshState.None }
            val body = cars.baseBinding!!.body
            // A failed load adds an error page to the fragment's body as one more child, so the
            // child count is noted before the backend stops.
            val pages = body.childCount
            Backend.stop()
            cars.viewBinding.smart.autoRefresh()
            waitFor("the error page") { body.childCount == pages + 1 }
            val retry = ErrorConnectBinding.bind(body.getChildAt(pages)).smartError
            // The retry pulls the error page's own refresh layout, and autoRefresh returns true
            // when the pull starts; with the backend still stopped the retry fails too, and its
            // pull must still return to None.
            assertTrue(retry.autoRefresh())
            waitFor("the failed retry's pull ended") { retry.state == RefreshState.None }
        }
    }

    @Test
    fun bindingAChosenCarAddsItToMyCars() {
        AppRobot.launchLoggedIn(COACH, COACH_PASSWORD).use { controller ->
            val activity = controller.get()
            openMineRow("我的车辆")
            waitForScreen<MyCarsFragment>(activity)
            tap("绑定车辆")
            val page = waitForScreen<BindCarFragment>(activity)
            waitFor("unbound cars") { screenTexts().containsAll(listOf("浙A23456", "浙A45678")) }
            tap("绑定")
            // Tapping bind with no car chosen must leave the page open, so the same fragment is
            // still on top after a second.
            settle()
            assertTrue(screen(activity) === page)
            page.viewBinding.textSearch.setText("丰田")
            page.viewBinding.btnSearch.performClick()
            waitFor("search result") { page.viewBinding.recyclerView.adapter?.itemCount == 1 }
            // Tapping the plate chooses that car, and bind then returns to my cars with two
            // entries, with car2 now owned by c1.
            tap("浙A23456")
            tap("绑定")
            val myCars = waitForScreen<MyCarsFragment>(activity)
            val cars = myCars.viewBinding.recyclerView
            waitFor("updated list") { cars.adapter?.itemCount == 2 }
            assertEquals("c1", carOwner("car2"))
        }
    }
}
