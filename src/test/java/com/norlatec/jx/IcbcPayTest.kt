/*
 * Robolectric tests of the ICBC JFT pay screen PayActivity. The screen is opened through
 * openPayActivity with an order JSON and a callback that appends each outcome to results as ok or
 * error, followed by the pay method and a code. open builds a host activity, starts PayActivity
 * from the intent the host recorded, and idles the main looper. pay lists a single method and taps
 * 确认支付. Tests then read the method rows, the started intents and the toasts, and returnResult
 * feeds a child screen's result code back. AliPayAPI.answerPaid and PayActivity.answerPaid switch
 * the answers to paid and are cleared after each test.
 */
package com.norlatec.jx

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ListView
import backend.Backend
import com.icbc.ndf.jft.PayActivity
import com.icbc.ndf.jft.PayWallWebView
import com.icbc.ndf.jft.QianBaoActivity
import com.icbc.ndf.jft.SucessActivity
import com.icbc.ndf.jft.contants.Constants
import com.icbc.ndf.jft.contants.PayResultVO
import com.icbc.ndf.jft.utils.OrderResultCallBack
import com.icbc.paysdk.AliPayAPI
import com.norlatec.jx.AppRobot.screenTexts
import com.norlatec.jx.AppRobot.tap
import com.norlatec.jx.AppRobot.tapText
import com.norlatec.jx.AppRobot.waitFor
import com.norlatec.jx.AppRobot.waitForScreen
import com.norlatec.jx.view.fragment.dbm.ApplicationFromFragment
import com.norlatec.jx.view.fragment.dbm.ApplicationFromPay
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The ICBC e-pay screen as ApplicationFromPay.openEPay opens it: PayActivity.openPayActivity with the
 * order JSON the backend stand-in hands out as payInfo (createPrepaid), and an OrderResultCallBack.
 * One test reaches it as a new user does, from the registration's pay screen, and sees the backend's order paid.
 */
@RunWith(RobolectricTestRunner::class)
class IcbcPayTest {

    /**
     * Collects the callback outcomes of every open within one test; tests remove each entry as
     * they assert it.
     */
    private val results = mutableListOf<String>()
    private lateinit var host: Activity

    /** The order JSON of the backend's createPrepaid payInfo, with [extra] keys added. */
    private fun order(extra: String = "{}"): String {
        val o = JSONObject("""{"appId":"jx","msgId":"pt1","tradeNo":"pt1","timestamp":"20260101120000",
            "format":"json","charset":"UTF-8","tranData":"{\"outTradeNo\":\"pt1\",\"totalAmount\":10000}"}""")
        val e = JSONObject(extra)
        // Keys from extra replace or add to the base order's keys.
        e.keys().forEach { o.put(it, e.get(it)) }
        return o.toString()
    }

