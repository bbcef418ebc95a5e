/*
 * Drives the SDK's core paths under Robolectric against a local AdServer: config fetching through
 * DalnerioHost, signed ad loading, tracker reporting with filled macros and redirects,
 * settle-price math, device-data caching, mock asset loading and host switching. setUp starts the
 * server, clears what it recorded and drops the in-memory config, so a test that needs a config
 * calls fetchConfig first. Asynchronous answers are caught in locals set by callbacks and awaited
 * with idleUntil before asserting. Tests that change global SDK state (SdkFlags, UrlConfig, JgAds
 * init, application flags) put it back in finally blocks.
 */
package com.norlatec.jx

import adserver.AdServer
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.res.AssetManager
import com.dalnerio.JgAds
import com.dalnerio.SdkFlags
import com.dalnerio.ad.model.AdItem
import com.dalnerio.ad.model.TrackingUrls
import com.dalnerio.biz.utils.AdConfigUtils
import com.dalnerio.biz.utils.AdPriceCalculator
import com.dalnerio.biz.utils.DeviceInfoCache
import com.dalnerio.biz.utils.DeviceInfoCache2
import com.dalnerio.biz.utils.EnvironmentSwitcher
import com.dalnerio.biz.utils.MockDataLoader
import com.dalnerio.biz.utils.PreferenceUtils
import com.dalnerio.client.entity.ApkDownloadInfo
import com.dalnerio.core.config.UrlConfig
import com.dalnerio.core.init.model.bean.InitInfo
import com.dalnerio.crypto.AesUtil
import com.dalnerio.download.helper.DownloadTracker
import com.dalnerio.init.cache.ApiInitManager
import com.dalnerio.init.cache.InitCache
import examples.DalnerioHost
import examples.idleUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URLEncoder
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The com.dalnerio SDK's entry, encrypted config, signed getAd, tracking and prices, device data, mock data, host switch. */
@RunWith(RobolectricTestRunner::class)
class DalnerioCoreTest {
    /**
     * URL of the local AdServer; paths such as "ad" and "track/start" are appended directly, and
     * the hits come back as "/track/...", so it ends with a slash.
     */
    private lateinit var base: String
    /**
     * Messages the host reports; JUnit makes a new instance per test, so
     * configErrorsReachOnConfigError can compare the whole list.
     */
    private val log = mutableListOf<String>()
    private val app by lazy { RuntimeEnvironment.getApplication() }
    /**
     * Built on first use; every message the host reports is appended to log.
     */
    private val host by lazy { DalnerioHost(RuntimeEnvironment.getApplication()) { log += it } }

    @Before
    fun setUp() {
        base = AdServer.start()
        // Reset after start so indexes such as configRequests[0] and adRequests[0] point at this
        // test's own requests.
        AdServer.reset()
        // Without this a config left by an earlier test, or the token swapped in by
        // signedGetAdIsCheckedByTheServer, would be reused.
        ApiInitManager.getInstance().apiInfo = null
    }

    /**
     * Calls host.start, whose callback gets the InitInfo or null on a config error, and waits for
     * it; returns null on error and fails the test if no answer came.
     */
    private fun fetchConfig(): InitInfo? {
        var done = false
        var info: InitInfo? = null
        host.start { info = it; done = true }
        idleUntil { done }
        assertTrue("no config answer", done)
        return info
    }

    private fun loadAd(): JSONObject {
        var answer: String? = null
        // A null answer becomes "{}" so the wait ends and the JSON parse still succeeds.
        host.loadAd(base + "ad", "splash-1") { answer = it ?: "{}" }
        idleUntil { answer != null }
        return JSONObject(answer!!)
    }

    @Test
    fun configIsFetchedEncryptedAndCachedThenReusedByTag() {
        // The first start sends no dataTag and gets the full config, which is stored encrypted
        // under tag "v1" along with its token.
        val info = fetchConfig()!!
        assertEquals("demo-app", info.appId)
        assertEquals(30.0, info.apiInterval, 0.0)
        assertEquals("v1", InitCache.getInstance().loadString())
        assertEquals("demo-token", InitCache.getInstance().loadDecrypted()!!.getString("token"))
        assertFalse(AdServer.configRequests[0].has("dataTag"))
        // second start sends the cached tag; the server answers updated=false and the cache is used
        assertEquals("demo-app", fetchConfig()!!.appId)
        assertEquals("v1", AdServer.configRequests[1].getAsJsonPrimitive("dataTag").asString)
    }

