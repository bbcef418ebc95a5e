/*
 * Drives the app from a cold start through the privacy dialog and the login screen under
 * Robolectric. Each test launches it through AppRobot inside use, which closes the returned
 * controller when the block ends. The tests then check what the login leaves behind: the agreement
 * flag and the TOKEN entry in DataUtile's storage, the screen shown, and the texts on screen,
 * including the server's refusal and the app's own empty-password check.
 */
package com.norlatec.jx

import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.norlatec.jx.AppRobot.screenTexts
import com.norlatec.jx.AppRobot.waitFor
import com.norlatec.jx.AppRobot.waitForScreen
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.view.fragment.LoginFragment
import com.norlatec.jx.view.fragment.index.IndexFrament
import com.norlatec.jx.view.fragment.mine.PassWordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {

    @Test
    fun startShowsPrivacyDialogThenLoginScreen() {
        AppRobot.launch().use { controller ->
            val activity = controller.get()
            waitFor("privacy dialog") { AppRobot.latestDialogRoot() != null }
            assertTrue(screenTexts().any { it.contains("隐私政策") })
            // Only the dialog's confirm button moves on to the login screen; the cancel button is
            // covered by the next test.
            AppRobot.latestDialogRoot()!!.findViewById<Button>(R.id.btn_confirm)!!.performClick()
            waitForScreen<LoginFragment>(activity)
            // Agreeing must be stored; it is read back here as true under the key AGREE1.0.
            assertEquals(true, DataUtile.getDataUtile().getBoolean("AGREE1.0"))
            assertTrue(screenTexts().contains("登录"))
        }
    }

    @Test
    fun refusingThePrivacyTermsLeaves() {
        AppRobot.launch().use { controller ->
            waitFor("privacy dialog") { AppRobot.latestDialogRoot() != null }
            AppRobot.latestDialogRoot()!!.findViewById<Button>(R.id.btn_cancel)!!.performClick()
            // Refusing closes the app: the test passes only once the activity reports that it is
            // finishing.
            waitFor("the app to close") { controller.get().isFinishing }
        }
    }

    @Test
    fun seededAccountLogsInToTheTabs() {
        AppRobot.launch().use { controller ->
            val activity = controller.get()
            AppRobot.login(activity, "13800000001", "Master@2024")
            val index = waitForScreen<IndexFrament>(activity)
            assertTrue(DataUtile.getDataUtile().getString("TOKEN", "")!!.isNotEmpty())
            // The logged-in account gets four menu entries in the index screen's view model; a
            // null value fails at the !!.
            assertEquals(4, index.viewModel.menuListData.value!!.size)
        }
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        AppRobot.launch().use { controller ->
            val activity = controller.get()
            AppRobot.login(activity, "13800000001", "wrong-password")
            waitFor("the server's message") { screenTexts().contains("账号或密码错误") }
            assertTrue(AppRobot.screen(activity) is LoginFragment)
            // A refused login stores no token: TOKEN still reads as the default passed here.
            assertEquals("", DataUtile.getDataUtile().getString("TOKEN", ""))
        }
    }

    @Test
    fun emptyPasswordIsRefusedBeforeAnyRequest() {
        AppRobot.launch().use { controller ->
            val activity = controller.get()
            // An empty password is refused by the app itself with its own prompt, not by a server
            // message, and the login screen stays.
            AppRobot.login(activity, "13800000001", "")
            waitFor("the code's own check") { screenTexts().contains("请输入密码") }
            assertTrue(AppRobot.screen(activity) is LoginFragment)
        }
    }

    @Test
    fun weakPasswordLeadsToThePasswordScreen() {
        AppRobot.launch().use { controller ->
            val activity: FragmentActivity = controller.get()
            AppRobot.login(activity, "13800000003", "123456")
            waitFor("weak password notice") { screenTexts().any { it.contains("密码过于简单") } }
            // Confirming the weak-password dialog is what opens the password screen.
            AppRobot.latestDialogRoot()!!.findViewById<Button>(R.id.btn_confirm)!!.performClick()
            waitForScreen<PassWordFragment>(activity)
        }
    }
}
