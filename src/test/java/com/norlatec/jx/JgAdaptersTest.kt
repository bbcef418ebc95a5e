/*
 * Drives the ad SDK's adapters under Robolectric in two ways. Some tests run the whole app: the
 * launch splash, the home banner and device-id caching. Others run on a bare Host fragment, with
 * listeners that record each callback into events. The app's own listeners only log, so app-level
 * tests read them through ShadowLog. Bare-host tests compare the exact ordered list of recorded
 * callback names. Queued work is flushed by idling the main looper or by polling with waitFor, so
 * assertions only run after pending callbacks have been delivered.
 */
package com.norlatec.jx

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.jiguang.jgssp.ad.ADJgBannerAd
import cn.jiguang.jgssp.ad.ADJgSplashAd
import cn.jiguang.jgssp.ad.data.ADJgAdInfo
import cn.jiguang.jgssp.ad.data.ADJgSplashAdInfo
import cn.jiguang.jgssp.ad.error.ADJgError
import cn.jiguang.jgssp.ad.listener.ADJgBannerAdListener
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener
import cn.jiguang.jgssp.ad.widget.ADSuyiInterceptContainer
import cn.jiguang.jgssp.ad.widget.ADSuyiSplashAdContainer
import cn.jiguang.jgssp.adapter.mintegral.ADSuyiIniter
import cn.jiguang.jgssp.adapter.mintegral.banner.AdaptiveBannerView
import cn.jiguang.jgssp.adapter.mintegral.listener.BannerTimeoutListener
import cn.jiguang.jgssp.adapter.oaid.OAIDManager
import com.norlatec.jx.AppRobot.waitFor
import com.norlatec.jx.AppRobot.waitForScreen
import com.norlatec.jx.view.fragment.LaunchFragment
import com.norlatec.jx.view.fragment.LoginFragment
import com.norlatec.jx.view.fragment.index.HomeFragment
import examples.JgNativeAdExample
import examples.JgNativeAdHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The JG ad SDK's adapters — the launch splash (beizi), the home banner (Mintegral), native ads, device ids. */
@RunWith(RobolectricTestRunner::class)
class JgAdaptersTest {
    /** What the app's own ad listeners logged (they only log). */
    private fun logged() = ShadowLog.getLogs().joinToString("\n") { it.msg }

    @Test
    fun launchSplashRunsTheBeiziAdapterThenTheVersionCheckAndLogin() {
        AppRobot.launch().use { controller ->
            val activity = controller.get()
            // The splash only starts once the privacy dialog is confirmed, so the test waits for
            // the dialog and clicks its confirm button first.
            waitFor("privacy dialog") { AppRobot.latestDialogRoot() != null }
            AppRobot.latestDialogRoot()!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
            val launch = AppRobot.screen(activity) as LaunchFragment
            val box = launch.viewBinding.flContainer
            // Two children inside the splash container marks the point where the ad view has been
            // placed. The splash view is kept so its removal can be checked at the end.
            waitFor("the splash shown") { (box.getChildAt(0) as? ADSuyiSplashAdContainer)?.childCount == 2 }
            val splash = box.getChildAt(0)
            assertTrue(logged().contains("beizi ~~~ beizi"))
            assertTrue(logged().contains("广告展示回调"))
            // While the splash is up, the version check has produced no data yet. Once the login
            // screen appears it has. This pins the order: splash, then version check, then login.
            assertNull(launch.viewModel.updateData.value)
            waitForScreen<LoginFragment>(activity)
            // Collects every logged countdown number in order. Expecting exactly 5 down to 1 means
            // one tick per step, with no repeat or skip, before the close callback.
            val ticks = Regex("倒计时时长回调：(\\d+)").findAll(logged()).map { it.groupValues[1] }.toList()
            assertEquals(listOf("5", "4", "3", "2", "1"), ticks)
            assertTrue(logged().contains("广告关闭回调"))
            assertTrue(launch.viewModel.updateData.value != null)
            // A null parent shows the closed splash view was detached from the screen.
            assertNull(splash.parent)
        }
    }

