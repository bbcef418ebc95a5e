/*
 * Drives the supplies mall and mall-order screens end to end under Robolectric. It seeds and reads
 * the in-memory Backend tables (goods, carts, mallOrders, addresses) around each step. Each test
 * launches a logged-in MainActvity through AppRobot and reaches its screen through openMall,
 * openCart, toOrderConfirm or openMyOrders. It then checks view bindings, screen text and stored
 * JSON rows. Every tap goes through the local tap, which waits past the app's double-tap guard and
 * then idles the main looper, so its effects are checked with waitFor. RecyclerViews are
 * force-laid-out to a tall fixed size so every row's view holder exists before rows are read.
 */
package com.norlatec.jx

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContentUris
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.google.gson.JsonObject
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.norlatec.jx.AppRobot.screenTexts
import com.norlatec.jx.AppRobot.views
import com.norlatec.jx.AppRobot.waitFor
import com.norlatec.jx.AppRobot.waitForScreen
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.activity.MainActvity
import com.norlatec.jx.view.adapter.MyOrderItemAdapter
import com.norlatec.jx.view.fragment.index.IndexFrament
import com.norlatec.jx.view.fragment.mall.AddressDetailFragment
import com.norlatec.jx.view.fragment.mall.AddressFragment
import com.norlatec.jx.view.fragment.mall.CartFragment
import com.norlatec.jx.view.fragment.mall.MallDetailFragment
import com.norlatec.jx.view.fragment.mall.MallListFragment
import com.norlatec.jx.view.fragment.mall.MallPayFragment
import com.norlatec.jx.view.fragment.mall.OrderConfirmFragment
import com.norlatec.jx.view.fragment.mall.PaySuccessFragment
import com.norlatec.jx.view.fragment.myorder.MyOrderDetailFragment
import com.norlatec.jx.view.fragment.myorder.MyOrderFragment
import com.norlatec.jx.view.fragment.myorder.OrderConfirm2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The supplies mall (goods, cart, order, addresses, paying with a proof) and the mall orders. */
@RunWith(RobolectricTestRunner::class)
class MallTest {

    // ---- jobs ----

    @Test
    fun goodsListByTypeSearchAndPagesAndPlusAddsOneUnit() {
        // The seeded goods list holds 4 items. These 20 goods of type 2 bring it to 24, so the
        // first page fills with 20 and loading more adds the last 4.
        AppRobot.launchLoggedIn().use { c ->
            repeat(20) { i -> Backend.insert("goods", goods(100 + i, 2, "教练车坐垫$i", 990)) }
            val f = openMall(c.get())
            val list = f.viewBinding.recyclerView
            waitFor("the first page") { count(list) == 20 }
            assertEquals(listOf("全部", "教材", "教具", "证件耗材"), texts(f.viewBinding.group))
            // The badge counts cart lines, not units: the seeded cart has one line, and the badge
            // still reads 1 after that line grows to 120 below.
            waitFor("the cart badge") { f.viewBinding.count.text == "1" }
            f.viewBinding.smart.autoLoadMore()
            waitFor("the second page") { count(list) == 24 }
            // Only one seeded goods item has the last type; its row shows the title, the shop name
            // and the price.
            tap(text(f.viewBinding.group, "证件耗材"))
            waitFor("one type") { count(list) == 1 }
            assertTrue(texts(list).containsAll(listOf("学员证卡套", "证件耗材店", "1.50")))
            // Going back to 全部 reloads from the first page, so the count is 20 again, not the 24
            // loaded before.
            tap(text(f.viewBinding.group, "全部"))
            waitFor("all types") { count(list) == 20 }
            f.viewBinding.search.textSearch.setText("科目一")
            tap(f.viewBinding.search.btnSearch)
            waitFor("the search") { count(list) == 1 }
            // The seeded cart holds 60 of this book: "+" adds one unit of 60, and the row shows the new amount.
            waitFor("the row's cart amount") { texts(list).contains("60") }
            tap(row(list, 0).findViewById<View>(R.id.add)!!)
            // The same cart line is updated from 60 to 120 rather than a second line being added.
            waitFor("120 in the cart") { cart().single()["amount"].asInt == 120 }
            waitFor("the row's new amount") { texts(list).contains("120") }
            assertEquals("1", f.viewBinding.count.text)
        }
    }

