package examples

import android.app.Application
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
    }
}
