package examples

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cn.jiguang.jgssp.ADJgSdk
import cn.jiguang.jgssp.ad.ADJgNativeAd
import cn.jiguang.jgssp.ad.data.ADJgNativeAdInfo
import cn.jiguang.jgssp.ad.data.ADJgNativeExpressAdInfo
import cn.jiguang.jgssp.ad.entity.ADJgAdSize
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams
import cn.jiguang.jgssp.ad.error.ADJgError
import cn.jiguang.jgssp.ad.listener.ADJgNativeAdListener
import cn.jiguang.jgssp.adapter.oaid.OAIDManager
import cn.jiguang.jgssp.config.ADJgInitConfig
import cn.jiguang.jgssp.listener.ADJgInitListener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A host's part for a native express ad, which nothing in the app asks for: it starts the JG ad SDK (which also
 * reads the device ids), loads a native ad through the SDK's native call (the beizi adapter), renders the first
 * express view into its container and takes it out again when the ad is closed.
 */
class JgNativeAdHost(private val activity: Activity, private val container: FrameLayout, private val log: (String) -> Unit) {
    private var nativeAd: ADJgNativeAd? = null

    fun start(posId: String) {
        val config = ADJgInitConfig.Builder().appId("YOUR_ADJG_APP_ID").agreePrivacyStrategy(true).isCanUsePhoneState(true).build()
        ADJgSdk.getInstance().init(activity, config, object : ADJgInitListener {
            override fun onSuccess() = load(posId)
            override fun onFailed(error: String) = log("init failed: $error")
        })
    }

    private fun load(posId: String) {
        nativeAd = ADJgNativeAd(activity).apply {
            // the screen's width, and height 0: the ad's own height
            setLocalExtraParams(ADJgExtraParams.Builder().adSize(ADJgAdSize(activity.resources.displayMetrics.widthPixels, 0)).build())
            setListener(object : ADJgNativeAdListener {
                override fun onAdReceive(adInfos: List<ADJgNativeAdInfo>) {
                    log("receive ${adInfos.size} from ${adInfos[0].platform}")
                    val info = adInfos[0] as ADJgNativeExpressAdInfo
                    container.addView(info.getNativeExpressAdView(container))
                    info.render(container)
                }

                override fun onAdExpose(adInfo: ADJgNativeAdInfo) = log("expose")
                override fun onAdClick(adInfo: ADJgNativeAdInfo) = log("click")
                override fun onAdClose(adInfo: ADJgNativeAdInfo) {
                    log("close")
                    container.removeAllViews()
                    release()
                }

                override fun onAdFailed(error: ADJgError) = log("failed $error")
            })
            loadAd(posId)
        }
    }

    /** The device ids the SDK's OAID adapter read at init; null until it has answered. */
    fun ids(): List<String?> = OAIDManager.getInstance().run { listOf(oaid, vaid, aaid) }

    fun release() {
        nativeAd?.release()
        nativeAd = null
    }
}

/** Runs the host above and prints what happens: `mvn -q test -Dtest=JgNativeAdExample`. */
@RunWith(RobolectricTestRunner::class)
class JgNativeAdExample {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val host = JgNativeAdHost(activity, container) { println("native ad: $it") }
        host.start("YOUR_NATIVE_AD_POS_ID")
        shadowOf(Looper.getMainLooper()).idle()
        println("container shows: ${container.getChildAt(0)?.javaClass?.simpleName}")
        for (i in 0 until 50) if (host.ids()[0] == null) Thread.sleep(100)
        println("device ids (oaid, vaid, aaid): ${host.ids()}")
        println("the user taps the ad's close control")
        closeControl(container)?.performClick()
        println("container holds ${container.childCount} view(s)")
    }

    companion object {
        /** The "×" control the beizi ad view carries. */
        fun closeControl(view: View): View? = when {
            view is TextView && view.text == "×" -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { closeControl(view.getChildAt(it)) }
            else -> null
        }
    }
}
