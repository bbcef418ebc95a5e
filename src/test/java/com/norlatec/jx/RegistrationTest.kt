/*
 * Walks the school owner's registration of a student, and the registration-order list, through the
 * app under Robolectric. It seeds nothing itself but reads the Backend's students and
 * trainingOrders tables to check each step's stored state. The private helpers cover the parts
 * outside the app: verifyPhone reads the SMS code from the Backend, takeHeadPhoto hands a photo to
 * the PictureSelector listener, signContract plays the contract web page and returns its result,
 * and backFromPaymentApp pauses and resumes the activity. A registration runs in order: phone
 * check, step one, the exam screen, the form with classes and coach, signing, then one or two
 * payments.
 */
package com.norlatec.jx

import android.app.Activity
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.NumberPicker
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonObject
import com.icbc.ndf.jft.PayActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.norlatec.jx.AppRobot.latestDialogRoot
import com.norlatec.jx.AppRobot.screen
import com.norlatec.jx.AppRobot.screenTexts
import com.norlatec.jx.AppRobot.tap
import com.norlatec.jx.AppRobot.tapText
import com.norlatec.jx.AppRobot.views
import com.norlatec.jx.AppRobot.waitFor
import com.norlatec.jx.AppRobot.waitForScreen
import com.norlatec.jx.databinding.ApplicationItemBinding
import com.norlatec.jx.databinding.TextItemBinding
import com.norlatec.jx.model.TrainingOrderSchoolPO
import com.norlatec.jx.view.activity.MainActvity
import com.norlatec.jx.view.activity.WebActivity
import com.norlatec.jx.view.adapter.TraningSchoolAdapter
import com.norlatec.jx.view.fragment.dbm.ApplicationFromExcelFragment
import com.norlatec.jx.view.fragment.dbm.ApplicationFromFragment
import com.norlatec.jx.view.fragment.dbm.ApplicationFromPay
import com.norlatec.jx.view.fragment.dbm.ApplicationFromPaySuccess
import com.norlatec.jx.view.fragment.dbm.CoachsSelectFragment
import com.norlatec.jx.view.fragment.dbm.TjmqFragment
import com.norlatec.jx.view.fragment.dbmorder.TrainingSchoolFragment
import com.norlatec.jx.view.fragment.index.IndexFrament
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Registering a student on their behalf (graph dbm) and the registration orders (graph dbm_order), as the school
 * owner, against the backend stand-in. The WeChat SDK's classes are instrumented so the JVM accepts their bytecode.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    /** Taps the button with this id in the topmost window that shows one (a dialog over the screen). */
    private fun tapInDialog(id: Int) {
        // The wait ends once any view has the id. The last match is taken as the one in the newest
        // window.
        waitFor("a dialog button") { views().any { it.id == id } }
        tap(views().last { it.id == id })
    }

    private fun waitForText(text: String) = waitFor("\"$text\"") { screenTexts().any { it.contains(text) } }

    /** The rows the open picker offers. */
    private fun pickerRows(): List<String> {
        // Returns the displayed values of the first picker found.
        waitFor("a picker") { views().any { it is NumberPicker } }
        return views().filterIsInstance<NumberPicker>().first().displayedValues.toList()
    }

    /** Turns the open picker to label and confirms. */
    private fun pick(label: String) {
        // Waits for a picker to appear.
        pickerRows()
        // Takes the column that offers label, so pickers with several columns work. Setting value
        // moves that column directly.
        val column = views().filterIsInstance<NumberPicker>().first { it.displayedValues.contains(label) }
        column.value = column.displayedValues.indexOf(label)
        tapText("确定")
    }

    /** From the home tab: the "代学员报名" tile, the student's phone, the SMS code the backend sent, next. */
    private fun verifyPhone(activity: FragmentActivity, phone: String, code: (String) -> String = { it }): ApplicationFromFragment {
        tapText("代学员报名")
        val form = waitForScreen<ApplicationFromFragment>(activity)
        form.viewBinding.phone.setText(phone)
        // yzm asks the Backend to send a code, and the countdown shows the request went out.
        tap(form.viewBinding.yzm)
        waitFor("the countdown") { form.viewBinding.yzm.text.matches(Regex("\\d+秒后重试")) }
        // The Backend keeps the code it sent for this phone. The code function lets a test alter
        // it before it is typed.
        form.viewBinding.code.setText(code(Backend.captcha(phone)!!))
        tap(form.viewBinding.next)
        return form
    }

    /** The camera is an outside app: the test hands the photo it took to the listener the app gave PictureSelector. */
    private fun takeHeadPhoto(tjmq: TjmqFragment) {
        // Tapping the avatar opens PictureSelector, whose result listener is called below.
        tap(tjmq.viewBinding.head.img)
        val file = File(tjmq.requireContext().cacheDir, "head.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener!!
            .onResult(arrayListOf(LocalMedia().apply { path = file.absolutePath; realPath = file.absolutePath; mimeType = "image/jpeg" }))
        // The upload is done once the view model's headImg is set.
        waitFor("the photo uploaded") { tjmq.viewModel.headImg.value != null }
    }

    /**
     * Plays the student on the contract page the app opened: reads it from the backend, follows its sign link, and
     * hands the page's redirect to the app's WebView client as the web engine would; then returns the page's result.
     */
    private fun signContract(activity: Activity) {
        // This consumes the pending start-for-result, so each call needs a fresh one from the app.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WebActivity::class.java.name, started.intent.component!!.className)
        // The WebActivity runs with the app's own intent, so its WebView client is the app's.
        val web = Robolectric.buildActivity(WebActivity::class.java, started.intent).setup().get()
        val url = started.intent.getStringExtra("url")!!
        val page = URL(url).readText()
        assertTrue(page, page.contains("驾驶培训合同"))
        // The first href on the page is the sign link. Redirects are turned off so the Location
        // header can be read rather than followed.
        val conn = URL(URL(url), Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]).openConnection() as HttpURLConnection
        conn.instanceFollowRedirects = false
        val target = Uri.parse(conn.getHeaderField("Location"))
        val request = object : WebResourceRequest {
            override fun getUrl() = target
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The app's client decides on the redirect as the engine would; here it finishes the page
        // with result 202.
        shadowOf(web.bind.web).webViewClient.shouldOverrideUrlLoading(web.bind.web, request)
        assertTrue(web.isFinishing)
        assertEquals(202, shadowOf(web).resultCode)
        // Delivering 202 to the calling activity moves the registration on to paying.
        shadowOf(activity).receiveResult(started.intent, 202, null)
    }

    /** The user leaves for the payment app and comes back to this one. */
    private fun backFromPaymentApp(controller: ActivityController<MainActvity>) {
        // After the resume, the tests wait for the pay screen's 订单尚未支付 message.
        controller.pause().resume()
    }

    /**
     * Throws NoSuchElementException for a phone with no student.
     */
    private fun student(phone: String): JsonObject = Backend.table("students").first { it["phone"].asString == phone }

    /**
     * last picks the newest order stored for the apply id.
     */
    private fun order(applyId: String): JsonObject = Backend.table("trainingOrders").last { it["trainingApplyId"].asString == applyId }

    private fun openOrders(activity: FragmentActivity): TrainingSchoolFragment {
        tapText("代报名订单")
        return waitForScreen(activity)
    }

    /**
     * Reads the adapter's data, not the views, so rows off screen count too.
     */
    private fun rows(list: TrainingSchoolFragment): List<TrainingOrderSchoolPO> =
        (list.viewBinding.recyclerView.adapter as TraningSchoolAdapter).listDatas

    /** Waits for the list to hold exactly these names (a student without a name shows the phone). */
    private fun waitForRows(list: TrainingSchoolFragment, vararg names: String) =
        waitFor("rows ${names.toList()}") { rows(list).map { it.name } == names.toList() && list.viewModel.isShowLoading.value == false }

    private fun row(list: TrainingSchoolFragment, name: String): ApplicationItemBinding {
        val recycler: RecyclerView = list.viewBinding.recyclerView
        val index = rows(list).indexOfFirst { it.name == name }
        // Only laid-out rows have views, so the row is scrolled into view and its holder is
        // awaited before binding.
        recycler.scrollToPosition(index)
        waitFor("row $name laid out") { recycler.findViewHolderForAdapterPosition(index) != null }
        return ApplicationItemBinding.bind(recycler.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    // ---- jobs ----

    @Test
    fun aNewStudentGoesFromThePhoneCheckThroughSigningToThePaymentScreen() {
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            val phone = "13900000040"
            val form = verifyPhone(activity, phone)
            // The step-one fields appear, and any open dialog has to close before picking.
            waitFor("the step-one form") { form.viewBinding.middle.visibility == View.VISIBLE && latestDialogRoot() == null }
            tap(form.viewBinding.gj.click); pick("中国")
            tap(form.viewBinding.zjlx.click); pick("临时身份证")
            tap(form.viewBinding.xylx.click); pick("普通学员")
            tap(form.viewBinding.xjcx.click); pick("C1")
            // next shows a confirm dialog that lists the chosen values.
            tap(form.viewBinding.next)
            assertTrue(screenTexts().containsAll(listOf("临时身份证", "普通学员", "C1")))
            tapInDialog(R.id.btn_confirm)

            val tjmq = waitForScreen<TjmqFragment>(activity)
            waitFor("the exam screen loaded") { tjmq.viewModel.stepTwoData.value != null && tjmq.viewBinding.tx.visibility == View.VISIBLE }
            // Confirming step one stores the student at step 2.
            assertEquals(2L, student(phone)["step"].asLong)
            takeHeadPhoto(tjmq)
            // Both textTrue options are ticked before next.
            tap(tjmq.viewBinding.textTrue)
            tap(tjmq.viewBinding.textTrue1)
            tap(tjmq.viewBinding.next)

            val excel = waitForScreen<ApplicationFromExcelFragment>(activity)
            waitFor("the classes") { excel.viewModel.bxListData.value != null }
            excel.viewBinding.apply {
                // The ID type chosen in step one carries over to this form.
                assertEquals("临时身份证", cardType.value.text.toString())
                name.value.setText("张三")
                tap(sex.textCheck1)
                cardId.value.setText("T330106200001011")
                cardAddress.value.setText("杭州市西湖区文三路1号")
                tap(ydzr.textCheck2)
                tap(xcbx.click); pick("C1普通班")
                tap(lxsj.click); pick("2学时")
                tap(xlcd.click); pick("城北考场")
                // 3800.00 for the class plus 170.00 for 2 hours at 城北考场 gives 3970.00.
                assertEquals(listOf("3800.00", "170.00", "3970.00"), listOf(je.money.text, jeXl.money.text, zfje.money.text).map { it.toString() })
                tap(jl.click)
            }
            val coaches = waitForScreen<CoachsSelectFragment>(activity)
            waitFor("the coaches") { coaches.viewBinding.recyclerView.childCount > 0 }
            tap(TextItemBinding.bind(coaches.viewBinding.recyclerView.getChildAt(0)).apply { assertEquals("李明", text.text.toString()) }.click)
            // Choosing the coach returns to the same form instance with jl filled in.
            waitFor("the coach chosen") { screen(activity) === excel && excel.viewBinding.jl.value.text.toString() == "李明" }
            tap(excel.viewBinding.next)
            tapInDialog(R.id.btn_confirm)
            tapText("知道了，签署合同")
            // Confirming the form and then the contract notice stores coach c1 and step 6 before
            // the contract page opens.
            assertEquals("c1", student(phone)["coachId"].asString)
            assertEquals(6L, student(phone)["step"].asLong)
            signContract(activity)

            val pay = waitForScreen<ApplicationFromPay>(activity)
            waitForText("这是第一笔费用")
            assertEquals("3800.00", pay.viewBinding.costNumber.text.toString())
            assertFalse(screenTexts().contains("知道了，签署合同"))
            val order = order(student(phone)["trainingApplyId"].asString)
            // Amounts are in hundredths: 3800.00 → 380000 and 170.00 → 17000. Both fees start
            // unpaid.
            assertEquals(listOf(380000L, 0L, 17000L, 0L), listOf("price", "orderStatus", "examinationPrice", "examinationStatus").map { order[it].asLong })
        }
    }

    @Test
    fun theFeeStaysUnpaidUntilPaidThenTheExamHallFeeThenSuccess() {
        // allowLocation returns the LocationManager whose fixes are simulated below.
        val locations = AppRobot.allowLocation()
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            verifyPhone(activity, "13900000031")   // contract signed: the step leads straight to paying
            val pay = waitForScreen<ApplicationFromPay>(activity)
            waitForText("这是第一笔费用")
            val orderId = order("ap31")["trainingOrderId"].asString
            // 更多支付方式 reveals the other methods.
            tapText("更多支付方式")
            assertTrue(screenTexts().containsAll(listOf("支付宝", "微信", "工行e支付")))
            tap(pay.viewBinding.epayClick)
            tap(pay.viewBinding.submit)
            // PayActivity is started only after this location fix arrives.
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.29; longitude = 120.13 })
            waitFor("the ICBC pay screen") { shadowOf(activity).peekNextStartedActivity()?.component?.className == PayActivity::class.java.name }
            assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("payJson")!!.isNotEmpty())
            tap(pay.viewBinding.alipayClick)
            tap(pay.viewBinding.submit)
            assertEquals("alipays", shadowOf(activity).nextStartedActivity.data!!.scheme)

            // Coming back without paying keeps the pay screen and leaves the order at status 0.
            backFromPaymentApp(controller)
            waitForText("订单尚未支付")
            assertTrue(screen(activity) is ApplicationFromPay)
            assertEquals(0L, order("ap31")["orderStatus"].asLong)

            // Backend.pay settles the first fee. The screen's next check then moves on to the
            // second fee of 170.00.
            assertTrue(Backend.pay(orderId))
            waitForText("这是第二笔费用")
            assertEquals("170.00", pay.viewBinding.costNumber.text.toString())
            tap(pay.viewBinding.alipayClick)
            tap(pay.viewBinding.submit)
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.29; longitude = 120.13 })
            // This second fee goes through its own prepaid request, which also waits for a
            // location fix.
            waitFor("the ChinaUMS request") { pay.viewModel.createKwzxPrepaidData.value != null }
            backFromPaymentApp(controller)
            waitForText("订单尚未支付")
            assertEquals(0L, order("ap31")["examinationStatus"].asLong)

            // Paying again settles the exam hall fee and leads to the success screen. Its button
            // returns home with the student at step 9.
            assertTrue(Backend.pay(orderId))
            tap(waitForScreen<ApplicationFromPaySuccess>(activity).viewBinding.btnConfirm)
            waitForScreen<IndexFrament>(activity)
            assertEquals(9L, student("13900000031")["step"].asLong)
        }
    }

    @Test
    fun theOrdersListFiltersSearchesAndDeletesAfterAsking() {
        AppRobot.launchLoggedIn().use { controller ->
            val list = openOrders(controller.get())
            // All 7 orders; two students without names are listed by phone.
            waitForRows(list, "13900000035", "13900000034", "郑爽", "孙丽", "周敏", "吴刚", "何洁")
            // rbtn2 narrows the list to four rows and rbtn3 to one, whose status reads 支付完成.
            tap(list.viewBinding.rbtn2)
            waitForRows(list, "13900000035", "13900000034", "郑爽", "吴刚")
            tap(list.viewBinding.rbtn3)
            waitForRows(list, "何洁")
            assertEquals("支付完成", row(list, "何洁").status.text.toString())
            // all clears the tab filter before searching.
            tap(list.viewBinding.all)
            list.viewBinding.textSearch.setText("孙丽")
            tap(list.viewBinding.btnSearch)
            waitForRows(list, "孙丽")
            assertEquals("支付未完成", row(list, "孙丽").status.text.toString())

            // An empty search brings back all seven rows.
            list.viewBinding.textSearch.setText("")
            tap(list.viewBinding.btnSearch)
            waitForRows(list, "13900000035", "13900000034", "郑爽", "孙丽", "周敏", "吴刚", "何洁")
            tap(row(list, "吴刚").btn2)
            waitForText("确定要删除吗?")
            // Cancel keeps the row. Only the confirmed delete removes it, together with its
            // student st33.
            tapInDialog(R.id.btn_cancel)
            tap(row(list, "吴刚").btn2)
            tapInDialog(R.id.btn_confirm)
            waitForRows(list, "13900000035", "13900000034", "郑爽", "孙丽", "周敏", "何洁")
            assertTrue(Backend.table("students").none { it["studentId"].asString == "st33" })
        }
    }

    @Test
    fun anOrderAtTheContractStepContinuesToSigningThenPaying() {
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            val list = openOrders(activity)
            waitFor("the rows") { rows(list).size == 7 }
            // btn1 on 吴刚's row, an order at the contract step, opens the contract page directly.
            tap(row(list, "吴刚").btn1)
            waitFor("the contract page") { shadowOf(activity).peekNextStartedActivityForResult() != null }
            signContract(activity)
            val pay = waitForScreen<ApplicationFromPay>(activity)
            waitFor("the order") { pay.viewModel.trainingOrderDetailData.value != null }
            assertEquals("3800.00", pay.viewBinding.costNumber.text.toString())
            // contractStatus 2 is stored once the page returns 202.
            assertEquals(2L, student("13900000033")["contractStatus"].asLong)
        }
    }

    @Test
    fun aFreeOrderSkipsPaying() {
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            val list = openOrders(activity)
            waitFor("the rows") { rows(list).size == 7 }
            // Order ap32 of 周敏 has price 0, so btn1 goes straight to success and the order is
            // stored as paid, with status 1.
            tap(row(list, "周敏").btn1)
            waitForScreen<ApplicationFromPaySuccess>(activity)
            assertEquals(listOf(0L, 1L), listOf("price", "orderStatus").map { order("ap32")[it].asLong })
            assertEquals(9L, student("13900000011")["step"].asLong)
        }
    }

    // ---- the code's checks ----

    @Test
    fun aWrongSmsCodeIsRefusedAndStepOneOffersOnlyFittingChoices() {
        AppRobot.launchLoggedIn().use { controller ->
            val form = verifyPhone(controller.get(), "13900000041") { if (it == "0000") "1111" else "0000" }
            waitForText("验证码错误或已失效")
            // The step-one fields stay hidden, and no student is stored.
            assertEquals(View.GONE, form.viewBinding.middle.visibility)
            assertTrue(Backend.table("students").none { it["phone"].asString == "13900000041" })

            form.viewBinding.code.setText(Backend.captcha("13900000041"))
            tap(form.viewBinding.next)
            waitFor("the step-one form") { form.viewBinding.middle.visibility == View.VISIBLE && latestDialogRoot() == null }
            // The ID type can't be picked before a nationality is chosen.
            tap(form.viewBinding.zjlx.click)
            waitForText("请先选择国籍")
            tap(form.viewBinding.gj.click); pick("外国")
            tap(form.viewBinding.zjlx.click)
            // A foreign nationality offers only these two ID types.
            assertEquals(listOf("护照", "外籍永久居留证"), pickerRows())
            pick("护照")
            tap(form.viewBinding.xylx.click); pick("普通学员")
            // next stays disabled until the vehicle class, the last step-one field, is set.
            assertFalse(form.viewBinding.next.isEnabled)
            tap(form.viewBinding.xjcx.click); pick("C1")
            assertTrue(form.viewBinding.next.isEnabled)
        }
    }

    @Test
    fun theRegistrationFormNamesWhatIsMissing() {
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            verifyPhone(activity, "13900000035")   // exam passed, photo on file: the exam screen moves on by itself
            val excel = waitForScreen<ApplicationFromExcelFragment>(activity)
            waitFor("the classes") { excel.viewModel.bxListData.value != null }
            excel.viewBinding.apply {
                // Each refusal names what is missing and opens no confirm dialog.
                fun refused(message: String) {
                    tap(next)
                    waitForText(message)
                    assertNull(latestDialogRoot())
                }
                refused("姓名不能为空")
                name.value.setText("李四")
                tap(sex.textCheck2)
                cardId.value.setText("330106200001011234")
                cardAddress.value.setText("杭州市")
                tap(ydzr.textCheck1)
                refused("请输入正确的证件号码")   // an 18-digit number is a resident ID, not a temporary one
                cardId.value.setText("T330106200001011")
                refused("请选择转出城市")
                // The other ydzr option drops the transfer-city check. The second ywlx option
                // shows layout2 and asks for a driving licence number.
                tap(ydzr.textCheck2)
                tap(ywlx.textCheck2)
                assertEquals(View.VISIBLE, layout2.visibility)
                refused("请输入驾驶证号")
                tap(ywlx.textCheck1)
                refused("请选择学车班型")
                tap(xcbx.click); pick("C1 VIP班")
                // A 4-hour practice needs a training ground. Switching to 不参加 drops it and leaves
                // only the class fee.
                tap(lxsj.click); pick("4学时")
                refused("请选择训练场地")
                tap(lxsj.click); pick("不参加")
                // 5600.00 is the C1 VIP class alone, with no practice fee.
                assertEquals("5600.00", zfje.money.text.toString())
                tap(next)
                assertTrue(screenTexts().contains("请确认报名信息"))
            }
            // While the confirm dialog is open, the student's stored step is 4.
            assertEquals(4L, student("13900000035")["step"].asLong)
        }
    }

    @Test
    fun theExamScreenWantsAHeadPhotoAndLeavingAsksFirst() {
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            val list = openOrders(activity)
            waitFor("the rows") { rows(list).size == 7 }
            // This student is at the exam step but has no head photo on file.
            tap(row(list, "13900000034").btn1)
            val tjmq = waitForScreen<TjmqFragment>(activity)
            waitFor("the exam screen loaded") { tjmq.viewModel.stepTwoData.value != null && latestDialogRoot() == null }
            tap(tjmq.viewBinding.textTrue)
            tap(tjmq.viewBinding.textTrue1)
            tap(tjmq.viewBinding.next)
            waitForText("请上传头像")
            // The refusal leaves the student at step 2.
            assertEquals(2L, student("13900000034")["step"].asLong)

            // Back asks before leaving the registration. Cancel keeps the exam screen, and confirm
            // returns home.
            activity.onBackPressed()
            waitForText("是否退出报名?")
            tapInDialog(R.id.btn_cancel)
            assertTrue(screen(activity) is TjmqFragment)
            activity.onBackPressed()
            waitForText("是否退出报名?")
            tapInDialog(R.id.btn_confirm)
            waitForScreen<IndexFrament>(activity)
        }
    }
}
