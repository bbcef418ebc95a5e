package com.norlatec.jx

import adserver.AdServer
import com.dalnerio.ad.model.AdItem
import com.dalnerio.ad.model.TrackingUrls
import com.dalnerio.biz.utils.AdPriceCalculator
import com.dalnerio.biz.utils.EnvironmentSwitcher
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
import java.net.URLEncoder

/** Issue 16: the com.dalnerio SDK's entry, encrypted config, signed getAd, tracking and prices, host switch. */
@RunWith(RobolectricTestRunner::class)
class DalnerioCoreTest {
    private lateinit var base: String
    private val log = mutableListOf<String>()
    private val host by lazy { DalnerioHost(RuntimeEnvironment.getApplication()) { log += it } }

    @Before
    fun setUp() {
        base = AdServer.start()
        AdServer.reset()
        ApiInitManager.getInstance().apiInfo = null
    }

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
        host.loadAd(base + "ad", "splash-1") { answer = it ?: "{}" }
        idleUntil { answer != null }
        return JSONObject(answer!!)
    }

    @Test
    fun configIsFetchedEncryptedAndCachedThenReusedByTag() {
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
        AdServer.configFault = "plain"
        assertNull(fetchConfig())
        AdServer.configFault = "code:-1002"
        assertNull(fetchConfig())
        AdServer.configFault = "code:500"
        assertNull(fetchConfig())
        assertEquals(listOf("config error -1 error", "config error -3001 error", "config error -1 error"), log)
    }

    @Test
    fun signedGetAdIsCheckedByTheServer() {
        fetchConfig()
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
        urls.setBidWinSecondPrice(250)
        DownloadTracker(ApkDownloadInfo("ck1", urls.downloadStarts, null, null)).reportStartDownload()
        idleUntil { AdServer.trackHits.isNotEmpty() }
        val price = URLEncoder.encode(AesUtil.encryptEcb("250", "PLACEHOLDER_KEY_"), "UTF-8")
        assertEquals(listOf("/track/start?click=ck1&price=$price"), AdServer.trackHits)
    }

    @Test
    fun settlePriceOfTwoBidsIsTheirFlooredMeanCappedBySourcePriceAndOfOneBidItsPrice() {
        fun item(price: Int) = AdItem(price, "t", "d", null, null, null, 0, false)
        val two = mapOf("b1" to item(300), "b2" to item(201))
        assertEquals(250, AdPriceCalculator.calculateSettlePrice(two, listOf("b1", "b2"), 400))
        assertEquals(220, AdPriceCalculator.calculateSettlePrice(two, listOf("b1", "b2"), 220))
        assertEquals(300, AdPriceCalculator.calculateSettlePrice(mapOf("b1" to item(300)), listOf("b1"), 100))
    }

    @Test
    fun debugAndReleaseHostsSwitch() {
        UrlConfig.debugHost = base
        UrlConfig.releaseHost = base + "release/"
        UrlConfig.suffixD = "config"
        try {
            EnvironmentSwitcher.applyEnvironment(false, false)
            assertEquals(base + "release/config", UrlConfig.urlD)
            EnvironmentSwitcher.enableDebugEnvironment(true, false)
            assertEquals(base + "config", UrlConfig.urlD)
            EnvironmentSwitcher.applyEnvironment(false, false)
            EnvironmentSwitcher.enableDebugEnvironment(false, false)
            assertEquals(base + "release/config", UrlConfig.urlD)
        } finally {
            UrlConfig.debugHost = ""; UrlConfig.releaseHost = ""; UrlConfig.suffixD = ""
            EnvironmentSwitcher.buildUrls()
        }
    }
}
