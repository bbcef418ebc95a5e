package com.norlatec.jx

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.luck.picture.lib.utils.DoubleUtils
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.view.activity.MainActvity
import com.norlatec.jx.view.fragment.LoginFragment
import com.norlatec.jx.view.fragment.index.IndexFrament
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.view.WindowManagerGlobal
import java.time.Duration

/** Drives the app as a user would under Robolectric, against the backend stand-in on loopback. */
object AppRobot {
    private var port = 0

    /**
     * Starts the backend stand-in with a fresh store: the first time on a free port, to which the JNI
     * stand-in's base URL is pointed, then again on that port (the app keeps its base URL).
     */
    fun backend() {
        port = Backend.start(port)
        System.setProperty("jx.backend.url", "http://127.0.0.1:$port/")
    }

    /** A fresh start: the backend store reloaded and the app's cached storage handles dropped. */
    fun launch(): ActivityController<MainActvity> {
        backend()
        DataUtile::class.java.getDeclaredField("mmkvList").apply { isAccessible = true }.set(null, null)
        // PictureSelector's double-tap guard keeps a wall-clock time across tests, while the looper clock restarts
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        return Robolectric.buildActivity(MainActvity::class.java).setup()
    }

    /**
     * Runs the main looper until [done] holds: requests answer on real threads, and the looper's clock
     * moves on 100 ms a round, so the app's timers and countdowns run about five times faster.
     */
    fun waitFor(what: String, timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; screen shows: ${screenTexts()}")
    }

    /** The fragment on top: the primary navigation fragment, followed down through nested hosts. */
    fun screen(activity: FragmentActivity): Fragment? {
        var fragment: Fragment? = activity.supportFragmentManager.primaryNavigationFragment
        while (fragment?.childFragmentManager?.primaryNavigationFragment != null) {
            fragment = fragment.childFragmentManager.primaryNavigationFragment
        }
        return fragment
    }

    inline fun <reified T : Fragment> waitForScreen(activity: FragmentActivity): T {
        waitFor(T::class.java.simpleName) { screen(activity) is T && screen(activity)!!.isResumed }
        return screen(activity) as T
    }

    const val MASTER = "13800000001"
    const val MASTER_PASSWORD = "Master@2024"
    const val COACH = "13800000002"
    const val COACH_PASSWORD = "Coach#2024"

    /** A fresh start logged in as the seeded school owner (or coach), waiting for the tabs. */
    fun launchLoggedIn(username: String = MASTER, password: String = MASTER_PASSWORD): ActivityController<MainActvity> {
        val controller = launch()
        login(controller.get(), username, password)
        waitForScreen<IndexFrament>(controller.get())
        return controller
    }

    /** From a fresh start: agrees to the privacy terms, then logs in on the login screen. */
    fun login(activity: FragmentActivity, username: String, password: String) {
        waitFor("privacy dialog") { latestDialogRoot() != null }
        latestDialogRoot()!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
        val login = waitForScreen<LoginFragment>(activity)
        login.viewBinding.phone.setText(username)
        login.viewBinding.code.setText(password)
        login.viewBinding.check.performClick()
        login.viewBinding.submit.performClick()
    }

    /** The visible texts of every window on screen: the activity, then its dialogs and toasts. */
    fun screenTexts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) {
                out += if (v.transformationMethod is PasswordTransformationMethod) "••••" else v.text.toString()
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.mapNotNull { windows.getRootView(it) }.forEach { walk(it) }
        ShadowToast.getLatestToast()?.view?.let { walk(it) }
        return out
    }

    fun latestDialogRoot(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    private var lastTap = 0L

    /** Taps as a user would: only an enabled view, and not within the half second in which the app drops taps. */
    fun tap(v: View) {
        org.junit.Assert.assertTrue("tapped a disabled view", v.isEnabled)
        Thread.sleep(maxOf(0L, 520 - (System.currentTimeMillis() - lastTap)))
        v.performClick()
        lastTap = System.currentTimeMillis()
    }

    /** The visible views of every window, the topmost window last. */
    fun views(): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        val w = WindowManagerGlobal.getInstance()
        w.viewRootNames.mapNotNull { w.getRootView(it) }.forEach { walk(it) }
        return out
    }

    /** [root] and every view under it, visible or not. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the visible text (in the topmost window that shows it) through its nearest clickable ancestor. */
    fun tapText(text: String) {
        waitFor("\"$text\" on screen") { views().any { it is TextView && it.text.toString() == text } }
        var v: View? = views().last { it is TextView && it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(v!!)
    }

    /** Sets [picker] to [value] and tells its listener, as a fling of the wheel ends. */
    fun fling(picker: NumberPicker, value: Int) {
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, value, true)
    }

    /** Grants the permissions the location screens ask for and turns GPS on; returns the location service for fixes. */
    fun allowLocation(): LocationManager {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.READ_MEDIA_AUDIO)
        return app.getSystemService(LocationManager::class.java)!!.also { shadowOf(it).setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
    }

    inline fun <reified T : View> View.find(id: Int): T = findViewById<T>(id)!!
}