    private fun open(json: String): PayActivity {
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PayActivity.openPayActivity(host, json, object : OrderResultCallBack() {
            override fun onSuccess(payResultVO: PayResultVO) { results += "ok ${payResultVO.payMethod} ${payResultVO.tranCode}" }
            override fun onError(payResultVO: PayResultVO) { results += "error ${payResultVO.payMethod} ${payResultVO.tranCode}" }
        })
        // Robolectric does not launch started activities itself, so PayActivity is built from the
        // exact intent openPayActivity started.
        val pay = Robolectric.buildActivity(PayActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        return pay
    }

    /** Opens the pay screen with only [method] listed and taps 确认支付. */
    private fun pay(method: String, extra: String = "{}"): PayActivity {
        // A payList with one entry makes method the only listed choice, with its text equal to its
        // code.
        val e = JSONObject(extra).put("payList", org.json.JSONArray().put(JSONObject().put("payMethodDict", method).put("payMethodText", method)))
        return open(order(e.toString())).also { tapPay(it) }
    }

    private fun tapPay(pay: PayActivity) {
        val found = ArrayList<View>()
        // Finds the button by its label; single fails the test unless exactly one view matches.
        pay.window.decorView.findViewsWithText(found, "确认支付", View.FIND_VIEWS_WITH_TEXT)
        (found.single() as Button).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun rows(pay: PayActivity): ListView {
        val found = ArrayList<View>()
        // Walks the view tree depth first to find the single ListView of pay methods.
        fun walk(v: View) { if (v is ListView) found += v else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        walk(pay.window.decorView)
        return found.single() as ListView
    }

    private fun checked(list: ListView, row: Int) =
        list.getChildAt(row).findViewById<CheckBox>(com.icbc.ndf.jft.R.id.item_cb)!!.isChecked

    /** Hands the started JFT screen's result back to PayActivity, as the system does when it closes. */
    private fun returnResult(pay: PayActivity, screen: Class<out Activity>) {
        // The JFT screens are started for a result with request code 1234. This also checks which
        // screen was started.
        val started = shadowOf(pay).nextStartedActivityForResult
        assertEquals(screen.name, started.intent.component!!.className)
        assertEquals(1234, started.requestCode)
        val child = Robolectric.buildActivity(screen, started.intent).setup().get()
        // The child's own setup sets its result code, which is then delivered to PayActivity
        // together with an empty Intent.
        shadowOf(pay).receiveResult(started.intent, shadowOf(child).resultCode, Intent())
    }

    @After
    fun reset() {
        // These are static flags that stay set across tests in the same JVM, so they are cleared
        // after each test.
        AliPayAPI.answerPaid = false
        PayActivity.answerPaid = false
    }

    @Test
    fun listsTheOrdersMethodsWithTheirDiscounts() {
        val pay = open(order("""{"payList":[{"payMethodDict":"01","payMethodText":"银行卡支付","discountAmount":"5.00"},
            {"payMethodDict":"03","payMethodText":"支付宝支付","discountAmount":"5.00","isChecked":true}],
            "isDiscount":"01","couponList":["满100减5"],"couponDetail":"%E6%BB%A1100%E5%87%8F5","discountAmount":"5.00",
            "isAllPro":false,"subOrderDetails":[{"promotionId":[{"p1":"5.00"}],"disCountAmount":"5.00","realAmount":"95.00"}],
            "promotionInfo":{"p1":{"payTypeSupports":["01"]}}}"""))
        val list = rows(pay)
        assertEquals(2, list.childCount)
        val texts = screenTexts()
        // Both discount texts appear: 5.00 for the method inside promotion p1 and 0.00 for the
        // other. The order's isChecked marks the second row.
        assertTrue(texts.containsAll(listOf("银行卡支付", "支付宝支付", "满100减5", "立减5.00", "立减0.00")))
        assertFalse(checked(list, 0))
        assertTrue(checked(list, 1))
        // Alipay is outside promotion p1: its discount is taken off and the promotion banner hidden.
        assertFalse(texts.contains("优惠 5.00"))
        // Tapping the first row's preferential area shows the 优惠说明 text with the coupon.
        list.getChildAt(0).findViewById<View>(com.icbc.ndf.jft.R.id.rl_preferential)!!.performClick()
        assertTrue(screenTexts().containsAll(listOf("优惠说明", "满100减5")))
        // Choosing another row moves the check.
        list.performItemClick(list.getChildAt(0), 0, 0)
        ShadowLooper.idleMainLooper()
        assertTrue(checked(rows(pay), 0))
    }

    @Test
    fun anOrderWithoutDiscountsListsThePlainMethods() {
        val list = rows(open(order()))
        // An order without a payList lists eight default methods, with the first checked and no
        // discount texts.
        assertEquals(8, list.adapter.count)
        assertTrue(checked(list, 0))
        assertTrue(screenTexts().containsAll(listOf("银行卡支付", "支付宝支付")))
        assertFalse(screenTexts().any { it.startsWith("立减") || it.startsWith("优惠") })
    }

    @Test
    fun eachPayPathAnswersUnpaid() {
        // Methods 01 and 02 start nothing and report nothing.
        for (m in listOf("01", "02")) assertNull(shadowOf(pay(m)).nextStartedActivity)
        assertTrue(results.isEmpty())
        val ali = pay("03")
        // While answerPaid is false, Alipay reports a cancel but leaves the screen open.
        assertEquals("error 03 ${Constants.JFT_PAY_CANCEL}", results.removeAt(0))
        assertFalse(ali.isFinishing)
        val mini = pay("09", """{"wxappId":"wx1","userName":"gh_pay","path":"pages/pay"}""")
        assertNull(shadowOf(mini).nextStartedActivity)   // WeChat is not installed: the SDK opens nothing
        // Pressing back reports a cancel for method 09.
        mini.onBackPressed()
        assertEquals("error 09 ${Constants.JFT_PAY_CANCEL}", results.removeAt(0))
        // Methods 04 and 15 open their own screens for a result, and that result reports a cancel
        // unless the answer is paid.
        for ((m, screen) in listOf("04" to QianBaoActivity::class.java, "15" to SucessActivity::class.java)) {
            returnResult(pay(m), screen)
            assertEquals("error $m ${Constants.JFT_PAY_CANCEL}", results.removeAt(0))
        }
        val web = pay("13", """{"url":"https://b2c.example/pay","params":{"biz_content":"bc","ca":"c1"}}""")
        val webIntent = shadowOf(web).nextStartedActivity
        assertEquals(PayWallWebView::class.java.name, webIntent.component!!.className)
        // For 13 only biz_content is passed, and the wallet URL is kept in the static
        // Constants.Start_B2C_WALLET. For 18, ca is passed as well.
        assertEquals(mapOf("biz_content" to "bc"), webIntent.getSerializableExtra("startB2CParams"))
        assertEquals("https://b2c.example/pay", Constants.Start_B2C_WALLET)
        val web2 = shadowOf(pay("18", """{"url":"https://b2c.example/ecny","params":{"biz_content":"bc","ca":"c1"}}""")).nextStartedActivity
        assertEquals(mapOf("biz_content" to "bc", "ca" to "c1"), web2.getSerializableExtra("startB2CParams"))
        pay("17")
        // Method 17 shows a toast and reports nothing. With an empty tradeNo it reports a failure
        // and closes the screen.
        assertEquals("手机未安装云闪付app", ShadowToast.getTextOfLatestToast())
        assertTrue(results.isEmpty())
        assertTrue(pay("17", """{"tradeNo":""}""").isFinishing)
        assertEquals(listOf("error 17 ${Constants.JFT_PAY_FAIL}"), results)
    }

    @Test
    fun aPaidAnswerReportsSuccessAndClosesThePayScreen() {
        AliPayAPI.answerPaid = true
        assertTrue(pay("03").isFinishing)
        // PayActivity.answerPaid makes the wallet screen's returned result count as paid, so both
        // methods report success and close the screen.
        PayActivity.answerPaid = true
        val wallet = pay("04")
        returnResult(wallet, QianBaoActivity::class.java)
        assertTrue(wallet.isFinishing)
        assertEquals(listOf("ok 03 ${Constants.JFT_PAY_SUCESS}", "ok 04 ${Constants.JFT_PAY_SUCESS}"), results)
    }

    /** From the home tab as a new user: the registration's pay screen, 工行e支付, and 支付宝支付 on the ICBC screen. */
    @Test
    fun aPaidEPayIsFoundPaidByTheRegistrationScreensPolling() {
        // Location is allowed before launch. After submit, the test feeds a location fix and only
        // then waits for the pay screen to start.
        val locations = AppRobot.allowLocation()
        AppRobot.launchLoggedIn().use { controller ->
            val activity = controller.get()
            tapText("代学员报名")
            val form = waitForScreen<ApplicationFromFragment>(activity)
            form.viewBinding.phone.setText("13900000031")   // contract signed: the step leads straight to paying
            tap(form.viewBinding.yzm)
            waitFor("the SMS code") { Backend.captcha("13900000031") != null }
            form.viewBinding.code.setText(Backend.captcha("13900000031"))
            tap(form.viewBinding.next)
            val pay = waitForScreen<ApplicationFromPay>(activity)
            waitFor("the first fee") { screenTexts().any { it.contains("这是第一笔费用") } }
            tapText("更多支付方式")
            tap(pay.viewBinding.epayClick)
            tap(pay.viewBinding.submit)
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.29; longitude = 120.13 })
            waitFor("the ICBC pay screen") { shadowOf(activity).peekNextStartedActivity()?.component?.className == PayActivity::class.java.name }
            val epay = Robolectric.buildActivity(PayActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            // Reads the fee order from the store again on each call, so every check sees its
            // current state.
            fun feeOrder() = Backend.table("trainingOrders").single { it["trainingApplyId"].asString == "ap31" }
            for (row in listOf(5, 7)) {   // 钱包支付 (13) and 数字人民币 (18) open the order's wallet page; nothing is paid
                // Selects a method by row index; rows 5 and 7 must be those two methods in this
                // order's list.
                rows(epay).let { it.performItemClick(it.getChildAt(row), row, 0) }
                tapPay(epay)
                val page = shadowOf(epay).nextStartedActivity
                assertEquals(PayWallWebView::class.java.name, page.component!!.className)
                // The wallet URL ends with the order's id, and biz_content carries the order's
                // outTradeNo.
                assertTrue(Constants.Start_B2C_WALLET.endsWith("pay/" + feeOrder()["trainingOrderId"].asString))
                val params = page.getSerializableExtra("startB2CParams") as Map<*, *>
                assertEquals(feeOrder()["outTradeNo"].asString, JSONObject(params["biz_content"] as String).getString("outTradeNo"))
            }
            // Opening the wallet pages left the order unpaid.
            assertEquals(0L, feeOrder()["orderStatus"].asLong)
            AliPayAPI.answerPaid = true
            rows(epay).let { it.performItemClick(it.getChildAt(2), 2, 0) }   // 支付宝支付
            tapPay(epay)
            assertTrue(epay.isFinishing)
            controller.pause().resume()   // back on the app's pay screen, which polls the backend
            waitFor("the second fee") { screenTexts().any { it.contains("这是第二笔费用") } }
            // orderStatus 1 means the first fee is paid, and the screen moves on to the second
            // fee.
            assertEquals(listOf(1L, 0L), listOf("orderStatus", "examinationStatus").map { feeOrder()[it].asLong })
        }
    }

    @Test
    fun anUnknownMethodOrAMalformedOrderPaysNothing() {
        // Method 99 is not handled: nothing starts and the screen stays open.
        val unknown = pay("99")
        assertNull(shadowOf(unknown).nextStartedActivity)
        assertFalse(unknown.isFinishing)
        // Not an order JSON: the default methods are listed, and paying does nothing.
        val bad = open("pt123")
        assertEquals(8, rows(bad).adapter.count)
        tapPay(bad)
        assertNull(shadowOf(bad).nextStartedActivity)
        assertTrue(results.isEmpty())
    }
}