    @Test
    fun homeBannerRunsTheMintegralAdapterAndFitsItsContainer() {
        AppRobot.launchLoggedIn().use { controller ->
            val tabs = AppRobot.screen(controller.get())!!.childFragmentManager
            // Polls the home page container's height because it is set only after the banner is
            // fitted. A missing fragment, view or height counts as 0 and keeps the wait going.
            waitFor("the banner fitted") { (tabs.findFragmentByTag("HomeFragment")?.view?.findViewById<View>(R.id.flContainer)?.layoutParams?.height ?: 0) > 0 }
            val box = (tabs.findFragmentByTag("HomeFragment") as HomeFragment).viewBinding.flContainer
            val banner = box.getChildAt(0) as AdaptiveBannerView
            // The container height is the banner width scaled by 100/640 with integer division.
            // For example, a width of 1080 gives 108000 / 640 = 168.
            assertEquals(banner.width * 100 / 640, box.layoutParams.height)
            assertTrue(logged().contains("onAdReceive...") && logged().contains("onAdExpose..."))
            banner.getChildAt(0).performClick()
            assertTrue(logged().contains("onAdClick..."))
            JgNativeAdExample.closeControl(banner)!!.performClick()
            assertTrue(logged().contains("onAdClose..."))
            // Closing must both fire the close callback and empty the container, so a closed
            // banner leaves no view behind.
            assertEquals(0, box.childCount)
        }
    }

    @Test
    fun nativeExpressAdThroughTheExampleHost() {
        val events = mutableListOf<String>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val box = FrameLayout(activity).also { activity.setContentView(it) }
        // The host reports events through the lambda. start requests the given position, and the
        // idle below delivers the queued callbacks.
        JgNativeAdHost(activity, box) { events += it }.start("native-pos")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(box.getChildAt(0) is ADSuyiInterceptContainer)
        JgNativeAdExample.closeControl(box)!!.performClick()
        // The whole ordered list is compared, so a duplicated, missing or reordered callback
        // fails.
        assertEquals(listOf("receive 1 from beizi", "expose", "close"), events)
        assertEquals(0, box.childCount)
    }

    @Test
    fun deviceIdsReadAtTheSdksInitAreCachedInPreferences() {
        AppRobot.launch().use { controller ->
            waitFor("privacy dialog") { AppRobot.latestDialogRoot() != null }
            AppRobot.latestDialogRoot()!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
            val ids = OAIDManager.getInstance()
            fun stored(file: String, key: String) = controller.get().getSharedPreferences(file, 0).getString(key, null)
            // The ids are written after the SDK's init. The test waits on one of them, then
            // compares each id to its own preferences file and key.
            waitFor("the ids stored") { stored("aaid", "SP_SUYI_AD_AAID") != null }
            assertEquals(ids.oaid, stored("oaid", "SP_SUYI_AD_OAID"))
            assertEquals("", ids.getOAID(false))
            assertEquals(ids.vaid, stored("vaid", "SP_SUYI_AD_VAID"))
            assertEquals(ids.aaid, stored("aaid", "SP_SUYI_AD_AAID"))
            // A set of size 3 proves the three ids are pairwise different, so one value copied
            // into every file would not pass.
            assertEquals(3, setOf(ids.oaid, ids.vaid, ids.aaid).size)
        }
    }

    // ---- the adapters' own checks, on a bare host screen ----

    class Host : Fragment() {
        lateinit var box: FrameLayout
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = FrameLayout(requireContext()).also { box = it }
    }

    /**
     * JUnit makes a new test instance for each test method, so these start empty every time.
     * received holds the last ad info the splash listener got.
     */
    private val events = mutableListOf<String>()
    private var received: ADJgAdInfo? = null

    private fun host(): Host {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view and box exist when host()
        // returns.
        return Host().also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    }

