package examples

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Handler
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dalnerio.R
import com.dalnerio.ad.BannerAd
import com.dalnerio.ad.InterstitialAd
import com.dalnerio.ad.SplashAd
import com.dalnerio.ad.activity.FullScreenVodActivity
import com.dalnerio.ad.activity.InterstitialActivity
import com.dalnerio.ad.bean.BannerAdInfo
import com.dalnerio.ad.bean.InterstitialAdInfo
import com.dalnerio.ad.bean.SplashAdInfo
import com.dalnerio.ad.error.DalneRioError
import com.dalnerio.ad.model.AdItem
import com.dalnerio.biz.widget.ActionBannerView
import com.dalnerio.biz.widget.SplashCompositeAdView
import com.dalnerio.core.manager.InterstitialAdManager
import com.dalnerio.view.banner.BannerAdController
import com.dalnerio.view.report.AdReporter
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import com.dalnerio.JgAds
import com.dalnerio.core.init.model.bean.InitInfo
import com.dalnerio.http.listener.SimpleHttpListener
import com.dalnerio.http.request.ConfigRequest
import com.dalnerio.http.request.HttpClientFactory
import com.dalnerio.http.request.callback.ConfigHttpListener
import com.dalnerio.init.cache.ApiInitManager
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.Security

/**
 * A host's part for the com.dalnerio SDK, which nothing in the app calls: it starts the SDK with its context and
 * settings, fetches the SDK config over the encrypted channel, keeps the config it gets (appId, token) and loads
 * the ads of one position with the signed getAd call. The ad server is the stand-in stubs/java/adserver.
 */
class DalnerioHost(private val app: Application, private val log: (String) -> Unit) {
    fun start(onReady: (InitInfo?) -> Unit) {
        // Android carries a provider with RSA/NONE/PKCS1Padding; the JVM needs BouncyCastle for it.
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        JgAds.getInstance().init(app, JgAds.Config().appId("demo-app").debug(true).checkCacheApk(true))
        ConfigRequest.requestConfig(object : ConfigHttpListener() {
            override fun onConfigLoaded(initInfo: InitInfo) {
                log("config loaded: appId=${initInfo.appId} apiInterval=${initInfo.apiInterval}")
                ApiInitManager.getInstance().apiInfo = initInfo
                onReady(initInfo)
            }

            override fun onConfigError(code: Int, error: String) {
                log("config error $code $error")
                onReady(null)
            }
        })
    }

    fun loadAd(url: String, posId: String, onAnswer: (String?) -> Unit) {
        HttpClientFactory.getInstance().createAdHttp(null).getAd(url, mutableMapOf("posId" to posId), object : SimpleHttpListener() {
            override fun onRequestSuccess(result: String, responseHeader: Map<String, List<String>>?) = onAnswer(result)
            override fun onRequestFailed(code: Int, error: String, reason: String?) = onAnswer(null)
        })
    }
}

/**
 * The host's ad part: asks the ad server for a position's ads, turns them into the SDK's materials (AdItem) and shows
 * each format through the SDK's public ad classes: a splash in the host's container, an interstitial and a rewarded
 * video in the SDK's own screens, a banner that refreshes on its interval.
 */
class DalnerioAds(private val app: Application, private val host: DalnerioHost, private val base: String) {
    /** The answer arrives on the SDK's pool thread; the ads are handed on on the main thread. */
    fun load(posId: String, onAds: (List<JSONObject>) -> Unit) = host.loadAd(base + "ad", posId) { answer ->
        val data = answer?.let { JSONObject(it).optJSONArray("data") }
        val list = (0 until (data?.length() ?: 0)).map { data!!.getJSONObject(it) }
        Handler(Looper.getMainLooper()).post { onAds(list) }
    }

    fun item(o: JSONObject) = AdItem(o.getInt("price"), o.optString("title"), o.optString("desc"), o.optString("icon", null),
        o.optString("image", null), o.optString("video", null), o.optInt("style"), o.optBoolean("optimize"))

    /** One material per bid, shown in that order; the host hears failures through the SplashAd. */
    fun showSplash(container: ViewGroup, posId: String, ads: List<JSONObject>): SplashAd {
        val splashAd = SplashAd(container.context, posId)
        if (ads.isEmpty()) splashAd.onAdFailed(DalneRioError(-1, "no ad"))
        val view = SplashCompositeAdView(splashAd, SplashAdInfo(LinkedHashMap(ads.associate { it.getString("bidId") to item(it) })))
        container.addView(view)
        view.init()
        view.render()
        return splashAd
    }

