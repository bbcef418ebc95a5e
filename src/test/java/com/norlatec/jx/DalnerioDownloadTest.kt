/*
 * Drives the SDK's download path through a DalnerioDownloads helper against the local AdServer: an
 * ad's APK is fetched with HTTP Range requests into the app's external downloads folder and then
 * handed to the installer through a FileProvider URI. The tests follow task.status (1 downloaded,
 * 3 installed, 4 paused, -1 failed), the state names the helper records, the notification and its
 * pause, stop and start buttons, package add and remove broadcasts, and the per-package records in
 * the database. setUp resets the server and initializes JgAds with an appId and checkCacheApk;
 * tearDown releases a held APK response and the helper.
 */
package com.norlatec.jx

import adserver.AdServer
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import com.dalnerio.JgAds
import com.dalnerio.core.db.callback.DbCallback
import com.dalnerio.core.db.entity.DbSchema
import com.dalnerio.core.db.manager.DownloadInfoManager
import com.dalnerio.core.res.NoticeViewRes
import com.dalnerio.db.DbManager
import com.dalnerio.view.report.AdReporter
import examples.DalnerioDownloads
import examples.DalnerioHost
import examples.idleUntil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CountDownLatch

/** The com.dalnerio downloads: ranged download and install, install/removal receiver, notification, records. */
@RunWith(RobolectricTestRunner::class)
class DalnerioDownloadTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var base: String
    private lateinit var downloads: DalnerioDownloads

    @Before
    fun setUp() {
        base = AdServer.start()
        AdServer.reset()
        // androidx FileProvider keeps each authority's roots in a static map, and each Robolectric test has new folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        JgAds.getInstance().init(app, JgAds.Config().appId("demo-app").checkCacheApk(true))
        downloads = DalnerioDownloads(app)
    }

    @After
    fun tearDown() {
        // A test that set apkHold leaves the server waiting mid-response; counting down lets it
        // finish before the next test.
        AdServer.apkHold?.countDown()
        downloads.release()
    }

    /**
     * A minimal ad for key: bidId, title, package com.example.<key>, an open scheme and an APK URL
     * asking the server for 300000 bytes.
     */
    private fun ad(key: String) = JSONObject().put("bidId", key).put("title", "App $key").put("package", "com.example.$key")
        .put("scheme", "$key://open").put("apk", base + "apk/$key.apk?size=300000")

    /**
     * Where a download lands: the external Downloads folder, named after the package.
     */
    private fun file(pkg: String) = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "$pkg.apk")

    private fun awaitStarted(): Intent {
        // Waits for the next started activity, the installer or the opened app, and consumes it so
        // the next call waits for a new one.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Null when nothing is posted under that id; the download call's second argument is used as
     * this id.
     */
    private fun notification(id: Int): Notification? = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id)

    /** The posted notification's views, as the system would lay them out. */
    private fun shown(id: Int): View = notification(id)!!.bigContentView.apply(app, FrameLayout(app))

    private fun View.at(id: Int): View = findViewById(id)!!

    private fun record(pkg: String): DbSchema? {
        // Blocks the test thread until the query's callback runs, and returns null on failure.
        var found: DbSchema? = null
        val done = CountDownLatch(1)
        DownloadInfoManager.getInstance().queryByPackageName(object : DbCallback<DbSchema> {
            override fun onSuccess(t: DbSchema) { found = t; done.countDown() }
            override fun onFailure() = done.countDown()
        }, pkg)
        done.await()
        return found
    }

    /** Queries until the record is there (or gone): the database work runs on a pool. */
    private fun awaitRecord(pkg: String, present: Boolean): DbSchema? {
        var found: DbSchema? = null
        idleUntil { found = record(pkg); (found != null) == present }
        return found
    }

    @Test
    fun advertisedAppIsDownloadedWithARangeThenHandedToTheInstaller() {
        val host = DalnerioHost(app) {}
        var ready = false
        // The config must be in place before loadAd, since the ad request is signed with its
        // token.
        host.start { ready = true }
        idleUntil { ready }
        var ad: JSONObject? = null
        host.loadAd(base + "ad", "download-1") { ad = JSONObject(it!!).getJSONArray("data").getJSONObject(0) }
        idleUntil { ad != null }
        val task = downloads.download(ad!!, 1)
        val installer = awaitStarted()
        // The first ad of "download-1" is for com.example.theory; its file must match the served
        // bytes exactly.
        assertArrayEquals(AdServer.apkBytes(300000), file("com.example.theory").readBytes())
        // A fresh download makes a single request that starts at byte 0.
        assertEquals(listOf("bytes=0-"), AdServer.apkRanges)
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The installer gets a content URI under the app's dalnerio file provider, not a file
        // path.
        assertEquals("com.norlatec.jx.dalnerio.fileprovider", installer.data!!.authority)
        assertEquals(1, task.status)
        assertEquals(listOf("loading", "success", "success"), downloads.states.filter { it != "progress.update" })
        // progress is broadcast on the first read, then at most once a second, and at the end
        assertTrue(downloads.states.count { it == "progress.update" } in 2..3)
        idleUntil { AdServer.trackHits.size >= 3 }
        // Sorted, since the three trackers for bid b6 can arrive in any order.
        assertEquals(listOf("/track/dl-done?bid=b6", "/track/dl-start?bid=b6", "/track/install-start?bid=b6"), AdServer.trackHits.sorted())
    }

    @Test
    fun installedAppIsOpenedReportedAndItsRecordDropped_removalGoesBackToDownloaded() {
        val pkg = "com.example.k10"
        val task = downloads.download(ad("k10"), 10)
        awaitStarted()
        // Sends a package broadcast and runs the main looper so the receiver has acted before the
        // asserts.
        fun system(action: String, name: String) = app.sendBroadcast(Intent(action, Uri.parse("package:$name"))).also { shadowOf(Looper.getMainLooper()).idle() }
        assertNotNull(awaitRecord(pkg, true))
        // a package that matches no task changes nothing
        system(Intent.ACTION_PACKAGE_ADDED, "com.example.other")
        assertEquals(1, task.status)
        // The package must exist in the package manager before its added broadcast can be matched
        // and opened.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })
        system(Intent.ACTION_PACKAGE_ADDED, pkg)
        // Install moves the task to 3, opens the app through its scheme, counts one install report
        // and deletes the record.
        assertEquals(3, task.status)
        assertEquals("k10://open", awaitStarted().dataString)
        assertEquals(1, AdReporter.getCount("install", "k10"))
        assertNull(awaitRecord(pkg, false))
        // Removal takes the task back to 1, downloaded.
        system(Intent.ACTION_PACKAGE_REMOVED, pkg)
        assertEquals(1, task.status)
    }

    @Test
    fun notificationFollowsTheDownloadAndItsButtonsPauseStopAndResumeFromThePosition() {
        // The held server stops partway through the APK until counted down.
        AdServer.apkHold = CountDownLatch(1)
        val task = downloads.download(ad("k11"), 11)
        val file = file("com.example.k11")
        // 150000 of 300000 bytes is where the held server stops sending.
        idleUntil { file.length() == 150000L }
        var views = shown(11)
        // Mid-download the text is a one- or two-digit percentage from 1 to 99.
        assertTrue((views.at(NoticeViewRes.progressText) as TextView).text.matches(Regex("[1-9][0-9]?%")))
        assertEquals(View.VISIBLE, views.at(NoticeViewRes.pauseButton).visibility)
        assertEquals(View.GONE, views.at(NoticeViewRes.startButton).visibility)
        views.at(NoticeViewRes.pauseButton).performClick()
        idleUntil { task.status == 4 }
        // Released only after the pause, so the bytes already written stay as the resume point.
        AdServer.apkHold!!.countDown()
        idleUntil { downloads.states.count { it == "pause" } == 2 }
        views = shown(11)
        assertEquals(View.VISIBLE, views.at(NoticeViewRes.startButton).visibility)
        assertEquals(View.GONE, views.at(NoticeViewRes.pauseButton).visibility)
        views.at(NoticeViewRes.stopButton).performClick()
        idleUntil { "stop" in downloads.states }
        assertNull(notification(11))
        // Start on the view read before stop resumes the download; the second range begins at
        // 150000, and the joined file equals the full APK.
        views.at(NoticeViewRes.startButton).performClick()
        awaitStarted()
        assertEquals(listOf("bytes=0-", "bytes=150000-"), AdServer.apkRanges)
        assertArrayEquals(AdServer.apkBytes(300000), file.readBytes())
        assertNull(notification(11))
    }

    @Test
    fun failedDownloadLeavesNoFileAndTheTaskFailed() {
        // A path the server doesn't serve, so the download fails.
        val task = downloads.download(ad("k5").put("apk", base + "missing/k5.apk"), 5)
        idleUntil { "failed" in downloads.states }
        // No progress or success states: loading, then failed at once.
        assertEquals(listOf("loading", "failed"), downloads.states)
        assertEquals(-1, task.status)
        assertFalse(file("com.example.k5").exists())
        assertNull(notification(5))
    }

    @Test
    fun recordsAreKeptByPackageAndOneFailedRowAbortsTheWholeTransaction() {
        fun row(pkg: String, size: Long) = DbSchema().apply { packageName = pkg; filePath = "/d/$pkg.apk"; totalSize = size }
        // save runs on the database pool, so the record is awaited.
        DownloadInfoManager.getInstance().save(row("p1", 42))
        assertEquals(42L, awaitRecord("p1", true)!!.totalSize)
        // the second row names no column of the table: its replace fails and the first row is not kept either
        val rows = mutableListOf(row("p2", 7).toContentValues(), ContentValues().apply { put("no_such_column", 1) })
        DbManager.getInstance().replaceAll(DbSchema.TABLE, rows)
        // The test takes an emptied list as the sign that replaceAll has finished.
        idleUntil { rows.isEmpty() }
        // p2 is missing because the failing second row rolled back the whole batch.
        assertNull(record("p2"))
        // Removal is asynchronous too, so the absence is awaited.
        DownloadInfoManager.getInstance().removeInfo("p1")
        assertNull(awaitRecord("p1", false))
    }
}