    @Test
    fun detailShowsPhotosPriceAddsToCartAndBuysNowInStepsOf60() {
        AppRobot.launchLoggedIn().use { c ->
            val list = openMall(c.get()).viewBinding.recyclerView
            waitFor("the goods") { count(list) == 4 }
            // Row 0 is the book at 25.00, of which the seeded cart already holds 60.
            tap(row(list, 0).findViewById<View>(R.id.click)!!)
            val f = waitForScreen<MallDetailFragment>(c.get())
            // The banner keeps its photos in an inner ViewPager2, whose adapter count is the
            // number of photos.
            val pages = views(f.viewBinding.banner).filterIsInstance<ViewPager2>().single()
            waitFor("two photos") { pages.adapter?.itemCount == 2 }
            assertEquals("25.00", f.viewBinding.money.text.toString())
            assertTrue(f.viewBinding.desc.text.contains("定价:25.00"))
            assertEquals("最新版科目一理论教材。", f.viewBinding.desc1.text.toString())
            // btnCart adds one step of 60 to the existing line: 60 → 120.
            tap(f.viewBinding.btnCart)
            waitFor("one more unit in the cart") { cart().single()["amount"].asInt == 120 }
            // Buy-now opens a quantity dialog that starts at 60 and moves in steps of 60: two adds
            // and one cut give 60 + 60 + 60 − 60 = 120.
            tap(f.viewBinding.submit)
            val dialog = AppRobot.latestDialogRoot()!!
            repeat(2) { tap(dialog.findViewById<View>(R.id.add_num)!!) }
            tap(dialog.findViewById<View>(R.id.cut_num)!!)
            assertEquals("120", dialog.findViewById<TextView>(R.id.num)!!.text.toString())
            tap(dialog.findViewById<View>(R.id.btn_confirm)!!)
            val confirm = waitForScreen<OrderConfirmFragment>(c.get())
            // 3000.00 = 120 × 25.00.
            assertEquals("3000.00", confirm.viewBinding.num2.text.toString())
            assertTrue(texts(confirm.viewBinding.recyclerView).containsAll(listOf("机动车驾驶人科目一教材", "25.00", "120")))
        }
    }

    @Test
    fun cartChangesAmountsDeletesALineAndOrdersTheChosenShopsLines() {
        AppRobot.launchLoggedIn().use { c ->
            Backend.insert("carts", cartLine(2, 2, 120))
            Backend.insert("carts", cartLine(3, 4, 60))
            val f = openCart(c.get())
            val list = f.viewBinding.recyclerView
            waitFor("two shops") { count(list) == 2 }
            // Tapping the shop header selects all its lines: 60 × 25.00 + 120 × 30.00 = 1500 +
            // 3600 = 5100.00.
            tap(header(list, "驾培教材中心"))
            assertEquals("5100.00", f.viewBinding.num1.text.toString())
            // + raises the book from 60 to 120: 3000 + 3600 = 6600.00.
            tap(line(list, "机动车驾驶人科目一教材").findViewById<View>(R.id.add)!!)
            assertEquals("6600.00", f.viewBinding.num1.text.toString())
            // Taking the last unit away asks to delete the line.
            tap(line(list, "学员证卡套").findViewById<View>(R.id.del)!!)
            tapText("确定")
            waitFor("the line deleted") { cart().none { it["goodsId"].asInt == 4 } }
            waitFor("one shop left") { count(list) == 1 }
            // Both chosen lines go to the confirm screen, and the book's new amount of 120 is
            // already stored in the cart.
            tap(f.viewBinding.submit)
            val confirm = waitForScreen<OrderConfirmFragment>(c.get())
            assertEquals(120, cart().first { it["goodsId"].asInt == 1 }["amount"].asInt)
            assertEquals("6600.00", confirm.viewBinding.num2.text.toString())
            assertEquals(2, count(confirm.viewBinding.recyclerView))
        }
    }

