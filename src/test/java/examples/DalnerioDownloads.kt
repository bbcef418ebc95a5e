package examples

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.dalnerio.biz.receiver.PackageInstallReceiver
import com.dalnerio.core.download.manager.DownloadAdManager
import com.dalnerio.download.cache.ApkCacheTask
import com.dalnerio.download.cache.DownloadInfo
import com.dalnerio.download.cache.DownloadTask2
import com.dalnerio.download.intent.NoticeIntents
import com.dalnerio.download.notice.DownloadNotice
import org.json.JSONObject

/**
 * The host's download part for the com.dalnerio SDK: it downloads the app an ad advertises (an ApkCacheTask kept in
 * DownloadAdManager under the ad key, with the ad's tracking lists), follows the SDK's state broadcasts with a
 * download notification (DownloadNotice), answers the notification's buttons (start resumes, pause pauses, stop
 * pauses and stops) and hands the finished file to the installer once. Install and removal of the app reach the
 * SDK's PackageInstallReceiver: the manifest declares it, and since Android 8 delivers PACKAGE_ADDED/REMOVED only to
 * receivers registered at run time, the host registers it too.
 */
class DalnerioDownloads(private val app: Application) {
    private val prefix = app.packageName + ".dalnerio.action.download."
    private val titles = HashMap<String, String>()
    private val handedToInstaller = HashSet<String>()
    private val notices = HashMap<String, DownloadNotice>()
    /** The states heard, in order (action without the prefix). */
    val states = mutableListOf<String>()

    private val packages = PackageInstallReceiver()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val key = intent.getStringExtra("extraCurrentAdKey") ?: return
            val task = DownloadAdManager.getInstance().downloadTaskMap[key] ?: return
            val title = titles[key]
            val notice = notices[key]
            val state = intent.action!!.removePrefix(prefix)
            states += state
            when (state) {
                "loading" -> notice?.run { showDownloadingState(); showNotification() }
                "progress.update" -> notice?.run {
                    val percent = 100 * intent.getLongExtra("extraProgress", 0) / intent.getLongExtra("extraTotal", 1)
                    if (shouldRefresh(percent.toInt())) { refreshProgress(); updateNotification() }
                }
                "pause", "idel" -> notice?.run { showIdleState(); updateNotification() }
                "success" -> { notice?.cancelNotification(); if (handedToInstaller.add(key)) task.handleStatus(title, true, key) }
                "failed", "stop" -> notice?.cancelNotification()
                "notice.start.click", "notice.click" -> task.handleStatus(title, true, key)
                "notice.pause.click" -> task.retry(title, true, key)
                "notice.stop.click" -> { task.retry(title, true, key); DownloadTask2.sendStopBroadcast(app.packageName, key, task.appPackageName) }
            }
        }
    }

    init {
        val actions = listOf("loading", "progress.update", "pause", "idel", "success", "failed", "stop", "installed", "opened",
            "notice.start.click", "notice.pause.click", "notice.stop.click", "notice.click")
        app.registerReceiver(receiver, NoticeIntents.createIntentFilter(*actions.map { prefix + it }.toTypedArray()), Context.RECEIVER_NOT_EXPORTED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            app.registerReceiver(packages, IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
                addAction(Intent.ACTION_PACKAGE_REMOVED); addDataScheme("package")
            })
        }
    }

    /** Starts the download of an ad's app (fields as the ad server sends them: bidId, title, package, scheme, apk, lists). */
    fun download(ad: JSONObject, notificationId: Int): DownloadTask2 {
        val key = ad.getString("bidId")
        val pkg = ad.getString("package")
        fun list(name: String) = ad.optJSONArray(name)?.let { a -> (0 until a.length()).mapTo(ArrayList()) { a.getString(it) } }
        DownloadAdManager.getInstance().putDownloadInfo(key, DownloadInfo().apply {
            packageName = pkg; name = ad.getString("title"); scheme = ad.optString("scheme")
            startDownloadList = list("downloadStarts"); downloadedList = list("downloaded")
            startInstallList = list("installStarts"); installedList = list("installed"); openList = list("opened")
        })
        val task = ApkCacheTask("$pkg.apk", ad.getString("apk"), pkg, app.packageName, ad.optString("scheme"))
        DownloadAdManager.getInstance().downloadTaskMap[key] = task
        titles[key] = ad.getString("title")
        notices[key] = DownloadNotice(app, notificationId, key, app.packageName, pkg, ad.getString("title"), ad.optString("icon"))
        task.handleStatus(titles[key], true, key)
        return task
    }

    fun release() {
        app.unregisterReceiver(receiver)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) app.unregisterReceiver(packages)
    }
}