    @Test
    fun configErrorsReachOnConfigError() {
        // Three faults in turn: an unreadable body and server code 500 both come out as -1, while
        // server code -1002 is reported as -3001, as the log check below shows.
        AdServer.configFault = "plain"
        assertNull(fetchConfig())
        AdServer.configFault = "code:-1002"
        assertNull(fetchConfig())
        AdServer.configFault = "code:500"
        assertNull(fetchConfig())
        assertEquals(listOf("config error -1 error", "config error -3001 error", "config error -1 error"), log)
    }

    @Test
    fun aCachedConfigThatNoLongerDecryptsFailsOnceThenTheFullConfigIsFetchedAgain() {
        fetchConfig()
        // Overwrites the stored encrypted config, kept in the preferences file with the blank
        // name, with text that can't be decrypted.
        app.getSharedPreferences("", 0).edit().putString("dalnerio_config_detail", "broken").commit()
        // the server answers updated=false for the tag; the cache can't be opened, so the tag is dropped
        assertNull(fetchConfig())
        assertEquals("config error -1 error", log.last())
        // The third request carries no tag, so the server sends the full config again.
        assertEquals("demo-app", fetchConfig()!!.appId)
        assertFalse(AdServer.configRequests[2].has("dataTag"))
    }

    @Test
    fun signedGetAdIsCheckedByTheServer() {
        fetchConfig()
        // A correctly signed request comes back with code 200 and two ads, and the server saw the
        // config's appid and the posId.
        val ads = loadAd()
        assertEquals(200, ads.getInt("code"))
        assertEquals(2, ads.getJSONArray("data").length())
        val sent = AdServer.adRequests[0]
        assertEquals("demo-app", sent.get("appid").asString)
        assertEquals("splash-1", sent.get("posId").asString)
        // a token that is not the server's gives a signature the server refuses
        ApiInitManager.getInstance().apiInfo = InitInfo("demo-app", "other-token", 30.0)
        assertEquals(-1002, loadAd().getInt("code"))
    }

    @Test
    fun trackingUrlsAreHitWithMacrosFilled() {
        val urls = TrackingUrls.TrackingUrlsBuilder()
            .setDownloadStarts(mutableListOf(base + "track/start?click=__CLICK_ID__&price=__ADS_BID_PRICE__")).build()
        // This second price is what goes into __ADS_BID_PRICE__, encrypted.
        urls.setBidWinSecondPrice(250)
        // "ck1" is the click id that fills __CLICK_ID__.
        DownloadTracker(ApkDownloadInfo("ck1", urls.downloadStarts, null, null)).reportStartDownload()
        idleUntil { AdServer.trackHits.isNotEmpty() }
        // The expected price is "250" AES-ECB encrypted and then URL-encoded, as the tracker sends
        // it.
        val price = URLEncoder.encode(AesUtil.encryptEcb("250", "PLACEHOLDER_KEY_"), "UTF-8")
        assertEquals(listOf("/track/start?click=ck1&price=$price"), AdServer.trackHits)
    }

    @Test
    fun aTrackerThatRedirectsIsFollowedToItsTarget() {
        // The target is URL-encoded so it stays a single query parameter of the install tracker.
        val to = URLEncoder.encode(base + "track/landed", "UTF-8")
        DownloadTracker(ApkDownloadInfo("ck2", null, null, mutableListOf(base + "track/install?to=$to"))).reportInstalled()
        idleUntil { AdServer.trackHits.size >= 2 }
        // Both hits are recorded: the tracker, then the target it redirected to, which has no
        // query string.
        assertEquals(listOf("/track/install?to=$to", "/track/landed?null"), AdServer.trackHits)
    }

    @Test
    fun settlePriceOfTwoBidsIsTheirFlooredMeanCappedBySourcePriceAndOfOneBidItsPrice() {
        // Only the price differs between items.
        fun item(price: Int) = AdItem(price, "t", "d", null, null, null, 0, false)
        val two = mapOf("b1" to item(300), "b2" to item(201))
        // Two bids: (300 + 201) / 2 = 250.5, floored to 250, below the 400 cap.
        assertEquals(250, AdPriceCalculator.calculateSettlePrice(two, listOf("b1", "b2"), 400))
        // The same mean of 250 is capped at the source price of 220.
        assertEquals(220, AdPriceCalculator.calculateSettlePrice(two, listOf("b1", "b2"), 220))
        // One bid keeps its own price of 300 even above the 100 passed in.
        assertEquals(300, AdPriceCalculator.calculateSettlePrice(mapOf("b1" to item(300)), listOf("b1"), 100))
    }