    @Test
    fun confirmingACartOrderSavesItAndShowsTheShopsBankAccount() {
        AppRobot.launchLoggedIn().use { c ->
            val f = toOrderConfirm(c.get())
            // The first stored address is filled in without choosing one.
            waitFor("the first address") { f.viewBinding.name.text == "王建国" }
            assertEquals("浙江省杭州市西湖区文新街道文一路100号示例驾校", f.viewBinding.address.text.toString())
            // btn1 is refused with a prompt until a pay type is chosen.
            tap(f.viewBinding.btn1)
            waitFor("the pay type check") { screenTexts().contains("请选择支付方式") }
            tap(f.viewBinding.bankClick)
            tap(f.viewBinding.btn1)
            val pay = waitForScreen<MallPayFragment>(c.get())
            // Four orders are seeded, so the new one gets id 5. totalPrice is kept in hundredths
            // (1500.00 → 150000), and status 0 is unpaid.
            val saved = order(5)
            assertEquals(150000, saved["totalPrice"].asInt)
            assertEquals(0, saved["orderStatus"].asInt)
            assertTrue(saved["shopCarts"].asString.contains("\"bookName\":\"机动车驾驶人科目一教材\""))
            // Placing the order empties the user's cart.
            assertTrue(cart().isEmpty())
            assertEquals("1500.00", pay.viewBinding.num2.text.toString())
            waitFor("the bank account") { pay.viewBinding.value3.text == "6222021202000000001" }
            assertEquals("杭州驾培教材中心有限公司", pay.viewBinding.value1.text.toString())
            assertEquals("中国工商银行杭州文新支行", pay.viewBinding.value2.text.toString())
            // Tapping the account number copies it to the clipboard.
            tap(pay.viewBinding.value3)
            val clip = c.get().getSystemService(ClipboardManager::class.java)!!.primaryClip!!
            assertEquals("6222021202000000001", clip.getItemAt(0).text.toString())
        }
    }

    @Test
    fun addressesAreAddedEditedChosenAndDeleted() {
        AppRobot.launchLoggedIn().use { c ->
            val confirm = toOrderConfirm(c.get())
            // The confirm screen's address row opens the address list, which starts with the one
            // seeded address.
            tap(confirm.viewBinding.click)
            val a = waitForScreen<AddressFragment>(c.get())
            waitFor("the address list") { count(a.viewBinding.recyclerView) == 1 }
            tap(a.viewBinding.btn1)
            var d = waitForScreen<AddressDetailFragment>(c.get())
            d.viewBinding.name.value.setText("李四")
            d.viewBinding.phone.value.setText("13900000009")
            tap(d.viewBinding.address.click)
            // The region dialog's first NumberPicker is flung by one row. Confirming then fills in
            // the region text checked below.
            val province = views(AppRobot.latestDialogRoot()!!).filterIsInstance<NumberPicker>().first()
            AppRobot.fling(province, 1)
            tapText("确定")
            assertEquals("浙江省 杭州市 上城区 湖滨街道", d.viewBinding.address.value.text.toString())
            d.viewBinding.addressDetail.setText("解放路3号")
            tap(d.viewBinding.submit)
            waitForScreen<AddressFragment>(c.get())
            waitFor("two addresses") { count(a.viewBinding.recyclerView) == 2 }
            // hint1 on a row opens that address for editing, while the row's click area, used
            // further down, chooses it for the order.
            tap(row(a.viewBinding.recyclerView, 1).findViewById<View>(R.id.hint1)!!)
            d = waitForScreen(c.get())
            assertEquals("李四", d.viewBinding.name.value.text.toString())
            d.viewBinding.name.value.setText("李小四")
            tap(d.viewBinding.submit)
            waitForScreen<AddressFragment>(c.get())
            // The edit replaces the address in its place in the stored list; no new address is
            // added.
            waitFor("the edit saved in place") { addresses().map { it["addressee"].asString } == listOf("王建国", "李小四") }
            waitFor("the edit listed") { texts(a.viewBinding.recyclerView).contains("李小四") }
            tap(row(a.viewBinding.recyclerView, 1).findViewById<View>(R.id.click)!!)
            waitForScreen<OrderConfirmFragment>(c.get())
            // Choosing an address returns to the same confirm screen instance, whose fields now
            // show the chosen address.
            waitFor("the chosen address") { confirm.viewBinding.name.text == "李小四" }
            assertEquals("浙江省杭州市上城区湖滨街道解放路3号", confirm.viewBinding.address.text.toString())
            tap(confirm.viewBinding.click)
            val again = waitForScreen<AddressFragment>(c.get())
            waitFor("the address list") { count(again.viewBinding.recyclerView) == 2 }
            tap(row(again.viewBinding.recyclerView, 1).findViewById<View>(R.id.hint1)!!)
            d = waitForScreen(c.get())
            // The edit screen's right title text deletes the address once the 确定 dialog is
            // confirmed.
            tap(d.titleBinding!!.titleRightText)
            tapText("确定")
            waitForScreen<AddressFragment>(c.get())
            assertEquals(listOf("王建国"), addresses().map { it["addressee"].asString })
        }
    }