    fun showInterstitial(posId: String, direction: Int, onClose: () -> Unit) = load(posId) { ads ->
        val key = posId + "/" + ads[0].getString("bidId")
        InterstitialAdManager.getInstance().put(key, InterstitialAd(app, posId), InterstitialAdInfo(item(ads[0]), 0, false)) { onClose() }
        InterstitialActivity.start(app, key, direction)
    }

    fun showRewardVideo(posId: String) = load(posId) { ads ->
        val o = ads[0]
        app.startActivity(Intent(app, FullScreenVodActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("POS_ID", posId).putExtra("VIDEO_URL", o.getString("video")).putExtra("IMAGE_URL", o.getString("image"))
            .putExtra("CLOSE_DELAY_SECONDS", o.optInt("closeDelay")).putExtra("TITLE", o.getString("title"))
            .putExtra("DESC", o.optString("desc")).putExtra("ACTION", "Open").putExtra("PERMISSIONS", "Camera: scan your licence"))
    }

    /** The first answer is shown, then a refresh runs every refreshSeconds until a plain load fails or it is released. */
    fun showBanner(container: ViewGroup, posId: String, refreshSeconds: Long): BannerAdController {
        val timer = Handler(Looper.getMainLooper())
        val controller = BannerAdController(BannerAd(container.context, posId, container), timer)
        fun request(refresh: Boolean) {
            controller.request(refresh)
            load(posId) { ads ->
                if (controller.baseAd == null) return@load
                if (ads.isEmpty()) controller.onAdFailed(DalneRioError(-1, "no ad")) else {
                    controller.onAdReceive(BannerAdInfo(item(ads[0])))
                    val banner = ActionBannerView(container.context, ads[0].getString("title"))
                    banner.clickArea.setOnClickListener { AdReporter.report("click", 1, posId) }
                    container.removeAllViews()
                    container.addView(banner)
                }
                if (!controller.isFinished) timer.postDelayed({ request(true) }, refreshSeconds * 1000)
            }
        }
        request(false)
        return controller
    }
}

/** Runs the Activity the SDK last started (Robolectric records startActivity instead of running it). */
fun launchStarted(): ActivityController<Activity> {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
}

/** Runs the main looper until done() holds (network answers arrive on pool threads and are posted back). */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class DalnerioExample {
    @Test
    fun run() {
        val base = adserver.AdServer.start()
        val host = DalnerioHost(RuntimeEnvironment.getApplication()) { println("[dalnerio] $it") }
        var ready = false
        host.start { ready = true }
        idleUntil { ready }
        var answer: String? = null
        host.loadAd(base + "ad", "splash-1") { answer = it ?: "failed" }
        idleUntil { answer != null }
        println("[dalnerio] ads: $answer")

        val ads = DalnerioAds(RuntimeEnvironment.getApplication(), host, base)
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(screen).also { screen.setContentView(it) }
        var splash: SplashAd? = null
        ads.load("splash-1") { splash = ads.showSplash(container, "splash-1", it) }
        idleUntil { splash != null }
        println("[dalnerio] splash shown: ${container.getChildAt(0)}, error ${splash!!.error}")
        ads.showInterstitial("interstitial-1", 1) { println("[dalnerio] interstitial closed") }
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        println("[dalnerio] interstitial screen: ${launchStarted().get().javaClass.simpleName}")
        ads.showRewardVideo("reward-1")
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        println("[dalnerio] reward screen: ${launchStarted().get().javaClass.simpleName}")
        val banner = FrameLayout(screen).also { container.addView(it) }
        ads.showBanner(banner, "banner-1", 30)
        idleUntil { banner.childCount > 0 }
        println("[dalnerio] banner: ${(banner.getChildAt(0) as ActionBannerView).findViewById<TextView>(R.id.dalnerio_action_text)?.text}")
        val downloads = DalnerioDownloads(RuntimeEnvironment.getApplication())
        host.loadAd(base + "ad", "download-1") { downloads.download(org.json.JSONObject(it!!).getJSONArray("data").getJSONObject(0), 1) }
        idleUntil { "success" in downloads.states }
        println("[dalnerio] download states: ${downloads.states}")
    }
}
