/*
 * Drives two flows under Robolectric against the in-process Backend: a coach scanning a device QR
 * code and passing the three sign-in steps on RegisterComfirmFragment, and a student's
 * registration that runs through the verification screens. Robolectric only records the activities
 * the app starts, so the helpers take each recorded intent, build that screen themselves and, for
 * screens started for a result, hand the result back through finishForResult. Where the app would
 * start the liveness screen, liveness() builds it directly, and its result code and data are fed
 * to the screen that waits for them. Photo picking skips the picker's screen: openPicker taps the
 * view and drains the recorded starts, then picked() returns the registered result callback, which
 * is called with JPEGs made by media(). The checks read both the views and the Backend tables.
 */
package com.norlatec.jx

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.baidu.idl.face.platform.ui.FaceLivenessActivity
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.huawei.hms.hmsscankit.RemoteView
import com.norlatec.jx.AppRobot.COACH
import com.norlatec.jx.AppRobot.COACH_PASSWORD
import com.norlatec.jx.AppRobot.tap
import com.norlatec.jx.AppRobot.tapText
import com.norlatec.jx.AppRobot.views
import com.norlatec.jx.AppRobot.waitFor
import com.norlatec.jx.AppRobot.waitForScreen
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DoubleUtils
import com.norlatec.jx.view.activity.AuthorizeActivity
import com.norlatec.jx.view.activity.CommonActivity
import com.norlatec.jx.view.activity.IDCardActivity
import com.norlatec.jx.view.activity.PersonalPhotoActivity
import com.norlatec.jx.view.activity.VerifySuccessActivity
import com.norlatec.jx.view.fragment.dbm.ApplicationFromExcelFragment
import com.norlatec.jx.view.fragment.dbm.ApplicationFromFragment
import com.norlatec.jx.view.fragment.dbm.ShimingSeccess
import com.norlatec.jx.view.fragment.dbm.TjmqFragment
import java.io.File
import com.norlatec.jx.view.activity.FaceLivenessExpActivity
import com.norlatec.jx.view.fragment.index.HomeFragment
import com.norlatec.jx.view.fragment.index.IndexFrament
import com.norlatec.jx.view.fragment.qrcode.RegisterComfirmFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issues 7 and 13: real-name verification during registration; a coach's sign-in at a training device (both behind the face licence check, which refuses here). */
@RunWith(RobolectricTestRunner::class)
class VerifyAndSignInTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is shared by the helpers: scanFrame() enables its GPS provider, and locate() waits on
     * its recorded GPS requests and then feeds it a fix.
     */
    private val manager = app.getSystemService(LocationManager::class.java)

    @Test
    fun coachSignsInAtAFaceCheckDeviceBehindTheRefusedFaceLicence() {
        // The sign log checked at the end records the device code 100001 taken from this scanned
        // text.
        AppRobot.launchLoggedIn(COACH, COACH_PASSWORD).use { c ->
            val confirm = scan(c.get(), "zlxc-js:100001")
            locate()
            // The face SDK's licence check refuses: step 2 fails before any liveness screen, and a retry is offered.
            val b = confirm.viewBinding
            // Step 2 is the face step: its status turns to the failed text, its reason is shown
            // and the reset button becomes visible.
            waitFor("the failed face step") { b.status2.text == "未通过" }
            assertEquals(View.VISIBLE, b.reset.visibility)
            assertEquals("失败原因:人脸识别初始化失败", b.errorText2.text.toString())
            // peek does not consume anything, and it shows that nothing was started for a result,
            // so no liveness screen ran.
            assertNull(shadowOf(c.get()).peekNextStartedActivityForResult())
            // The retry opens the liveness screen; left with Back, the step stays failed.
            b.reset.performClick()
            // finishForResult builds the started liveness screen, presses Back in it and delivers
            // that screen's result to the activity.
            finishForResult(c.get(), FaceLivenessExpActivity::class.java) { it.onBackPressed() }
            waitFor("the failed retry") { b.status2.text == "未通过" && b.reset.visibility == View.VISIBLE }
            // Behind the check: the liveness result the app gets after a passed check.
            val (code, face) = liveness()
            // The passed liveness result is handed straight to the confirm fragment, not routed
            // through the activity.
            confirm.onActivityResult(10086, code, face)
            waitFor("all three steps passed") { b.status3.text == "通过" && b.btnOk.isEnabled }
            assertEquals(listOf("通过", "通过"), listOf(b.status1.text, b.status2.text).map { it.toString() })
            assertEquals(View.GONE, b.reset.visibility)
            // single fails unless exactly one coach row has signedIn, and that value must be true.
            assertTrue(Backend.table("coachs").single { it.has("signedIn") }.get("signedIn").asBoolean)
            val log = Backend.table("signLogs").single()
            assertEquals("100001", log.get("code").asString)
            assertTrue(log.get("signIn").asBoolean)
        }
    }

    @Test
    fun aDeviceThatAsksForNoFaceSignsInFromTheStart() {
        AppRobot.launchLoggedIn(COACH, COACH_PASSWORD).use { c ->
            val b = scan(c.get(), "zlxc-js:100002").viewBinding
            locate()
            // Device 100002 asks for no face check, so all three steps pass after the location fix
            // alone, without any liveness result.
            waitFor("all three steps passed") { b.status3.text == "通过" && b.btnOk.isEnabled }
            assertEquals("100002", Backend.table("signLogs").single().get("code").asString)
        }
    }

    @Test
    fun aCodeOfAnotherKindIsIgnoredAFixOutOfRangeIsRetriedAndAnExpiredCodeFailsTheLastStep() {
        AppRobot.launchLoggedIn(COACH, COACH_PASSWORD).use { c ->
            val home = scanFrame(c.get(), "zlxc://applicationfrom/abc")
            waitFor("back on home") { AppRobot.screen(c.get()) is IndexFrament }
            assertTrue(home.isResumed)
            // A session window of 0 s: the device code has expired by the time the result is asked.
            val conf = Backend::class.java.getDeclaredField("conf").apply { isAccessible = true }.get(null) as JsonObject
            conf.addProperty("signSeconds", 0)
            val confirm = scan(c.get(), "zlxc-js:100002")
            val b = confirm.viewBinding
            // A fix outside the accepted longitudes (115..125) is refused before the code is checked; the label retries.
            locate(longitude = 2.35)
            waitFor("the fix refused") { b.gps.text == "定位失败，点此重新定位" }
            // The refused fix creates no sign session, and step 1's status is not shown yet.
            assertTrue(Backend.table("signSessions").isEmpty() && b.status1.visibility != View.VISIBLE)
            // Tapping the label asks for a new fix, and locate() waits for that request before
            // feeding the default longitude.
            b.gps.performClick()
            locate()
            // With signSeconds at 0, steps 1 and 2 pass, but step 3 fails with the timeout reason,
            // OK stays disabled and no sign log is written.
            waitFor("the last step failed") { b.status3.text == "未通过" }
            assertEquals("通过", b.status2.text.toString())
            assertEquals("失败原因:操作超时，请重新扫码", b.errorText3.text.toString())
            assertFalse(b.btnOk.isEnabled)
            assertTrue(Backend.table("signLogs").isEmpty())
        }
    }

    @Test
    fun aStudentWithAnIdCardIsVerifiedOnTheWayToTheRegistrationForm() {
        // These permissions are granted before launch so the registration and photo screens find
        // them already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_AUDIO)
        AppRobot.launchLoggedIn().use { c ->
            val activity = c.get()
            val phone = "13900000042"
            tapText("代学员报名")
            val form = waitForScreen<ApplicationFromFragment>(activity)
            form.viewBinding.phone.setText(phone)
            // Tapping yzm makes Backend issue an SMS code for the phone; the test reads that code
            // back from Backend.captcha.
            tap(form.viewBinding.yzm)
            waitFor("the SMS code") { Backend.captcha(phone) != null }
            form.viewBinding.code.setText(Backend.captcha(phone))
            tap(form.viewBinding.next)
            // The step-one fields are ready once middle is visible and no dialog is open.
            waitFor("the step-one form") { form.viewBinding.middle.visibility == View.VISIBLE && AppRobot.latestDialogRoot() == null }
            form.viewBinding.apply {
                // Each pair taps a field's click view and picks one shown label with pick().
                tap(gj.click); pick("中国")
                tap(zjlx.click); pick("居民身份证")
                tap(xylx.click); pick("普通学员")
                tap(xjcx.click); pick("C1")
                tap(next)
            }
            // Of all btn_confirm views found, the last one is tapped.
            tap(views().last { it.id == R.id.btn_confirm })
            val tjmq = waitForScreen<TjmqFragment>(activity)
            // The step-two data must have arrived before the two answers are tapped.
            waitFor("the exam screen loaded") { tjmq.viewModel.stepTwoData.value != null && AppRobot.latestDialogRoot() == null }
            tap(tjmq.viewBinding.textTrue)
            tap(tjmq.viewBinding.textTrue1)
            tap(tjmq.viewBinding.next)

            // Not verified yet: a verification token, then the agreement, the personal photo and the liveness check.
            val agreement = Robolectric.buildActivity(AuthorizeActivity::class.java, started(activity, AuthorizeActivity::class.java)).setup().get()
            agreement.findViewById<View>(R.id.text_bottom)!!.performClick()
            // The agreement's bottom text starts the photo screen, taken here as the next recorded
            // start.
            val photo = Robolectric.buildActivity(PersonalPhotoActivity::class.java, shadowOf(agreement).nextStartedActivity).setup().get()
            openPicker(photo, photo.findViewById(R.id.tv_upload)!!)
            picked().onResult(arrayListOf(media("face.jpg")))
            // The face SDK's licence check refuses; the chain goes on behind it with the liveness result of a passed check.
            waitFor("the refused licence") { AppRobot.screenTexts().contains("人脸识别启动失败") }
            // The refused licence starts nothing for a result, so liveness() runs the check and
            // its result goes to the photo screen with callOnActivityResult.
            assertNull(shadowOf(photo).peekNextStartedActivityForResult())
            liveness().let { (code, face) -> shadowOf(photo).callOnActivityResult(2000, code, face) }
            // Both sides of the ID card, then the result screen.
            val card = Robolectric.buildActivity(IDCardActivity::class.java, started(photo, IDCardActivity::class.java)).setup().get()
            for ((side, file) in listOf(card.bind.ivIdcard1 to "front.jpg", card.bind.ivIdcard2 to "back.jpg")) {
                openPicker(card, side)
                picked().onResult(arrayListOf(media(file)))
                waitFor("$file uploaded") { AppRobot.latestDialogRoot() == null }
            }
            card.bind.tvSure.performClick()
            // The result screen is the one the ID card screen started; tv_result_sure must finish
            // it.
            val result = Robolectric.buildActivity(VerifySuccessActivity::class.java, started(card, VerifySuccessActivity::class.java)).setup().get()
            result.findViewById<View>(R.id.tv_result_sure)!!.performClick()
            assertTrue(result.isFinishing)

            // After the pause and resume, the main activity shows ShimingSeccess and then the
            // excel form.
            c.pause().resume()
            waitForScreen<ShimingSeccess>(activity)
            val excel = waitForScreen<ApplicationFromExcelFragment>(activity)
            // The identity fields are filled from the verified data, and the name and ID number
            // can no longer be edited.
            excel.viewBinding.apply {
                waitFor("the verified identity") { name.value.text.toString() == "林峰" }
                assertEquals(listOf("330106200105051231", "杭州市西湖区天目山路18号"), listOf(cardId.value.text, cardAddress.value.text).map { it.toString() })
                assertFalse(name.value.isEnabled || cardId.value.isEnabled)
            }
            // The new student row is found by the phone number used above.
            val student = Backend.table("students").single { it["phone"].asString == phone }
            assertEquals(1L, student["verifyStatus"].asLong)
            // Each of the three uploaded images is stored as a URL that contains /files/.
            assertTrue(listOf("faceImageUrl", "idcardFrontUrl", "idcardBackUrl").all { student[it].asString.contains("/files/") })
        }
    }

    @Test
    fun verificationScreensStopWithoutAPhotoALivenessCheckOrBothIdSides() {
        AppRobot.launchLoggedIn().use { c ->
            val agreement = Robolectric.buildActivity(AuthorizeActivity::class.java).setup().get()
            agreement.findViewById<View>(R.id.text_bottom)!!.performClick()
            val photo = Robolectric.buildActivity(PersonalPhotoActivity::class.java, shadowOf(agreement).nextStartedActivity).setup().get()
            // Clears the starts recorded while the photo screen was set up, so the checks below
            // see only new ones.
            drain(photo)
            // No photo picked: nothing is uploaded and the screen stays.
            openPicker(photo, photo.findViewById(R.id.tv_upload)!!)
            // Cancelling the picker uploads nothing, and the photo screen starts nothing.
            picked().onCancel()
            waitFor("a moment") { true }
            assertEquals(null, shadowOf(photo).peekNextStartedActivityForResult())
            openPicker(photo, photo.findViewById(R.id.tv_upload)!!)
            picked().onResult(arrayListOf(media("face.jpg")))
            // The liveness check (behind the refused licence) is left with Back: the flow stops before the ID card screen.
            liveness(passed = false).let { (code, face) -> shadowOf(photo).callOnActivityResult(2000, code, face) }
            waitFor("a moment") { true }
            assertEquals(null, shadowOf(photo).nextStartedActivity)
            assertFalse(photo.isFinishing)
            // The ID card screen with only the front side photographed refuses to go on.
            val card = Robolectric.buildActivity(IDCardActivity::class.java).setup().get()
            openPicker(card, card.bind.ivIdcard1)
            picked().onResult(arrayListOf(media("front.jpg")))
            waitFor("the front side uploaded") { AppRobot.latestDialogRoot() == null }
            card.bind.tvSure.performClick()
            waitFor("the missing side named") { AppRobot.screenTexts().contains("请拍摄身份证国徽面") }
            // The sequence consumes every recorded start and fails the test if any of them is the
            // result screen.
            assertFalse(generateSequence { shadowOf(card).nextStartedActivity }.any { it.component?.className == VerifySuccessActivity::class.java.name })
        }
    }

    /** Turns the open picker to [label] and confirms. */
    private fun pick(label: String) {
        // Waits until some NumberPicker is on screen.
        waitFor("a picker") { views().any { it is NumberPicker } }
        // Takes the first column whose shown labels include label and sets its value to that
        // label's index; first throws if no column has it.
        val column = views().filterIsInstance<NumberPicker>().first { it.displayedValues.contains(label) }
        column.value = column.displayedValues.indexOf(label)
        tapText("确定")
    }

    /** The screen of [type] that [host] started (earlier starts are passed over). */
    private fun started(host: Activity, type: Class<out Activity>): android.content.Intent {
        var found: android.content.Intent? = null
        waitFor("${type.simpleName} started") {
            // Each check consumes recorded starts until one of type is found. Starts of other
            // types are dropped, and if none matches, all are consumed and the next check sees
            // only later starts.
            found = generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        return found!!
    }

    /** Taps [view] that opens the photo picker; the picker's own screen is left aside (its result callback is driven). */
    private fun openPicker(activity: Activity, view: View) {
        // PictureSelector's quick-tap guard keeps its last tap in a static field: forget it.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // The click starts the picker's screen, which drain() then removes from the recorded
        // starts.
        view.performClick()
        drain(activity)
    }

    /** Forgets the screens started so far (Robolectric lists each start twice: with and without result). */
    private fun drain(activity: Activity) {
        // Each loop consumes its queue until it is empty; both queues are drained because each
        // start is recorded in both.
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
        while (shadowOf(activity).nextStartedActivity != null) Unit
    }

    /**
     * The picker keeps its result listener in the shared selector config, so this is read after
     * openPicker has opened the picker.
     */
    @Suppress("UNCHECKED_CAST")
    private fun picked() = SelectorProviders.getInstance().selectorConfig.onResultCallListener as OnResultCallbackListener<LocalMedia>

    private fun media(name: String): LocalMedia {
        // The file goes to the cache directory under name; a second call with the same name
        // overwrites it.
        val file = File(app.cacheDir, name)
        // A blank 60×80 ARGB bitmap, compressed as JPEG at quality 90, gives the upload a real
        // image file.
        file.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return LocalMedia().apply { path = file.absolutePath; realPath = file.absolutePath; mimeType = "image/jpeg" }
    }

    /** Taps home's scan button and shows the scanner a QR code with [text]; returns the home page. */
    private fun scanFrame(activity: FragmentActivity, text: String): HomeFragment {
        // The home page is the first HomeFragment among the index screen's child fragments.
        val index = waitForScreen<IndexFrament>(activity)
        val home = index.childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        waitFor("the scan button") { home.isResumed && home.viewBinding.qrcode.visibility == View.VISIBLE }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET)
        // The GPS provider is enabled on the shadow manager before the scan, so the location step
        // that follows can ask it for a fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Taps again while the button's quick-tap guard swallows the tap.
        waitFor("the scanner started") {
            // peek leaves the recorded start in place, so the button is tapped only while nothing
            // has started, and the scanner is started once.
            if (shadowOf(activity).peekNextStartedActivityForResult() == null) home.viewBinding.qrcode.performClick()
            shadowOf(activity).peekNextStartedActivityForResult() != null
        }
        // The QR frame is put in place before finishForResult builds the scanner screen.
        RemoteView.nextFrame = qr(text)
        // The scanner's result goes back to the main activity, which then either opens the next
        // screen or stays on home.
        finishForResult(activity, CommonActivity::class.java)
        return home
    }

    private fun scan(activity: FragmentActivity, text: String): RegisterComfirmFragment {
        scanFrame(activity, text)
        // The type argument is taken from the return type, RegisterComfirmFragment.
        return waitForScreen(activity)
    }

    private fun locate(longitude: Double = 120.09) {
        // Waits until the app has asked for GPS updates, then feeds one fix at latitude 30.33; the
        // default longitude 120.09 lies inside 115..125.
        waitFor("a location request") { shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.33; this.longitude = longitude })
    }

    /** Runs the liveness screen as the app starts it once the face licence check passed; its result code and data. */
    private fun liveness(passed: Boolean = true): Pair<Int, Intent?> {
        // A passed run is given a light gray 60×80 face bitmap through
        // FaceLivenessActivity.nextFace before the screen is built.
        if (passed) FaceLivenessActivity.nextFace = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
        val screen = Robolectric.buildActivity(FaceLivenessExpActivity::class.java).setup().get()
        // A failed run leaves with Back, so no face bitmap is set for it.
        if (!passed) screen.onBackPressed()
        assertTrue(screen.isFinishing)
        // The result code and intent are read from the finished screen's shadow.
        return shadowOf(screen).resultCode to shadowOf(screen).resultIntent
    }

    /** Runs the screen [host] started for a result (as [act] leaves it) and hands its result back. */
    private fun <T : Activity> finishForResult(host: Activity, type: Class<T>, act: (T) -> Unit = {}) {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Consumes the next start made for a result; the assert then checks that its component is
        // type.
        waitFor("${type.simpleName} started") { started = shadowOf(host).nextStartedActivityForResult; started != null }
        assertEquals(type.name, started!!.intent.component!!.className)
        // Drops the plain record of the same start so that later reads of nextStartedActivity do
        // not see it.
        shadowOf(host).nextStartedActivity
        // The screen is built from the recorded intent, so it gets the same extras the app sent.
        val screen = Robolectric.buildActivity(type, started!!.intent).setup().get()
        act(screen)
        assertTrue(screen.isFinishing)
        // The finished screen's code and intent go to the host as the answer to that start.
        shadowOf(host).receiveResult(started!!.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    private fun qr(text: String): Bitmap {
        // Encodes text as a 200×200 QR bit matrix.
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        return Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
            // A true cell is drawn black and a false one white, one pixel per cell, over all
            // 40,000 pixels.
            for (x in 0 until 200) for (y in 0 until 200) setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        }
    }
}