    @Test
    fun bidPriceKeptInPreferencesIsReadInCents() {
        // init comes first; with nothing stored the price reads as 0.
        JgAds.getInstance().init(app, JgAds.Config())
        assertEquals(0, AdConfigUtils.getPriceInCents())
        PreferenceUtils.putString3(app, "dalnerio", "12.345")
        // "12.345" yields 1234 cents: the fraction below a cent is dropped, not rounded.
        assertEquals(1234, AdConfigUtils.getPriceInCents())
    }

    @Test
    fun deviceDataIsCachedAndReadBackButIdsUnderTheBlankKeyAreNotStored() {
        JgAds.getInstance().init(app, JgAds.Config())
        DeviceInfoCache2.saveLat("31.23")
        DeviceInfoCache2.saveWifiName("yard-wifi")
        DeviceInfoCache2.saveWifiMac("02:00:00:aa:bb:cc")
        val cache = DeviceInfoCache.getInstance()
        // Values saved through DeviceInfoCache2 come back from DeviceInfoCache: latitude, wifi
        // name and wifi MAC.
        assertEquals("31.23", cache.cachedValue6)
        assertEquals("yard-wifi", cache.cachedValue10)
        assertEquals("02:00:00:aa:bb:cc", cache.cachedValue11)
        DeviceInfoCache2.saveLat("40.0")
        assertEquals("31.23", cache.cachedValue6) // once read, the memory copy comes first
        // android id, IMEI, MAC, IMSI, IPv6 are AES-encrypted with a hidden key that is blank here: never stored
        DeviceInfoCache2.saveAndroidId("a1b2c3")
        assertFalse(app.getSharedPreferences("", 0).contains("DALNERIO_ANDROID_ID"))
        assertEquals("", cache.cachedValue1)
    }

    @Test
    fun mockAdDataIsReadFromAssetsOnlyWhenEnabledInADebuggableApp() {
        // the host's debug assets, as a debug build of the host would carry them
        val apk = File.createTempFile("mock", ".apk").apply { deleteOnExit() }
        ZipOutputStream(apk.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("assets/junionmock.json"))
            zip.write("""{"header":{},"mockData":{"adMaterial":true},"log":{"isShowImportantLog":true}}""".toByteArray())
            zip.putNextEntry(ZipEntry("assets/junionadmaterial.json"))
            zip.write("""{"ads":[{"posId":"splash-1"}]}""".toByteArray())
        }
        // An AssetManager that reads from that zip.
        val assets = AssetManager().apply { addAssetPath(apk.path) }
        // The wrapper returns itself as the application context so the SDK reads assets through it
        // and sees the zip.
        JgAds.getInstance().init(object : ContextWrapper(app) {
            override fun getApplicationContext() = this
            override fun getAssets() = assets
        }, JgAds.Config())
        // Marks the app debuggable, so only the mock switch is still off for the next check.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        assertNull(MockDataLoader.loadAdMaterialJson()) // mock switch off
        SdkFlags.mockEnabled = true
        try {
            assertEquals("splash-1", MockDataLoader.loadAdMaterialJson()!!.getJSONArray("ads").getJSONObject(0).getString("posId"))
            app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
            assertNull(MockDataLoader.loadAdMaterialJson()) // release build
        } finally {
            // Switches mock off and re-inits with the plain app so later tests don't read the
            // temporary assets.
            SdkFlags.mockEnabled = false
            JgAds.getInstance().init(app, JgAds.Config())
        }
    }

    @Test
    fun debugAndReleaseHostsSwitch() {
        // urlD is the chosen host followed by suffixD, as the assertions below show.
        UrlConfig.debugHost = base
        UrlConfig.releaseHost = base + "release/"
        UrlConfig.suffixD = "config"
        try {
            // Both flags false selects the release host.
            EnvironmentSwitcher.applyEnvironment(false, false)
            assertEquals(base + "release/config", UrlConfig.urlD)
            // Enabling debug moves urlD to the debug host.
            EnvironmentSwitcher.enableDebugEnvironment(true, false)
            assertEquals(base + "config", UrlConfig.urlD)
            // Going back to release needs both calls here before urlD shows the release host
            // again.
            EnvironmentSwitcher.applyEnvironment(false, false)
            EnvironmentSwitcher.enableDebugEnvironment(false, false)
            assertEquals(base + "release/config", UrlConfig.urlD)
        } finally {
            // Blanks the hosts and rebuilds the URLs so no later test reaches this server through
            // UrlConfig.
            UrlConfig.debugHost = ""; UrlConfig.releaseHost = ""; UrlConfig.suffixD = ""
            EnvironmentSwitcher.buildUrls()
        }
    }
}