    private val splashListener = object : ADJgSplashAdListener {
        override fun onADTick(countdownSeconds: Long) {}
        override fun onReward(adInfo: ADJgAdInfo) {}
        override fun onAdSkip(adInfo: ADJgAdInfo) {}
        override fun onAdReceive(adInfo: ADJgAdInfo) { events += "receive"; received = adInfo }
        override fun onAdExpose(adInfo: ADJgAdInfo) { events += "expose" }
        override fun onAdClick(adInfo: ADJgAdInfo) {}
        override fun onAdClose(adInfo: ADJgAdInfo) { events += "close" }
        override fun onAdFailed(error: ADJgError) { events += "failed $error" }
    }

    private val bannerListener = object : ADJgBannerAdListener {
        override fun onAdReceive(adInfo: ADJgAdInfo) { events += "receive" }
        override fun onAdExpose(adInfo: ADJgAdInfo) { events += "expose" }
        override fun onAdClick(adInfo: ADJgAdInfo) { events += "click" }
        override fun onAdClose(adInfo: ADJgAdInfo) { events += "close" }
        override fun onAdFailed(error: ADJgError) { events += "failed $error" }
    }

    @Test
    fun aFailedSplashLoadReachesTheListenerAsABeiziErrorAndShowsNothing() {
        val host = host()
        ADJgSplashAd(host, host.box).apply { setListener(splashListener); loadAd("") }
        shadowOf(Looper.getMainLooper()).idle()
        // The entry embeds the error's string form, so platform, position id, code and message are
        // checked together.
        assertEquals(listOf("""failed {"platform":"beizi","platformPosId":"","code":1,"error":"1"}"""), events)
        // The splash places a container as box's first child. It staying empty shows nothing was
        // shown.
        assertEquals(0, (host.box.getChildAt(0) as ViewGroup).childCount)
    }

    @Test
    fun theSameSplashIsShownOnlyOnce() {
        val host = host()
        val ad = ADJgSplashAd(host, host.box).apply { setListener(splashListener); loadAd("splash-pos") }
        shadowOf(Looper.getMainLooper()).idle()
        (received as ADJgSplashAdInfo).showSplash(ad.container)
        // The test calls showSplash again on the same info. The count staying 2 and expose
        // appearing once show the second call adds nothing.
        assertEquals(2, ad.container.childCount)
        assertEquals(listOf("receive", "expose"), events)
    }

    @Test
    fun theBannerFailsUntilMintegralInitHasFinished() {
        // The init flag is static, so it is set here to force the not-initialised state whatever
        // earlier tests did.
        ADSuyiIniter.mintegralInitFinished = false
        val host = host()
        ADJgBannerAd(host, host.box).apply { setListener(bannerListener); loadAd("unit") }
        // The refusal arrives synchronously inside loadAd, before any looper idle.
        assertEquals(listOf("""failed {"platform":"mintegral","platformPosId":"unit","code":-1,"error":"mintegral 平台初始化还未完成"}"""), events)
        assertEquals(0, host.box.childCount)
        ADSuyiIniter().init(host.requireContext(), "app", null)
        shadowOf(Looper.getMainLooper()).idle()
        ADJgBannerAd(host, host.box).apply { setListener(bannerListener); loadAd("unit") }
        shadowOf(Looper.getMainLooper()).idle()
        // drop(1) skips the first load's failure so only the second load's callbacks are compared.
        assertEquals(listOf("receive", "expose"), events.drop(1))
    }

    @Test
    fun aBannerLoadPastTheTimeoutFailsAndLaterEventsAreDropped() {
        val listener = BannerTimeoutListener("unit", bannerListener)
        listener.startTimeoutRunnable(5000)
        // The timeout is posted to the main looper. 4900 ms leaves it pending, and the next 100 ms
        // reaches exactly 5000 ms and fires it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertEquals(0, events.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        listener.onLoadSuccessed()
        listener.onLogImpression()
        // Success and impression reported after the timeout are not forwarded, so only the timeout
        // failure is recorded.
        assertEquals(listOf("""failed {"platform":"mintegral","platformPosId":"unit","code":-1,"error":"mintegral 广告请求超时"}"""), events)
    }
}