    @Test
    fun payingShowsTheQrHandsItToAlipayAndNeedsAProofBeforeConfirming() {
        AppRobot.launchLoggedIn().use { c ->
            val activity = c.get()
            val f = toOrderConfirm(activity)
            tap(f.viewBinding.alipayClick)
            tap(f.viewBinding.btn1)
            val pay = waitForScreen<MallPayFragment>(activity)
            assertEquals("支付宝支付", pay.titleBinding!!.titleText.text.toString())
            // The shop's QR image loads after the screen opens.
            waitFor("the shop's QR") { pay.viewBinding.ewm.drawable != null }
            // The long press looks for the Alipay package. With none installed, it only shows a
            // message.
            pay.viewBinding.ewm.performLongClick()
            waitFor("no Alipay here") { screenTexts().contains("您没有安装支付宝，请先安装") }
            // Registering the package with the shadow PackageManager makes the same long press
            // start an activity with an alipays URI that carries the QR's content.
            shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
                packageName = "com.eg.android.AlipayGphone"
                applicationInfo = ApplicationInfo().apply { packageName = "com.eg.android.AlipayGphone" }
            })
            pay.viewBinding.ewm.performLongClick()
            waitFor("Alipay opened") { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals("alipays://platformapi/startapp?appId=10000007&qrcode=https://qr.payment.example/alipay/shop1",
                shadowOf(activity).nextStartedActivity.dataString)
            // Handing the code to the payment app pays nothing here: the order stays unpaid until the proof is confirmed.
            assertEquals(0, order(5)["orderStatus"].asInt)
            // Confirming before any proof is uploaded only shows a prompt.
            tap(pay.viewBinding.btnConfirm)
            waitFor("the proof check") { screenTexts().contains("请上传凭证!") }
            // The proof is uploaded and stored on order 5 as payPhoto before the second confirm
            // moves the order to status 1.
            pickProof(activity, pay.viewBinding.upload)
            waitFor("the proof stored") { order(5).has("payPhoto") }
            tap(pay.viewBinding.btnConfirm)
            waitForScreen<PaySuccessFragment>(activity)
            assertEquals(1, order(5)["orderStatus"].asInt)
            tapText("查看订单")
            waitForScreen<IndexFrament>(activity)
        }
    }

    @Test
    fun wechatLongPressSavesTheQrToTheGalleryThenOpensWeChatsScanner() {
        AppRobot.launchLoggedIn().use { c ->
            val activity = c.get()
            val f = toOrderConfirm(activity)
            tap(f.viewBinding.weixinClick)
            tap(f.viewBinding.btn1)
            val pay = waitForScreen<MallPayFragment>(activity)
            waitFor("the shop's QR") { pay.viewBinding.ewm.drawable != null }
            shadowOf(activity.application).grantPermissions("android.permission.READ_MEDIA_AUDIO")
            // performLongClick returns true only when a long-click listener handled the press.
            assertTrue(pay.viewBinding.ewm.performLongClick())
            waitFor("the question") { screenTexts().contains("二维码将自动保存至相册，是否进入微信扫一扫选择相册支付？") }
            // Confirming saves the QR to the gallery before the app looks for WeChat.
            tapText("确定")
            waitFor("no WeChat here") { screenTexts().contains("没有安装微信") }
            // The saved code is a JPEG in the gallery that still reads as the shop's WeChat code.
            val saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery().single())
            assertEquals("image/jpeg", activity.contentResolver.getType(saved))
            val image = activity.contentResolver.openInputStream(saved)!!.use { BitmapFactory.decodeStream(it) }
            assertEquals("wxp://payment.example/shop1", Utils.checkEWM(BitmapDrawable(activity.resources, image)))
            // Giving WeChat's package a launcher activity lets the next attempt start it for
            // result with the scanner-shortcut extra.
            val wechat = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            shadowOf(activity.packageManager).apply {
                addActivityIfNotPresent(wechat)
                addIntentFilterForActivity(wechat, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            }
            pay.viewBinding.ewm.performLongClick()
            tapText("确定")
            waitFor("WeChat opened") { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val scan = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(wechat, scan.component)
            assertTrue(scan.getBooleanExtra("LauncherUI.From.Scaner.Shortcut", false))
            // Each confirmed long press saved its own image, so there are two in all.
            assertEquals(2, gallery().size)
        }
    }

    @Test
    fun myOrdersByStatusSearchPagesAndDetail() {
        AppRobot.launchLoggedIn().use { c ->
            repeat(20) { i -> Backend.insert("mallOrders", order(3).apply { addProperty("id", 100 + i); addProperty("orderNumber", "2023000$i") }) }
            val f = openMyOrders(c.get())
            val list = f.viewBinding.recyclerView
            waitFor("the first page") { count(list) == 20 }
            f.viewBinding.smart.autoLoadMore()
            waitFor("the second page") { count(list) == 24 }
            // Each of these tabs matches exactly one seeded order, identified by its order number.
            for ((tab, number) in listOf(f.viewBinding.rbtn2 to "202401010001", f.viewBinding.rbtn3 to "202401010004",
                    f.viewBinding.rbtn5 to "202401010002")) {
                tap(tab)
                waitFor("one order") { count(list) == 1 && (list.adapter as MyOrderItemAdapter).listDatas[0].orderNumber == number }
            }
            // This tab holds order 3 and its 20 copies, so its first page is full at 20.
            tap(f.viewBinding.rbtn4)
            waitFor("the finished orders") { count(list) == 20 }
            tap(f.viewBinding.rbtn1)
            waitFor("all orders") { count(list) == 20 }
            f.viewBinding.textSearch.setText("202401010001")
            tap(f.viewBinding.btnSearch)
            waitFor("the search") { count(list) == 1 }
            // The search hit's row shows shop, status, goods and total.
            assertTrue(texts(list).containsAll(listOf("驾培教材中心", "待支付", "安全文明驾驶常识", "3600.00")))
            tap(row(list, 0).findViewById<View>(R.id.click)!!)
            val d = waitForScreen<MyOrderDetailFragment>(c.get())
            waitFor("the detail") { texts(d.viewBinding.root).contains("202401010001") }
            assertTrue(screenTexts().containsAll(listOf("待支付", "王建国", "3600.00", "安全文明驾驶常识")))
        }
    }

    @Test
    fun payingAnUnpaidOrderFromTheListBackReturnsToTheListThenPays() {
        AppRobot.launchLoggedIn().use { c ->
            val activity = c.get()
            val f = openMyOrders(activity)
            // Only the 4 seeded orders exist here.
            waitFor("the orders") { count(f.viewBinding.recyclerView) == 4 }
            tap(unpaidPayButton(f))
            var confirm = waitForScreen<OrderConfirm2Fragment>(activity)
            tap(confirm.viewBinding.btn1)
            waitFor("no method chosen refused") { screenTexts().contains("请选择支付方式") }
            tap(confirm.viewBinding.weixinClick)
            tap(confirm.viewBinding.btn1)
            val pay = waitForScreen<MallPayFragment>(activity)
            assertEquals("微信支付", pay.titleBinding!!.titleText.text.toString())
            // Back from the pay screen returns to the order list, not to the confirm screen.
            tap(pay.titleBinding!!.back)
            assertTrue(waitForScreen<MyOrderFragment>(activity).view!!.isShown)
            tap(unpaidPayButton(f))
            confirm = waitForScreen(activity)
            tap(confirm.viewBinding.bankClick)
            tap(confirm.viewBinding.btn1)
            val pay2 = waitForScreen<MallPayFragment>(activity)
            pickProof(activity, pay2.viewBinding.upload)
            waitFor("the proof stored") { order(1).has("payPhoto") }
            tap(pay2.viewBinding.btnConfirm)
            waitForScreen<PaySuccessFragment>(activity)
            assertEquals(1, order(1)["orderStatus"].asInt)
        }
    }

    @Test
    fun receiptIsConfirmedInTheListAndAnOrderDeletedFromItsDetail() {
        AppRobot.launchLoggedIn().use { c ->
            val f = openMyOrders(c.get())
            val list = f.viewBinding.recyclerView
            waitFor("the orders") { count(list) == 4 }
            // Rows are looked up by order id, since the list order is not fixed here. btn1 on paid
            // order 4 confirms receipt, moving it to status 3 and the row to 交易完成.
            val paid = (list.adapter as MyOrderItemAdapter).listDatas.indexOfFirst { it.id == 4 }
            tap(row(list, paid).findViewById<View>(R.id.btn1)!!)
            waitFor("receipt confirmed") { order(4)["orderStatus"].asInt == 3 }
            assertTrue(texts(row(list, paid)).contains("交易完成"))
            val unpaid = (list.adapter as MyOrderItemAdapter).listDatas.indexOfFirst { it.id == 1 }
            // Unpaid order 1 is deleted from its detail screen after the 确定 dialog.
            tap(row(list, unpaid).findViewById<View>(R.id.click)!!)
            val d = waitForScreen<MyOrderDetailFragment>(c.get())
            tap(d.viewBinding.btn2)
            tapText("确定")
            waitFor("the order deleted") { Backend.table("mallOrders").none { it["id"].asInt == 1 } }
            waitFor("the notice") { ShadowToast.getTextOfLatestToast() == "删除成功" }
        }
    }

    // ---- the code's checks ----

    @Test
    fun cartAmountsKeepStepsOf60AndChosenLinesStayInOneShop() {
        AppRobot.launchLoggedIn().use { c ->
            Backend.insert("carts", cartLine(2, 4, 60))
            Backend.insert("carts", cartLine(3, 2, 150))
            val f = openCart(c.get())
            val list = f.viewBinding.recyclerView
            waitFor("two shops") { count(list) == 2 }
            // An amount off the 60 grid is shown rounded down.
            assertEquals("120", (line(list, "安全文明驾驶常识").findViewById<TextView>(R.id.num)!!).text.toString())
            // Selecting the 120 of goods 2 at 30.00 gives 3600.00.
            tap(line(list, "安全文明驾驶常识").findViewById<View>(R.id.click)!!)
            assertEquals("3600.00", f.viewBinding.num1.text.toString())
            // A line of the other shop drops the first shop's lines.
            tap(line(list, "学员证卡套").findViewById<View>(R.id.click)!!)
            // Only 学员证卡套 stays selected: 60 × 1.50 = 90.00.
            assertEquals("90.00", f.viewBinding.num1.text.toString())
            tap(f.viewBinding.submit)
            val confirm = waitForScreen<OrderConfirmFragment>(c.get())
            assertEquals(listOf("学员证卡套"), (0 until count(confirm.viewBinding.recyclerView))
                .map { row(confirm.viewBinding.recyclerView, it).findViewById<TextView>(R.id.title)!!.text.toString() })
            // The rounded amount was saved on the way.
            assertEquals(120, cart().first { it["goodsId"].asInt == 2 }["amount"].asInt)
        }
    }

    @Test
    fun anOrderWithoutAnAddressIsRefused() {
        AppRobot.launchLoggedIn().use { c ->
            clearAddresses()
            val f = toOrderConfirm(c.get())
            waitFor("no address") { f.viewBinding.text1.isShown }
            tap(f.viewBinding.bankClick)
            tap(f.viewBinding.btn1)
            waitFor("the address check") { screenTexts().contains("请选择收货地址") }
            // The pause gives time for any order to be stored; the table still holds only the 4
            // seeded orders.
            idle(500)
            assertEquals(4, Backend.table("mallOrders").size)
        }
    }

    // ---- helpers ----

    private fun openMall(activity: MainActvity): MallListFragment {
        tapText("服务商城")
        return waitForScreen(activity)
    }

    private fun openCart(activity: MainActvity): CartFragment {
        // The mall's cart button leads to the cart.
        tap(openMall(activity).viewBinding.cart)
        return waitForScreen(activity)
    }

    /** Mall, cart, the first shop's lines, checkout. */
    private fun toOrderConfirm(activity: MainActvity): OrderConfirmFragment {
        // The seeded cart has one shop row. Tapping its header selects that shop's lines before
        // submit.
        val cart = openCart(activity)
        waitFor("the cart") { count(cart.viewBinding.recyclerView) == 1 }
        tap(header(cart.viewBinding.recyclerView, "驾培教材中心"))
        tap(cart.viewBinding.submit)
        return waitForScreen(activity)
    }

    private fun openMyOrders(activity: MainActvity): MyOrderFragment {
        // Mall orders are reached through the 我的 tab.
        tapText("我的")
        tapText("商城订单")
        return waitForScreen(activity)
    }

    /** "立即支付" on the row of the seeded unpaid order. */
    private fun unpaidPayButton(f: MyOrderFragment): View {
        // The row is found by order id because the list order is not fixed. With no order 1, the
        // index is −1 and row throws.
        val i = (f.viewBinding.recyclerView.adapter as MyOrderItemAdapter).listDatas.indexOfFirst { it.id == 1 }
        return row(f.viewBinding.recyclerView, i).findViewById(R.id.btn1)!!
    }

    /** The cart line view showing goods [title]. */
    private fun line(list: RecyclerView, title: String): View {
        // Cart lines sit in an inner RecyclerView per shop row, so each inner list is laid out
        // before the title is searched. The title's parent is taken as the line view that holds
        // the line's own ids.
        layout(list)
        views(list).filterIsInstance<RecyclerView>().forEach { layout(it) }
        return text(list, title).parent as View
    }

    /** The tap area of the cart's shop row [shop]. */
    private fun header(list: RecyclerView, shop: String): View = (text(list, shop).parent as View).findViewById(R.id.click)!!

    /**
     * Builds a carts row for user u1, with id as its shopCartId.
     */
    private fun cartLine(id: Int, goodsId: Int, amount: Int) = JsonObject().apply {
        addProperty("shopCartId", id); addProperty("userId", "u1"); addProperty("goodsId", goodsId); addProperty("amount", amount)
    }

    /**
     * Only rows of user u1, the user the cart and address checks use.
     */
    private fun addresses() = Backend.table("addresses").filter { it["userId"].asString == "u1" }

    @Suppress("UNCHECKED_CAST")
    private fun clearAddresses() = synchronized(Backend::class.java) {
        // Reads Backend's private static db map by reflection inside a block synchronized on the
        // Backend class object, and empties the addresses list in place.
        val db = Backend::class.java.getDeclaredField("db").apply { isAccessible = true }.get(null)
        (db as Map<String, MutableList<JsonObject>>)["addresses"]!!.clear()
    }

    /**
     * Goods in shop 1 with an empty description, no snapshot photo and an empty photos array.
     */
    private fun goods(id: Int, type: Int, name: String, price: Int) = JsonObject().apply {
        addProperty("id", id); addProperty("shopId", 1); addProperty("goodsType", type); addProperty("name", name)
        addProperty("price", price); addProperty("goodsDesc", ""); addProperty("snapPhoto", ""); add("photos", com.google.gson.JsonArray())
    }

    /** The ids of the images in the gallery. */
    private fun gallery() = RuntimeEnvironment.getApplication().contentResolver
        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), null, null, null)!!
        .use { q -> generateSequence { if (q.moveToNext()) q.getLong(0) else null }.toList() }

    private fun cart() = Backend.table("carts").filter { it["userId"].asString == "u1" }

    /**
     * Throws NoSuchElementException when no order has this id.
     */
    private fun order(id: Int) = Backend.table("mallOrders").first { it["id"].asInt == id }

    /** Taps a view as a finger would: after the app's 500 ms double-tap guard. */
    private fun tap(v: View) {
        // The sleep is in real time, not looper time, which is what carries the tap past the 500
        // ms guard.
        Thread.sleep(510)
        var t: View? = v
        // Walks up to the first ancestor with a click listener, or a CompoundButton, so a tap on a
        // label reaches its clickable row. It throws when there is none.
        while (t != null && !t.hasOnClickListeners() && t !is CompoundButton) t = t.parent as? View
        t!!.performClick()
        // Gives the work posted by the click 300 ms of looper time.
        idle(300)
    }

    /** Taps the shown text [text], topmost window first. */
    private fun tapText(text: String) {
        val windows = WindowManagerGlobal.getInstance()
        // Window roots are reversed so the newest windows, such as dialogs, are searched before
        // the screen below.
        fun label() = windows.viewRootNames.mapNotNull { windows.getRootView(it) }.reversed().flatMap { views(it) }
            .firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        // The label is looked up again after the wait, since the windows may have changed while
        // waiting.
        waitFor("\"$text\" shown") { label() != null }
        tap(label()!!)
    }

    /**
     * Throws NoSuchElementException when no TextView has exactly this text. Hidden views match
     * too.
     */
    private fun text(root: View, text: String): View = views(root).first { it is TextView && it.text.toString() == text }

    private fun idle(ms: Long) {
        // Advances the main looper in 100 ms steps: idle(300) runs 3 steps, and anything under 100
        // ms runs none. The short real sleep lets other threads post results between steps.
        repeat((ms / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Returns −1 when there is no adapter, so a wait for a positive count keeps waiting.
     */
    private fun count(list: RecyclerView) = list.adapter?.itemCount ?: -1

    private fun layout(list: RecyclerView) {
        // An exact 1080 × 100000 size makes the list bind a holder for every row, including rows a
        // phone screen would scroll off.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100000)
    }

    private fun row(list: RecyclerView, i: Int): View {
        layout(list)
        // Throws when i is −1 or past the bound rows.
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun texts(list: View): List<String> {
        // Only shown TextViews count, so hidden fields of a row are left out.
        if (list is RecyclerView) layout(list)
        return views(list).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
    }

    /**
     * Taps [upload], which opens the gallery. The gallery can't run here: the test hands a written image to the
     * listener the app gave PictureSelector (the only shortcut in this class).
     */
    private fun pickProof(activity: FragmentActivity, upload: View) {
        // PictureSelector's double-tap guard keeps its last open time across tests run in one sandbox.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // The tap has to register the result listener that is called below.
        tap(upload)
        val file = File(activity.cacheDir, "proof.jpg")
        // A 40 × 40 JPEG in the cache directory serves as the picked proof.
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val media = LocalMedia().apply { path = file.absolutePath; realPath = file.absolutePath; mimeType = "image/jpeg" }
        // Calling the listener runs the app's upload path as if the gallery had returned this one
        // item.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener!!.onResult(arrayListOf(media))
    }
}
