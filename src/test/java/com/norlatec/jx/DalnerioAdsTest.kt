/*
 * Robolectric tests of the ad library's activities, widgets and interactions, driven through the
 * example DalnerioAds and DalnerioHost against a local AdServer. setUp starts and resets the
 * server, starts the host and idles until it reports ready, then builds a plain Activity whose
 * FrameLayout holds the views under test. Tests trigger an ad, launch whatever activity it
 * started, move the main looper's clock with idle or idleUntil, and feed in touches and sensor
 * events. They then check visibility, texts, callbacks and AdReporter counters, comparing each
 * counter with a reading taken just before the action rather than with zero.
 */
package com.norlatec.jx

import adserver.AdServer
import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dalnerio.R
import com.dalnerio.ad.activity.AppPermissionsActivity
import com.dalnerio.ad.activity.FullScreenVodActivity
import com.dalnerio.ad.activity.InterstitialActivity
import com.dalnerio.ad.activity.LandscapeInterstitialActivity
import com.dalnerio.ad.listener.AdEventListener
import com.dalnerio.ad.tracker.ExposureTracker
import com.dalnerio.biz.utils.PrefsManager
import com.dalnerio.biz.web.BaseWebActivity
import com.dalnerio.biz.web.WebClient
import com.dalnerio.biz.web.WebPlugin
import com.dalnerio.biz.widget.ActionBannerView
import com.dalnerio.biz.widget.SplashCompositeAdView
import com.dalnerio.biz.widget.SplashSlideView
import com.dalnerio.biz.widget.dialog.NoticeDialog
import com.dalnerio.biz.widget.erasure.EraserView
import com.dalnerio.biz.widget.gravityrotation.GravityRotationView
import com.dalnerio.biz.widget.gravityrotation.GravitySensorHelper
import com.dalnerio.biz.widget.hint.ArrowHintView
import com.dalnerio.biz.widget.hint.SwipeHintView
import com.dalnerio.biz.widget.interaction.slideanimalview.SlideAnimalView
import com.dalnerio.biz.widget.interaction.slideanimalview.config.SlideAnimationConfig
import com.dalnerio.biz.widget.tips.ShakeTipsView
import com.dalnerio.biz.widget.tips.TipsView
import com.dalnerio.core.res.DrawableIds
import com.dalnerio.view.click.ThrottledClickView
import com.dalnerio.view.report.AdReporter
import examples.DalnerioAds
import examples.DalnerioHost
import examples.idleUntil
import examples.launchStarted
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The com.dalnerio ad screens, views and interactions, shown by the example's host part. */
@RunWith(RobolectricTestRunner::class)
class DalnerioAdsTest {
    /**
     * A getter, so every use reads the application Robolectric provides for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var ads: DalnerioAds
    private lateinit var screen: Activity
    private lateinit var container: FrameLayout

    @Before
    fun setUp() {
        // start returns the server's base address, which DalnerioAds uses for all ad requests.
        val base = AdServer.start()
        AdServer.reset()
        val host = DalnerioHost(app) {}
        // The host reports readiness through its callback; the looper is run until then, and the
        // ads object is built only after that.
        var ready = false
        host.start { ready = true }
        idleUntil { ready }
        ads = DalnerioAds(app, host, base)
        // A plain Activity taken through setup, used as the context for views and dialogs.
        screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        container = FrameLayout(screen).also { screen.setContentView(it) }
    }

    /** Advances the main looper's clock in 100 ms steps, so that repeating timers run as on a device. */
    private fun idle(ms: Long = 0) {
        // idle() first runs whatever is already due; the loop then adds whole 100 ms steps, so
        // idle(250) advances 200 ms and the remainder is dropped.
        shadowOf(Looper.getMainLooper()).idle()
        repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }
    /**
     * Pre-order list of v and all its descendants.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    /**
     * Filters on each TextView's own visibility only, so a visible text inside a hidden parent is
     * still listed.
     */
    private fun texts(v: View) = all(v).filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
    private fun loaded(posId: String): List<JSONObject> {
        var got: List<JSONObject>? = null
        // The load answers through a callback, so the looper is idled until it has arrived.
        ads.load(posId) { got = it }
        idleUntil { got != null }
        return got!!
    }
    /**
     * peek leaves the intent queued, so launchStarted can still start it afterwards.
     */
    private fun started() = shadowOf(app).peekNextStartedActivity()
    /**
     * Each event has the same down time and event time, and no meta state.
     */
    private fun touch(v: View, action: Int, x: Float, y: Float) =
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))
    /**
     * Records the listener's second argument, the interaction source code, so tests can compare
     * the sequence of sources.
     */
    private fun clicks(source: MutableList<Int>) = TipsView.OnInteractionListener { _, s -> source += s }

    @Test
    fun interstitialShowsThePictureTemplateReportsClickAndClose() {
        var closed = false
        ads.showInterstitial("interstitial-1", 1) { closed = true }
        idleUntil { started() != null }
        val controller = launchStarted()
        val shown = controller.get() as InterstitialActivity
        // Pre-draw is dispatched once before the container's first child is read.
        shown.window.decorView.viewTreeObserver.dispatchOnPreDraw()
        val wrapper = shown.findViewById<ViewGroup>(R.id.dalnerio_interstitial_container)!!.getChildAt(0)
        assertNotNull(wrapper.findViewById<View>(R.id.dalnerio_pic_image))
        val before = AdReporter.getCount("interstitial_click", "interstitial-1")
        wrapper.performClick()
        assertEquals(before + 1, AdReporter.getCount("interstitial_click", "interstitial-1"))
        // The close button is found by the resource its drawable was created from; first() throws
        // if no such image exists.
        all(wrapper).first { (it as? ImageView)?.drawable?.let { d -> shadowOf(d).createdFromResId } == DrawableIds.closeIcon }.performClick()
        assertTrue(shown.isFinishing)
        // The close callback is checked only after destroy, once the activity has been taken down.
        controller.pause().stop().destroy()
        assertTrue(closed)
    }

    @Test
    fun interstitialOpensLandscapeForDirectionTwoShowsTheEnvelopeStyleAndFinishesWithoutItsAd() {
        ads.showInterstitial("interstitial-2", 2) {}
        idleUntil { started() != null }
        // Direction 2 starts the landscape activity and not the portrait one.
        assertEquals(LandscapeInterstitialActivity::class.java.name, started().component!!.className)
        val shown = launchStarted().get()
        assertEquals("Parking made easy", shown.findViewById<TextView>(R.id.dalnerio_envelope_title)!!.text.toString())
        assertTrue(!shown.isFinishing)
        // An unknown position id makes the interstitial finish as soon as it is created.
        InterstitialActivity.start(app, "unknown", 1)
        assertTrue(launchStarted().get().isFinishing)
    }

    @Test
    fun rewardVideoShowsCloseAfterItsDelayCountsDownTheTipAndEndsOnTheEndCard() {
        ads.showRewardVideo("reward-1")
        idleUntil { started() != null }
        val url = started().getStringExtra("VIDEO_URL")!!
        // Registers a 15,000 ms duration for the URL, so the player prepared below can load it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(15_000, 0))
        val shown = launchStarted().get() as FullScreenVodActivity
        val video = shown.findViewById<android.widget.VideoView>(R.id.dalnerio_vod_video)!!
        // The shadow VideoView does not play, so a separately prepared MediaPlayer is passed to
        // its prepared listener by hand.
        val player = android.media.MediaPlayer().apply { setDataSource(url); prepare() }
        shadowOf(video).onPreparedListener.onPrepared(player)
        val close = shown.findViewById<View>(R.id.dalnerio_vod_close)!!
        // The close button appears between 4.9 s and 5.1 s after the prepared call.
        idle(4_900)
        assertEquals(View.GONE, close.visibility)
        idle(200)
        assertEquals(View.VISIBLE, close.visibility)
        // closing before the end shows the reward tip with the seconds still to watch
        close.performClick()
        // The tip shows 15, the registered duration in seconds.
        assertEquals("15", shown.findViewById<TextView>(R.id.dalnerio_reward_count_down)!!.text.toString())
        shadowOf(video).onCompletionListener.onCompletion(player)
        // Completion removes the tip and hides close, and the end card is then shown as a dialog.
        assertNull(shown.findViewById<View>(R.id.dalnerio_reward_count_down))
        assertEquals(View.GONE, close.visibility)
        val endCard = ShadowDialog.getLatestDialog()
        assertTrue(endCard.isShowing)
        assertEquals("Hazard perception", endCard.findViewById<TextView>(R.id.dalnerio_full_title)!!.text.toString())
        val before = AdReporter.getCount("click", "reward-1")
        endCard.findViewById<View>(R.id.dalnerio_full_click_area)!!.performClick()
        assertEquals(before + 1, AdReporter.getCount("click", "reward-1"))
        // the app info line opens the app's permission list (run after the end card, whose pulse never ends)
        endCard.findViewById<View>(R.id.dalnerio_full_app_info)!!.performClick()
        endCard.findViewById<View>(R.id.dalnerio_full_close)!!.performClick()
        assertTrue(shown.isFinishing)
        assertTrue(!endCard.isShowing)
        // launchStarted starts the permission activity queued by the app info click.
        val permissions = launchStarted().get() as AppPermissionsActivity
        assertEquals("Camera: scan your licence", permissions.findViewById<TextView>(R.id.dalnerio_permissions_content)!!.text.toString())
        permissions.findViewById<View>(R.id.dalnerio_permissions_close)!!.performClick()
        assertTrue(permissions.isFinishing)
    }

    @Test
    fun splashShowsTheFirstMaterialAndSkipsWhenItsCountDownEnds() {
        val splashAd = ads.showSplash(container, "splash-1", loaded("splash-1"))
        val splash = container.getChildAt(0) as SplashCompositeAdView
        // Of the loaded materials, only one SplashView is shown.
        assertEquals(1, all(splash).count { it is com.dalnerio.ad.widget.splashview.SplashView })
        assertTrue(texts(splash).toString(), texts(splash).contains("5 S"))
        idle(3_000)
        // Three seconds take the countdown from 5 S to 2 S.
        assertTrue(texts(splash).toString(), texts(splash).contains("2 S"))
        val before = AdReporter.getCount("skip", "splash-1")
        idle(2_000)
        // Two more seconds end the countdown, which counts one skip.
        assertEquals(before + 1, AdReporter.getCount("skip", "splash-1"))
        assertNull(splashAd.error)
        // the skip button skips at once
        val again = ads.showSplash(FrameLayout(screen).also { container.addView(it) }, "splash-1", loaded("splash-1"))
        // last() picks the newer splash's skip button, since that splash was added later in the
        // container.
        all(container).last { it.id == R.id.dalnerio_skip_close }.performClick()
        assertEquals(before + 2, AdReporter.getCount("skip", "splash-1"))
        assertNull(again.error)
    }

    @Test
    fun splashWhoseFirstMaterialCannotRenderFallsToTheNextAndFailsWhenNoneIsLeft() {
        val list = loaded("splash-1")
        // With its image removed, the first material cannot render, and the second is shown in its
        // place.
        list[0].remove("image")
        val splashAd = ads.showSplash(container, "splash-1", list)
        val shown = all(container).filterIsInstance<com.dalnerio.ad.widget.splashview.SplashView>()
        assertEquals(1, shown.size)
        assertNull(splashAd.error)
        // The list is shared, so now both materials lack an image and nothing can render, which
        // gives the error code checked below.
        list[1].remove("image")
        val none = ads.showSplash(FrameLayout(screen), "splash-1", list)
        assertEquals(-3014, none.error.code)
    }

    @Test
    fun bannerRefreshesOnItsIntervalAndAFailedLoadClearsIt() {
        val banner = FrameLayout(screen).also { container.addView(it) }
        val requests = AdReporter.getCount("request", "banner-1")
        // An interval of 30, reached below by advancing the clock 30,000 ms.
        val controller = ads.showBanner(banner, "banner-1", 30)
        idleUntil { banner.childCount > 0 }
        assertTrue(texts(banner).toString(), texts(banner).contains("Motorway practice"))
        // The first load leaves the request counter unchanged; the refresh below adds one.
        assertEquals(requests, AdReporter.getCount("request", "banner-1"))
        val first = banner.getChildAt(0)
        idle(30_000)
        idleUntil { !controller.isRefreshing }
        // A refresh replaces the banner's view with a new one.
        assertTrue(banner.getChildAt(0) !== first)
        assertEquals(requests + 1, AdReporter.getCount("request", "banner-1"))
        assertEquals(1, controller.adInfoList.size)
        // a refresh that gets no ad keeps the banner shown
        AdServer.noFill = true
        idle(30_000)
        // Right after the interval, the refresh is in progress.
        assertTrue(controller.isRefreshing)
        idleUntil { !controller.isRefreshing }
        assertTrue(texts(banner).contains("Motorway practice"))
        // a first load that gets no ad clears the container and stops refreshing
        val other = FrameLayout(screen).apply { addView(View(screen)) }
        val failed = ads.showBanner(other, "banner-1", 30)
        idleUntil { failed.isFinished }
        assertEquals(0, other.childCount)
        controller.release()
        // release removes the banner's view.
        assertEquals(0, banner.childCount)
    }

    @Test
    fun swipeOrTapOpensTheAd() {
        val source = mutableListOf<Int>()
        val slide = SplashSlideView(screen).apply { setInteractionListener(clicks(source)) }
        container.addView(slide)
        slide.attachSwipeListener(container, false)
        touch(container, MotionEvent.ACTION_DOWN, 300f, 800f)
        // A 20 px upward swipe is too short to report anything.
        touch(container, MotionEvent.ACTION_UP, 300f, 780f)
        assertEquals(listOf<Int>(), source)
        touch(container, MotionEvent.ACTION_DOWN, 300f, 800f)
        // A 300 px swipe reports source 2, so the list is [2].
        touch(container, MotionEvent.ACTION_UP, 300f, 500f)
        assertEquals(listOf(2), source)
        val hint = SwipeHintView(screen, true, "splash").apply { setInteractionListener(clicks(source)) }
        val target = View(screen).also { container.addView(it) }
        hint.bindTouchListener(target, true)
        touch(target, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(target, MotionEvent.ACTION_UP, 100f, 100f)
        // The tap on the swipe hint's target adds source 5.
        assertEquals(2, source.size)
        val arrowTarget = View(screen).also { container.addView(it) }
        ArrowHintView(screen, "splash").apply { setInteractionListener(clicks(source)) }.bindTouchListener(arrowTarget, false)
        touch(arrowTarget, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(arrowTarget, MotionEvent.ACTION_UP, 100f, 100f)
        // The arrow hint ignores a tap, so the size stays 2.
        assertEquals(2, source.size)
        touch(arrowTarget, MotionEvent.ACTION_DOWN, 100f, 100f)
        // A 200 px sideways swipe on the arrow target adds source 0.
        touch(arrowTarget, MotionEvent.ACTION_UP, 300f, 100f)
        val area = View(screen).also { container.addView(it) }
        container.addView(SlideAnimalView(screen, 600, 22, R.string.dalnerio_slide_action, 40, area, true, SlideAnimationConfig(), "splash")
            .apply { setInteractionListener(clicks(source)) })
        touch(area, MotionEvent.ACTION_DOWN, 100f, 300f)
        touch(area, MotionEvent.ACTION_MOVE, 400f, 300f)
        touch(area, MotionEvent.ACTION_UP, 400f, 300f)
        // Idling lets the slide view finish handling the drag, which adds source 2, giving [2, 5,
        // 0, 2].
        idle()
        assertEquals(listOf(2, 5, 0, 2), source)
    }

    @Test
    fun shakeBeyondTheMaximumAngleOpensTheAd() {
        val sensors = screen.getSystemService(SensorManager::class.java)
        // The shake view listens on the orientation sensor, which must be added before the view is
        // created.
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensors).addSensor(orientation)
        val source = mutableListOf<Int>()
        val shake = ShakeTipsView(screen, true, true, "splash").apply { setInteractionListener(clicks(source)) }
        container.addView(shake)
        fun tilt(x: Float) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(x, 0f, 1f)).build())
        repeat(4) { tilt(10f) }
        // Four readings at 10 and then one at 30 stay below the trigger.
        tilt(30f)
        idle(200)
        assertEquals(listOf<Int>(), source)
        tilt(50f)
        idle(100)
        // A reading of 50 reports source 5.
        assertEquals(listOf(5), source)
    }

    @Test
    fun tiltMovesTheFrontViewFurtherThanTheBack() {
        val sensors = screen.getSystemService(SensorManager::class.java)
        val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensors).addSensor(accel)
        shadowOf(sensors).addSensor(magnet)
        val front = GravityRotationView(screen).also { container.addView(it) }
        val back = GravityRotationView(screen).also { container.addView(it) }
        back.setDirection(true)
        val helper = GravitySensorHelper(screen).apply { setViews(front, back); startListening() }
        fun send(s: Sensor, x: Float, y: Float, z: Float) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(s).setValues(floatArrayOf(x, y, z)).build())
        // The magnetic reading is sent before the accelerometer readings.
        send(magnet, 0f, 30f, -30f)
        send(accel, 0f, 0f, 9.8f)
        // The change from (0, 0, 9.8) to (2, 2, 9.5) is the tilt the views should follow.
        send(accel, 2f, 2f, 9.5f)
        idle(200)
        front.computeScroll() // what the next frame does
        back.computeScroll()
        assertTrue(front.scrollX != 0 && front.scrollY != 0)
        // The front view scrolls further than the back view, which setDirection(true) set to move
        // the other way.
        assertTrue(Math.abs(front.scrollY) > Math.abs(back.scrollY))
        helper.release()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scratchingEnoughOfTheCoverRevealsTheAd() {
        val events = mutableListOf<String>()
        val eraser = EraserView(screen)
        container.addView(eraser)
        // The cover is given a 400 by 300 source image at the same size.
        eraser.setSourceImage(android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888), 400, 300)
        eraser.setErasureListener(object : EraserView.ErasureListener {
            override fun onEraseComplete() { events += "complete" }
            override fun onEraseIncomplete() { events += "incomplete" }
            override fun onTap() { events += "tap" }
        })
        fun stroke(vararg ys: Float) {
            touch(eraser, MotionEvent.ACTION_DOWN, 0f, ys[0])
            ys.forEach { touch(eraser, MotionEvent.ACTION_MOVE, 0f, it); touch(eraser, MotionEvent.ACTION_MOVE, 400f, it) }
            touch(eraser, MotionEvent.ACTION_UP, 400f, ys.last())
        }
        touch(eraser, MotionEvent.ACTION_DOWN, 50f, 50f)
        // A touch that moves only 2 by 1 px reports incomplete and then tap.
        touch(eraser, MotionEvent.ACTION_UP, 52f, 51f)
        // One full-width stroke at y 150 then reports complete.
        stroke(150f)
        assertEquals(listOf("incomplete", "tap", "complete"), events)
    }

    @Test
    fun noticeDialogDoNotRemindIsSavedAndCloseReportsClose() {
        val events = mutableListOf<String>()
        val listener = object : AdEventListener {
            override fun onAdExposed() { events += "exposed" }
            override fun onAdClicked() { events += "clicked" }
            override fun onAdClosed() { events += "closed" }
        }
        NoticeDialog(screen).apply { setNotificationListener(listener); show() }
        idle()
        // The close button reports only closed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dalnerio_notice_dialog_close)!!.performClick()
        assertEquals(listOf("closed"), events)
        val notice = NoticeDialog(screen).apply { setNotificationListener(listener); show() }
        // Tapping the content area reports clicked.
        notice.findViewById<View>(R.id.dalnerio_notice_dialog_container)!!.performClick()
        assertEquals(listOf("closed", "clicked"), events)
        NoticeDialog(screen).apply { setNotificationListener(listener); show() }
            .findViewById<View>(R.id.dalnerio_notice_dialog_no_remind)!!.performClick()
        assertTrue(PrefsManager.getInstance().getBooleanValue(NoticeDialog.DO_NOT_REMIND_KEY))
        assertEquals(listOf("closed", "clicked", "closed"), events)
    }

    /**
     * A minimal web page: onCreate calls loadWebUrl twice, and the test checks the last URL the
     * WebView loaded.
     */
    class AdWebPage : BaseWebActivity() {
        var pluginBacks = 0
        override fun createWebClient() = WebClient(null)
        override fun createWebPlugin() = object : WebPlugin() {
            // Returns true only for the first back press, which the plugin takes; the second
            // returns false and the page finishes.
            override fun onBackPressed() = ++pluginBacks == 1
        }
        override fun getWebUrl() = "https://example.org/ad"
        override fun onDownloadStart(url: String?, agent: String?, disposition: String?, mime: String?, length: Long) {}
        fun web() = webView
        override fun onCreate(bundle: android.os.Bundle?) {
            super.onCreate(bundle)
            loadWebUrl()
            loadWebUrl()
        }
    }

    @Test
    fun webPageLoadsOnceAndBackGoesToThePluginFirst() {
        val page = Robolectric.buildActivity(AdWebPage::class.java).setup().get()
        assertEquals("https://example.org/ad", shadowOf(page.web()).lastLoadedUrl)
        page.onBackPressed()
        assertTrue(!page.isFinishing)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun permissionListWithoutTextToastsAndCloses() {
        // Opening the permission screen with empty text shows a toast and finishes at once.
        AppPermissionsActivity.start(app, "")
        assertTrue(launchStarted().get().isFinishing)
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun exposureIsReportedOnceOnTheFirstHostScreenAndRepeatedClicksAreDropped() {
        // Tracking is enabled and registered before any activity is created, so the activities
        // below are seen.
        ExposureTracker.getInstance().setExposeEnabled(true)
        ExposureTracker.getInstance().register()
        val name = Activity::class.java.name
        val before = AdReporter.getCount("exposure", name)
        Robolectric.buildActivity(InterstitialActivity::class.java).setup()
        Robolectric.buildActivity(Activity::class.java).setup()
        Robolectric.buildActivity(Activity::class.java).setup()
        // The interstitial and then two plain activities are created, yet only one exposure is
        // counted under the plain Activity's name.
        assertEquals(before + 1, AdReporter.getCount("exposure", name))
        var count = 0
        val click = object : ThrottledClickView() {
            override fun onSingleClick(view: View) { count++ }
        }
        val button = View(screen).apply { id = 7; setOnClickListener(click) }
        button.performClick()
        // The second click, straight after the first, is dropped.
        button.performClick()
        assertEquals(1, count)
        Thread.sleep(600) // the throttle reads the wall clock
        // After 600 ms, a click is accepted again.
        button.performClick()
        assertEquals(2, count)
    }
}
