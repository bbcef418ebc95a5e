package com.norlatec.jx

import android.view.View
import com.norlatec.jx.AppRobot.screen
import com.norlatec.jx.AppRobot.screenTexts
import com.norlatec.jx.view.fragment.LoginFragment
import com.norlatec.jx.view.fragment.index.IndexFrament
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): starts the backend stand-in, launches MainActvity under Robolectric and
 * prints what each screen shows as the app moves on. With -Djx.user and -Djx.password it logs in.
 * Not a test: surefire runs it only when asked for by name (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    private var shown = ""
    private var still = 0

    @Test
    fun start() {
        AppRobot.launch().use { controller ->
            val activity = controller.get()
            fun show(what: String, done: () -> Boolean) = AppRobot.waitFor(what, 60000) {
                val dialog = AppRobot.latestDialogRoot()
                val now = (if (dialog != null) "dialog" else screen(activity)?.javaClass?.simpleName ?: "") +
                    "\n  " + screenTexts().joinToString("\n  ")
                if (now != shown) println("== ${now}\n").also { shown = now; still = 0 } else still++
                done()
            }
            show("privacy dialog") { AppRobot.latestDialogRoot() != null }
            AppRobot.latestDialogRoot()!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
            show("login screen") { screen(activity) is LoginFragment }
            val login = screen(activity) as LoginFragment
            val user = System.getProperty("jx.user") ?: return
            login.viewBinding.phone.setText(user)
            login.viewBinding.code.setText(System.getProperty("jx.password", ""))
            login.viewBinding.check.performClick()
            login.viewBinding.submit.performClick()
            show("the tabs") { screen(activity) is IndexFrament && screenTexts().isNotEmpty() }
            show("the home page to settle") { still > 20 }
            val index = screen(activity) as IndexFrament
            val menu = index.viewBinding.menu
            for (tab in 1 until menu.childCount) {
                Thread.sleep(600) // the tab bar ignores a second tap within 500 ms
                menu.getChildAt(tab).performClick()
                still = 0
                show("tab ${tab + 1} to settle") { still > 20 }
            }
        }
    }
}
