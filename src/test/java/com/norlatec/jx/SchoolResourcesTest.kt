/*
 * Robolectric tests that drive the logged-in app the way a user would: they find a home tile or
 * button by its exact visible text, tap it, wait for the expected fragment, then check list rows,
 * paging, search, site distances, the page bridge and the intents that get started. Before
 * navigating, copies() adds extra rows to Backend's tables so that lists have more than one page.
 * Every tap goes through humanPause(), which uses the shared lastAction time to keep taps at least
 * 550 ms apart. Web tests read the URL a WebView last loaded and fetch the served page to check
 * its text.
 */
package com.norlatec.jx

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonObject
import com.norlatec.jx.AppRobot.screenTexts
import com.norlatec.jx.AppRobot.waitFor
import com.norlatec.jx.AppRobot.waitForScreen
import com.norlatec.jx.tools.AmpLocationUtil
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.view.activity.WebActivity
import com.norlatec.jx.view.fragment.index.IndexFrament
import com.norlatec.jx.view.fragment.index.WebFragment
import com.norlatec.jx.view.fragment.swgl.CarsFragment
import com.norlatec.jx.view.fragment.swgl.SitesFragment
import com.norlatec.jx.view.fragment.xcgl.CoachsFragment
import com.norlatec.jx.view.fragment.xcgl.LearningDynamicsNewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class SchoolResourcesTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** A fresh process has no location fix and no pending location callback. */
    @Before
    fun freshLocation() {
        // AmpLocationUtil keeps its fix and its pending callback in static state that survives
        // between tests in one JVM, so each test clears them and starts with no location.
        AmpLocationUtil.locationBean = null
        AmpLocationUtil.instance.unit = null
    }

    @Test
    fun coachesShowTheirCardsSearchByNameAndPage() {
        AppRobot.launchLoggedIn().use { c ->
            copies("coachs", "c1", 21) { i, o -> o.addProperty("coachName", "测试教练$i"); o.remove("carNum") }
            tap(c.get(), "教练员管理")
            val f = waitForScreen<CoachsFragment>(c.get())
            val list = f.viewBinding.recyclerView
            waitFor("the first page") { count(list) == 20 }
            assertTrue(texts(list).containsAll(listOf("李明", "5.0分", "教龄12年", "13800000002", "C1", "浙A12345")))
            assertTrue(texts(list).contains("暂未绑定"))
            // Triggers the refresh layout's load-more, as scrolling to the end would, and this
            // requests the next page.
            f.viewBinding.smart.autoLoadMore()
            waitFor("the second page") { count(list) == 25 }
            f.viewBinding.textSearch.setText("赵敏")
            f.viewBinding.btnSearch.performClick()
            waitFor("the search") { count(list) == 1 }
            assertTrue(texts(list).containsAll(listOf("赵敏", "C2", "暂未绑定")))
        }
    }

    @Test
    fun carsListTheSchoolsCarsPageByPage() {
        AppRobot.launchLoggedIn().use { c ->
            copies("cars", "car2", 21) { i, o -> o.addProperty("plateNum", "浙B1%04d".format(i)) }
            tap(c.get(), "车辆管理")
            val f = waitForScreen<CarsFragment>(c.get())
            val list = f.viewBinding.recyclerView
            waitFor("the first page") { count(list) == 20 }
            assertTrue(texts(list).containsAll(listOf("浙A12345", "大众", "C1(C1)", "浙A45678", "C2(C2)")))
            assertFalse(texts(list).contains("浙A56789"))
            f.viewBinding.smart.autoLoadMore()
            waitFor("the second page") { count(list) == 25 }
        }
    }

    @Test
    fun sitesShowTheirDistanceFromTheDevicesFix() {
        // The location manager is taken before launch, so a fix can be simulated once the sites
        // screen is listening.
        val manager = AppRobot.allowLocation()
        AppRobot.launchLoggedIn().use { c ->
            tap(c.get(), "场地管理")
            val f = waitForScreen<SitesFragment>(c.get())
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 30.33; longitude = 120.09
            })
            val list = f.viewBinding.recyclerView
            waitFor("the sites") { count(list) == 3 }
            // Nearest first: 三墩 (here), 文一路 (about 6 km), 留下 (about 10 km).
            val rows = texts(list).filter { it.startsWith("距离") }
            assertEquals("距离您当前位置0.00公里", rows[0])
            assertTrue(rows[1], rows[1].matches(Regex("距离您当前位置6\\.\\d\\d公里")))
            assertTrue(texts(list).containsAll(listOf("固定", "租用", "地址: 杭州市西湖区留下街道")))
        }
    }

    @Test
    fun refusingLocationStillListsTheSitesWithoutDistance() {
        AppRobot.launchLoggedIn().use { c ->
            val activity = c.get()
            tap(activity, "场地管理")
            val f = waitForScreen<SitesFragment>(activity)
            // Opening the sites screen must have asked for fine location. The test answers that
            // request itself and denies every permission it asked for.
            val request = shadowOf(activity).lastRequestedPermission
            assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            waitFor("the settings question") { screenTexts().any { it.contains("权限申请未通过") } }
            // Declines to go to settings, and the list must still load.
            AppRobot.latestDialogRoot()!!.findViewById<View>(R.id.btn_cancel)!!.performClick()
            waitFor("the sites") { count(f.viewBinding.recyclerView) == 3 }
            // Without a fix, every site shows a distance of zero, and no fix is stored.
            assertEquals(3, texts(f.viewBinding.recyclerView).count { it == "距离您当前位置0.00公里" })
            assertNull(AmpLocationUtil.locationBean)
        }
    }

    @Test
    fun learningDynamicsLoadOnOpeningAndPageWithinTheChosenPart() {
        AppRobot.launchLoggedIn().use { c ->
            copies("students", "st2", 21) { i, o -> o.addProperty("realName", "二科学员$i") }
            tap(c.get(), "学车动态")
            val f = waitForScreen<LearningDynamicsNewFragment>(c.get())
            waitFor("the first page") { count(f.viewBinding.recyclerView) == 20 }
            assertFalse(screenTexts().contains("网络连接失败，下拉刷新"))
            f.viewBinding.rbtn3.performClick()
            // rbtn3 limits the list to 科一, which has 5 rows in the seeded data.
            waitFor("科一 only") { count(f.viewBinding.recyclerView) == 5 }
            f.viewBinding.rbtn4.performClick()
            val list = f.viewBinding.recyclerView
            // The radio group is enabled again once the 科二 load has finished. Waiting for that
            // keeps load-more from being issued while the part is still switching.
            waitFor("科二, first page") { count(list) == 20 && f.viewBinding.radio.isEnabled }
            f.viewBinding.smart.autoLoadMore()
            // The second page brings 科二 to 22 rows, and every part label must still read 科二.
            waitFor("科二, second page") { count(list) == 22 }
            assertTrue(texts(list).filter { it.startsWith("科") }.all { it == "科二" })
            f.viewBinding.textSearch.setText("刘洋")
            f.viewBinding.btnSearch.performClick()
            waitFor("the search within 科二") { count(list) == 1 }
            assertTrue(texts(list).containsAll(listOf("刘洋", "13900000002", "C1 VIP班", "李明")))
        }
    }

    @Test
    fun linkMenuItemOpensItsPageWithTheCoachFilledIn() {
        AppRobot.launchLoggedIn(AppRobot.COACH, AppRobot.COACH_PASSWORD).use { c ->
            tap(c.get(), "教练名片")
            val url = startedWebActivityUrl(c.get())
            // The logged-in coach's card, name and phone are filled into the link's query.
            assertTrue(url, url.endsWith("pages/coach?card=330106198601011234&name=李明&phone=13800000002"))
            assertTrue(served(url).contains("教练员信息"))
        }
    }

    @Test
    fun noticeAndTonganTilesOpenTheServedPages() {
        AppRobot.launchLoggedIn().use { c ->
            tap(c.get(), "驾培公告")
            // The notice tile starts WebActivity. The Tongan tile opens in-app, inside
            // WebFragment.
            assertTrue(served(startedWebActivityUrl(c.get())).contains("科目二、科目三考场开放时间调整通知"))
            val web = openTongan(c.get()).viewBinding.web
            assertTrue(served(shadowOf(web).lastLoadedUrl).contains("驾培监管服务平台"))
        }
    }

    @Test
    fun webViewMenuItemOpensItsTargetInTheApp() {
        AppRobot.launchLoggedIn(AppRobot.COACH, AppRobot.COACH_PASSWORD).use { c ->
            tap(c.get(), "学时查询")
            val web = waitForScreen<WebFragment>(c.get()).viewBinding.web
            waitFor("the page") { shadowOf(web).lastLoadedUrl != null }
            val url = shadowOf(web).lastLoadedUrl
            assertTrue(url, url.endsWith("pages/coach?card=330106198601011234&name=李明&phone=13800000002"))
            assertTrue(served(url).contains("教练员信息"))
        }
    }

    @Test
    fun coachToolAsksForACoachFirst() {
        AppRobot.launchLoggedIn().use { c ->
            val activity = c.get()
            tap(activity, "教练工具")
            // With no coach chosen yet, the coach tool first shows a picker.
            waitFor("the coach picker") { screenTexts().contains("请选择教练") }
            // Closing the picker without a coach opens nothing.
            AppRobot.latestDialogRoot()!!.let { root -> clickText(root, "取消") }
            waitFor("the picker to close") { !screenTexts().contains("请选择教练") }
            assertNull(shadowOf(activity).nextStartedActivity)
            tap(activity, "教练工具")
            waitFor("the coach picker") { screenTexts().contains("请选择教练") }
            val root = AppRobot.latestDialogRoot()!!
            // Index 1 of the picker is the second coach, 赵敏, whose details must then appear in the
            // started page's URL.
            picker(root)!!.value = 1
            clickText(root, "确定")
            val url = startedWebActivityUrl(activity)
            assertTrue(url, url.endsWith("pages/coach?card=330106199102022345&name=赵敏&phone=13800000003"))
        }
    }

    @Test
    fun pageBridgeClosesHidesTitleDialsAndHandsOverTheToken() {
        AppRobot.launchLoggedIn().use { c ->
            val activity = c.get()
            val f = openTongan(activity)
            val web = f.viewBinding.web
            // The fragment registers itself as the page's "ZLXCJX" JavaScript interface, so bridge
            // calls go straight to its methods.
            val bridge = shadowOf(web).getJavascriptInterface("ZLXCJX") as WebFragment
            assertEquals(0, onJsThread { bridge.getTitleTop() })
            onJsThread { bridge.setTokenResult() }
            val token = DataUtile.getDataUtile().getString("TOKEN", "")
            // The token saved under "TOKEN" must be handed to the page by loading a setToken
            // javascript URL.
            waitFor("the token handed to the page") { shadowOf(web).lastLoadedUrl == "javascript:setToken('$token')" }
            onJsThread { bridge.hideTitle() }
            waitFor("the title hidden") { f.titleBinding!!.titleText.visibility == View.GONE }
            // ringUp opens the dialer with the number as a tel: URI and does not place the call.
            onJsThread { bridge.ringUp("13800000004") }
            waitFor("the dialer") { shadowOf(activity).peekNextStartedActivity() != null }
            shadowOf(activity).nextStartedActivity.let {
                assertEquals(Intent.ACTION_DIAL, it.action)
                assertEquals("tel:13800000004", it.dataString)
            }
            onJsThread { bridge.finish() }
            waitForScreen<IndexFrament>(activity)
            // Both webClose and androidFallback must leave the page and return home. Each one is
            // tried on a freshly opened page, with a pause first so the tap is not ignored.
            for (close in listOf<(WebFragment) -> Unit>({ it.webClose() }, { it.androidFallback() })) {
                val page = openTongan(activity)
                humanPause()
                onJsThread { close(shadowOf(page.viewBinding.web).getJavascriptInterface("ZLXCJX") as WebFragment) }
                waitForScreen<IndexFrament>(activity)
            }
        }
    }

    @Test
    fun pagePhotoIsTakenWithTheCameraAndHandedBackAsBase64() {
        // Grants the camera permission and registers a camera activity for the capture intent, so
        // the app finds a camera to start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.camera"; name = "Camera" } })
        AppRobot.launchLoggedIn().use { c ->
            val activity = c.get()
            val web = openTongan(activity).viewBinding.web
            onJsThread { (shadowOf(web).getJavascriptInterface("ZLXCJX") as WebFragment).androidPhoto() }
            waitFor("the camera") { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.action == MediaStore.ACTION_IMAGE_CAPTURE }
            val camera = shadowOf(activity).nextStartedActivityForResult.intent
            // The app tells the camera where to write the photo. That place can be a content URI
            // or a file path, and both are handled below.
            val out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
            // Builds an 8×6 JPEG that stands in for the camera's photo.
            val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            // The camera app writes its photo where it was asked to, then answers OK.
            if (out.scheme == "content") shadowOf(app.contentResolver).registerInputStreamSupplier(out) { ByteArrayInputStream(jpeg) }
            else File(out.path!!).writeBytes(jpeg)
            shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())
            waitFor("the photo handed to the page") { shadowOf(web).lastLoadedUrl.startsWith("javascript:androidIosPhoto('") }
            val base64 = shadowOf(web).lastLoadedUrl.removePrefix("javascript:androidIosPhoto('").removeSuffix("')")
            val photo = Base64.getDecoder().decode(base64)
            // Decoding the handed-back Base64 must give an image 8 pixels wide.
            assertEquals(8, BitmapFactory.decodeByteArray(photo, 0, photo.size).width)
        }
    }

    @Test
    fun tokenIsNotHandedToAPageFromAnotherOrigin() {
        AppRobot.launchLoggedIn().use { c ->
            val f = openTongan(c.get())
            val web = f.viewBinding.web
            // Moves the WebView to another origin before the token is requested.
            web.loadUrl("http://other.example/page")
            onJsThread { f.setTokenResult() }
            idle(1000)
            // After a second, the last loaded URL is still the foreign page, so no setToken script
            // was loaded into it.
            assertEquals("http://other.example/page", shadowOf(web).lastLoadedUrl)
        }
    }

    @Test
    fun telAndPaymentLinksGoToTheSystem() {
        AppRobot.launchLoggedIn().use { c ->
            val activity = c.get()
            val web = openTongan(activity).viewBinding.web
            assertTrue(follow(web, "tel://0571-88880001"))
            shadowOf(activity).nextStartedActivity.let {
                assertEquals(Intent.ACTION_DIAL, it.action)
                assertEquals("tel:057188880001", it.dataString)
            }
            // A weixin payment link is passed unchanged to the system as ACTION_VIEW.
            assertTrue(follow(web, "weixin://wap/pay?prepayid=1"))
            shadowOf(activity).nextStartedActivity.let {
                assertEquals(Intent.ACTION_VIEW, it.action)
                assertEquals("weixin://wap/pay?prepayid=1", it.dataString)
            }
        }
    }

    // ---- helpers ----

    /** Taps the Tongan tile on home; the page opens once its address has come from the server. */
    private fun openTongan(activity: FragmentActivity): WebFragment {
        tap(activity, "监管平台")
        val f = waitForScreen<WebFragment>(activity)
        waitFor("the page") { shadowOf(f.viewBinding.web).lastLoadedUrl?.endsWith("pages/tongan") == true }
        return f
    }

    /** Adds n copies of one seeded row (new ids) to a table of the backend's store. */
    private fun copies(table: String, id: String, n: Int, change: (Int, JsonObject) -> Unit) {
        // Finds the seed row by the value of its first property, and takes that property's name as
        // the id key. deepCopy() keeps the seed unchanged, and copies("coachs", "c1", 21) inserts
        // the ids "c1-0" to "c1-20".
        val seed = Backend.table(table).first { it.entrySet().first().value.asString == id }
        val key = seed.entrySet().first().key
        repeat(n) { i -> Backend.insert(table, seed.deepCopy().also { it.addProperty(key, "$id-$i"); change(i, it) }) }
    }

    /** Taps the view showing [text] (a home tile, a row, a button) as a finger would. */
    private fun tap(activity: FragmentActivity, text: String) {
        // Waits until the text is visible, then pauses so the tap is not dropped as a double tap.
        waitFor("\"$text\" on screen") { findText(activity.window.decorView, text) != null }
        humanPause()
        clickText(activity.window.decorView, text)
    }

    /** Lists and Back ignore a second tap within 500 ms (by the wall clock) of the last one. */
    private fun humanPause() {
        // Sleeps only for whatever is left of the 550 ms. For example, if the last tap was 200 ms
        // ago, it sleeps 350 ms. On the first call lastAction is 0, so it does not sleep.
        Thread.sleep(maxOf(0L, lastAction + 550 - System.currentTimeMillis()))
        lastAction = System.currentTimeMillis()
    }

    /**
     * Wall-clock milliseconds of the last tap. JUnit creates a new instance for each test, so this
     * starts at 0 every time.
     */
    private var lastAction = 0L

    private fun clickText(root: View, text: String) {
        var v: View? = findText(root, text)
        // The text is often a label inside a clickable row, so the search climbs to the nearest
        // ancestor that has a click listener. If none has one, v is null and the !! below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        // Gives the app 600 ms to react to the click before the next step.
        idle(600)
    }

    /** Lets the app run for a while when there is nothing to wait for. */
    private fun idle(ms: Long) {
        // Runs ms/100 steps. Each step advances the main looper by 100 ms and sleeps 20 ms of real
        // time so background threads can progress. For example, idle(1000) runs 10 steps, and
        // values under 100 run none.
        repeat((ms / 100).toInt()) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first search in child order that skips hidden subtrees and returns the first view
     * whose text matches exactly.
     */
    private fun findText(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Returns the first NumberPicker found depth-first, for example the one inside a dialog.
     */
    private fun picker(v: View): NumberPicker? {
        if (v is NumberPicker) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) picker(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Returns -1 while no adapter is set, so a wait on a row count cannot succeed early.
     */
    private fun count(list: RecyclerView) = list.adapter?.itemCount ?: -1

    private fun texts(list: RecyclerView): List<String> {
        // Lays the list out 100000 px tall so that all rows in these tests are bound as child
        // views, not just one screen's worth.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100000)
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(list)
        return out
    }

    private fun startedWebActivityUrl(activity: FragmentActivity): String {
        waitFor("the web page to open") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        // The started intent must target WebActivity. That activity is then built with the same
        // intent to read the URL it loads.
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        return shadowOf(page.bind.web).lastLoadedUrl
    }

    /**
     * URI.toASCIIString() percent-encodes the Chinese name in the query, which URL needs before it
     * can open the connection.
     */
    private fun served(url: String): String = URL(URI(url).toASCIIString()).readText()

    /** Runs a bridge call the way a page does: on the WebView's own JavaScript thread, not the main one. */
    private fun <T> onJsThread(call: () -> T): T {
        var result: Result<T>? = null
        // join() waits for the call to finish. runCatching carries any exception back, and
        // getOrThrow rethrows it on the test thread.
        Thread { result = runCatching(call) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    /** The page follows a link: the WebView asks the fragment's client whether to load it itself. */
    private fun follow(web: WebView, url: String): Boolean {
        // A minimal main-frame GET request with a user gesture, as a clicked link would produce.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A result of true means the fragment's client handled the link itself, so the WebView
        // does not load it.
        return web.webViewClient.shouldOverrideUrlLoading(web, request)
    }
}
