/*
 * Shows a mall order's payment page, where the user pays by Alipay QR code, WeChat QR code or bank
 * transfer, uploads a proof image and then confirms the order. Navigation arguments are read into
 * args in readValue and saved again in onSaveInstanceState. initView then picks the title, texts
 * and visible panel from args.type. Listeners start view-model calls (getShop, upload, payOrder),
 * and observers react to the resulting LiveData by filling the QR or bank panel, showing the proof
 * and moving to the pay-success screen. The isShowLoading flag is shared across these steps.
 */
package com.norlatec.jx.view.fragment.mall

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.databinding.FrgamentMallPayBinding
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ImageLoad
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.viewmodel.MallPayViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MallPayFragment : BaseFragment<MallPayViewModel, FrgamentMallPayBinding>() {
    /**
     * Nullable until readValue runs. Later reads use args?.bean?.x!!, so a missing bean throws a
     * NullPointerException at the first such read instead of being skipped.
     */
    private var args: MallPayFragmentArgs? = null
    override fun initView() {
        viewBinding.apply {
            smart.setEnableLoadMore(false)
            // totalPrice is divided by 100.0f before formatting, so a stored 12345 becomes
            // 123.45f.
            num2.text = Utils.qfformat(args?.bean?.totalPrice!! / 100.0f)
            // Only 3 and 2 are matched here. Every other type, including 1, gets the Alipay title
            // and texts.
            if (args?.type == 3) {
                setTitleText("转账支付")
                bank.visibility = View.VISIBLE
                ewm.visibility = View.GONE
                type.text = "以下是出版社银行账户，请完成网银转账并上传凭证"
                txt.text = "银行打款凭证"
            } else if (args?.type == 2) {
                setTitleText("微信支付")
                bank.visibility = View.GONE
                ewm.visibility = View.VISIBLE
                type.text = "以下是出版社收款码，请识别或扫码后输入支付金额完成付款，并备注驾校名称。"
                txt.text = "上传打款凭证"
            } else {
                setTitleText("支付宝支付")
                bank.visibility = View.GONE
                ewm.visibility = View.VISIBLE
                type.text = "以下是出版社收款码，请长按识别或扫码后输入支付金额完成付款，并备注驾校名称。"
                txt.text = "上传打款凭证"
            }
        }
    }

    /**
     * getShop runs on every resume, so coming back from the Alipay or WeChat app reloads the shop
     * data. The loading flag is cleared first because the long-press handlers set it before
     * leaving.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isShowLoading().value = false
        viewModel.getShop(args?.bean?.shopId!!)
    }

    /**
     * Fragment arguments take priority. The saved state is used only when the arguments gave no
     * bean.
     */
    override fun readValue(savedInstanceState: Bundle?) {
        if (arguments != null)
            args = MallPayFragmentArgs.fromBundle(requireArguments())
        savedInstanceState?.let {
            if (args?.bean == null)
                args = MallPayFragmentArgs.fromBundle(it)
        }
    }

    /**
     * Writes bean and type under the keys that readValue reads back through
     * MallPayFragmentArgs.fromBundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("bean", args?.bean)
        args?.let {
            outState.putInt("type", it.type)
        }
    }

    override fun setListener() {
        viewBinding.apply {
            // Payment is refused until an upload has filled uploadData. A null value is checked
            // here, not a blank one.
            btnConfirm.setOnClickListener {
                if (viewModel.uploadData.value == null) {
                    ToastUtils.showShort("请上传凭证!")
                } else
                    viewModel.payOrder(args?.bean?.id!!)
            }
            smart.setOnRefreshListener {
                viewModel.getShop(args?.bean?.shopId!!)
            }
            upload.setOnClickListener {
                // From the picked media, only the first key of the map returned by
                // getBitmapStrForList is uploaded, together with the order id.
                Utils.showPic(this@MallPayFragment, null, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val list = Utils.getBitmapStrForList(requireContext(), result)
                        viewModel.isShowLoading().value = true
                        viewModel.upload(list.keys.toList()[0], args?.bean?.id!!)
                    }

                    override fun onCancel() {
                    }
                }, this@MallPayFragment)
            }
        }
        // After payment succeeds, loading shows for one second, then it is cleared and the app
        // navigates on the main thread. The delay runs inside the IO context and the UI work
        // switches back to Main.
        viewModel.payOrderData.observe(viewLifecycleOwner) {
            viewModel.isShowLoading().value = true
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        viewModel.isShowLoading().value = false
                        BaseNav.navigateSafe(findNavController(), MallPayFragmentDirections.actionMallPayFragmentToPaySuccessFragment())
                    }
                }
            }
        }
        // INVISIBLE rather than GONE keeps the placeholder icon and label in the layout while the
        // upload view shows the uploaded image.
        viewModel.uploadData.observe(viewLifecycleOwner) {
            viewBinding.apply {
                ImageLoad.loadImage(requireContext(), it!!, upload)
                img.visibility = View.INVISIBLE
                txt.visibility = View.INVISIBLE
            }
        }
        // Each shop emission ends the pull-to-refresh and reapplies any uploaded proof image. It
        // also sets the listeners again for the current type, replacing the earlier ones. Types
        // outside 1 to 3 load no image here.
        viewModel.shopData.observe(viewLifecycleOwner) {
            viewBinding.apply {
                smart.finishRefresh()
                if (!viewModel.uploadData.value.isNullOrBlank())
                    ImageLoad.loadImage(requireContext(), viewModel.uploadData.value!!, upload)
                it?.let { shop ->
                    val type = args?.type
                    when (type) {
                        1 -> {
                            ImageLoad.loadImageBitmap(requireContext(), shop.aliPayPhoto!!, ewm)
                            // Utils.checkEWM is given the displayed drawable. A blank result means
                            // no link was read, so the handler returns early without launching
                            // anything.
                            ewm.setOnLongClickListener {
                                val bitmap = (ewm.drawable)
                                val url = Utils.checkEWM(bitmap)
                                if (url.isNullOrBlank()) {
                                    return@setOnLongClickListener false
                                }
                                val aliPayPackageName = "com.eg.android.AlipayGphone"
                                // The Alipay scheme URL is opened only when the Alipay package is
                                // installed. Otherwise the user gets a toast.
                                if (AppUtils.isAppInstalled(aliPayPackageName)) {
                                    val startUrl = "alipays://platformapi/startapp?appId=10000007&qrcode=$url"
                                    viewModel.isShowLoading().value = true
                                    val intent = Intent().apply {
                                        data = Uri.parse(startUrl)
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                    // The result hook is assigned before launching so that
                                    // returning from Alipay can clear the loading flag set just
                                    // above.
                                    onActivityResult = {
                                        viewModel.isShowLoading().value = false
                                    }
                                    launcherActivity?.launch(intent)
                                } else {
                                    ToastUtils.showShort("您没有安装支付宝，请先安装")
                                }
                                // Both paths return false, so the long press is not consumed.
                                return@setOnLongClickListener false
                            }
                        }

                        2 -> {
                            ImageLoad.loadImageBitmap(requireContext(), shop.wxPayPhoto!!, ewm)
                            ewm.setOnLongClickListener {
                                // The save-and-open flow starts only if the user confirms the
                                // dialog. The code runs in order: set loading, assign the denied
                                // and granted callbacks, then request the permission chosen by SDK
                                // level.
                                DialogUtil.showMessage(requireContext(), "二维码将自动保存至相册，是否进入微信扫一扫选择相册支付？", {
                                    viewModel.isShowLoading().value = true
                                    cancelbackUnit = {
                                        ToastUtils.showShort("尚未获取存储权限")
                                    }
                                    // On grant, the QR view's current pixels are saved as an
                                    // image. drawToBitmap needs the view to be laid out. After one
                                    // second the WeChat launch intent is fetched.
                                    callbackUnit = {
                                        Utils.saveImage(ewm.drawToBitmap(), requireContext())
                                        lifecycleScope.launch {
                                            withContext(Dispatchers.IO) {
                                                delay(1000)
                                                withContext(Dispatchers.Main) {
                                                    try {
                                                        // If WeChat is not installed this returns null. The
                                                        // intent!! below then throws, and the catch turns
                                                        // that into the "not installed" toast.
                                                        val intent = requireContext().packageManager.getLaunchIntentForPackage("com.tencent.mm");
                                                        if (intent != null) {
                                                            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                                                        }
                                                        onActivityResult = {
                                                            viewModel.isShowLoading().value = false
                                                        }
                                                        launcherActivity?.launch(intent!!)
                                                    } catch (e: Exception) {
                                                        ToastUtils.showShort("没有安装微信")
                                                    }
                                                }
                                            }
                                        }
                                        viewModel.isShowLoading().value = false
                                    }
                                    launcherPermisson?.launch(
                                        arrayOf(
                                            if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_AUDIO"
                                            else "android.permission.WRITE_EXTERNAL_STORAGE"
                                        )
                                    )
                                })
                                // Unlike the Alipay case, this handler consumes the long press.
                                return@setOnLongClickListener true
                            }
                        }

                        3 -> {
                            // In the bank panel each of the three values shows a shop field and
                            // copies that same field to the clipboard when tapped.
                            value1.setOnClickListener {
                                val cm = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                cm.setPrimaryClip(ClipData.newPlainText("Label", shop.bankName)) // 将文本内容放到系统剪贴板里。
                                ToastUtils.showShort("复制成功")
                            }
                            value1.text = shop.bankName
                            value2.setOnClickListener {
                                val cm = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                cm.setPrimaryClip(ClipData.newPlainText("Label", shop.bankType)) // 将文本内容放到系统剪贴板里。
                                ToastUtils.showShort("复制成功")
                            }
                            value2.text = shop.bankType
                            value3.text = shop.cardNumber
                            value3.setOnClickListener {
                                val cm = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                cm.setPrimaryClip(ClipData.newPlainText("Label", shop.cardNumber)) // 将文本内容放到系统剪贴板里。
                                ToastUtils.showShort("复制成功")
                            }
                        }
                    }
                }
            }
        }
        // A saved order goes to the pay-success screen at once, without the one-second delay used
        // after payOrder.
        viewModel.saveOrderData.observe(viewLifecycleOwner) {
            BaseNav.navigateSafe(findNavController(), MallPayFragmentDirections.actionMallPayFragmentToPaySuccessFragment())
        }
    }

    override fun clickBack() {
        // case 0 navigates up from the controller three parent fragments above this one, and
        // throws if any level is missing. case 1 pops back to myOrderFragment. Other values do
        // nothing.
        if (args?.case == 0) {
            requireParentFragment().requireParentFragment().requireParentFragment().findNavController().navigateUp()
        } else if (args?.case == 1) {
            findNavController().popBackStack(R.id.myOrderFragment, false)
        }
    }

    /**
     * Tells BaseFragment which ViewModel class to create for this screen.
     */
    override fun providerVMClass(): Class<MallPayViewModel> = MallPayViewModel::class.java

    /**
     * Inflates the layout without attaching it to the container, which is the usual fragment
     * pattern because the host attaches the returned view.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrgamentMallPayBinding = FrgamentMallPayBinding.inflate(inflater, container, false)
}
