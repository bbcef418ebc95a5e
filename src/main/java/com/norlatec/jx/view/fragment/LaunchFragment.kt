/*
 * Runs the app's launch screen: startup waits on a stored privacy-agreement flag, then initializes
 * the application and an ad SDK, shows a full-screen splash ad, checks for a newer app version and
 * finally navigates to login. Control passes along a chain: the agreement dialog's confirm leads
 * to checPermisson, then initPermission, then initADJgSdkAndLoadSplashAd. A failed SDK start, a
 * failed ad and a closed ad all end in viewModel.getLastVersion. That result arrives through
 * updateData, whose observer compares versions, may show UpdateDialog, and calls
 * viewModel.startTime. The view model's step LiveData then drives the countdown view and, once it
 * drops to zero or below, the move to login.
 */
package com.norlatec.jx.view.fragment

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import cn.jiguang.jgssp.ADJgSdk
import cn.jiguang.jgssp.ad.ADJgSplashAd
import cn.jiguang.jgssp.ad.data.ADJgAdInfo
import cn.jiguang.jgssp.ad.entity.ADJgAdSize
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams
import cn.jiguang.jgssp.ad.error.ADJgError
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener
import cn.jiguang.jgssp.config.ADJgInitConfig
import cn.jiguang.jgssp.listener.ADJgInitListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.norlatec.jx.BuildConfig
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav.Companion.navigateSafe
import com.norlatec.jx.base.MyApplication
import com.norlatec.jx.databinding.DialogYsxyBinding
import com.norlatec.jx.databinding.FragmentLaunchBinding
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.tools.LogUtil
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.tools.Utils.Companion.dp2px
import com.norlatec.jx.view.tool.UpdateDialog
import com.norlatec.jx.viewmodel.LaunchViewModel
import java.io.File

/**
 * State lives in LaunchViewModel and views in FragmentLaunchBinding, both handed to BaseFragment
 * through providerVMClass and getViewBinding below.
 */
class LaunchFragment:BaseFragment<LaunchViewModel, FragmentLaunchBinding>() {

    /**
     * Hook inherited from BaseFragment; it answers by requesting the latest version again, which
     * re-enters the update check through the updateData observer.
     */
    override fun error() {
        viewModel.getLastVersion()
    }

    override fun initImmersionBar() {
        // Lets the launch image draw under transparent status and navigation bars, with light text
        // and icons on top.
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.transparent)
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
        }.init()
    }

    override fun initView() {
        // The older layout stays hidden while the ad container is in use; the SDK and ad callbacks
        // below reveal it on init failure, ad failure or ad close.
        viewBinding.clOld.visibility = View.GONE

        noTitle()

        // Positive steps only update the UI, and step 3 reveals the countdown view; zero or below
        // means the launch sequence is done and the app moves on to login.
        viewModel.step.observe(viewLifecycleOwner) {
            if (it > 0) {
                if (it == 3) {
                    viewBinding.time.visibility = View.VISIBLE
                }
            }else{
                // The isVisible check stops a step change that arrives while the fragment is
                // hidden from navigating; clearing the image afterwards drops the launch drawable.
                if (isVisible) {
                    findNavController().navigateSafe(LaunchFragmentDirections.actionLaunchFragmentToLoginFragment())
                    viewBinding.img.setImageDrawable(null)
                }
            }
        }

        viewModel.updateData.observe(viewLifecycleOwner) {
            if (it != null) {
                // version must be non-null here or `!!` throws; both strings are split on dots and
                // every compared part goes through toInt, so a non-numeric part throws
                // NumberFormatException.
                val newVersion = it.version!!
                val ver = AppUtils.getAppVersionName()

                val fileNew = newVersion.split(".")
                val fileOld = ver.split(".")

                // only the parts both versions have are compared
                val len = if (fileNew.size > fileOld.size) fileOld.size else fileNew.size

                // 0: no update, 1: optional update, 2: forced update
                var updateType = 0

                // With three or more parts: new 2.3.5 against old 2.3.4 passes the first test and
                // has a larger third part, giving 1; new 2.4.0 against old 2.3.9 fails the first
                // test and has an equal major and larger minor, giving 2; new 2.3.3 against old
                // 2.3.4 stays 0.
                if (len > 2) {
                    if (fileNew[0].toInt() <= fileOld[0].toInt() && fileNew[1].toInt() <= fileOld[1].toInt()) {
                        if (fileNew[2].toInt() > fileOld[2].toInt()
                                && fileNew[0].toInt() >= fileOld[0].toInt() && fileNew[1].toInt() >= fileOld[1].toInt()) {
                            updateType = 1
                        }
                    } else if (fileNew[0].toInt() > fileOld[0].toInt()
                            || (fileNew[0].toInt() == fileOld[0].toInt() && fileNew[1].toInt() > fileOld[1].toInt())) {
                        updateType = 2
                    }
                } else if (len > 1 && (fileNew[0].toInt() > fileOld[0].toInt()
                            || (fileNew[0].toInt() == fileOld[0].toInt() && fileNew[1].toInt() > fileOld[1].toInt()))) {
                    updateType = 2
                }


                if (updateType > 0) {

                    // Every one of these must already be granted before the dialog is shown
                    // directly; the first missing one stores callbacks and launches the inherited
                    // permission launcher instead.
                    val permission = arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET
                    )
                    for (p in permission) {
                        if (ContextCompat.checkSelfPermission(requireActivity(), p) != PackageManager.PERMISSION_GRANTED) {
                            // The cancel callback exits the app only for a forced update (type 2);
                            // an optional update lets the launch continue through startTime(3).
                            cancelbackUnit = {
                                if (updateType == 2) {
                                    Utils.exit()
                                } else {
                                    viewModel.startTime(3)
                                }
                            }
                            // Builds the same dialog as the direct path below, except that
                            // dismissing it here starts the timer with 3 rather than 1.
                            callbackUnit = {
                                val dialog = UpdateDialog(it, updateType)
                                val path = requireActivity().getExternalCacheDir()
                                dialog.file = "${path?.absolutePath}${File.separator}"
                                dialog.setOnDismissLinstener {
                                    viewModel.startTime(3)
                                }
                                dialog.show(childFragmentManager, "update")
                            }
                            launcherPermisson?.launch(permission)
                            // Returning leaves the dialog to the stored callbacks, so it is never
                            // shown twice for one update result.
                            return@observe
                        }
                    }

                    // The dialog gets the external cache directory plus a separator as its file
                    // path; if that directory is null the string starts with "null".
                    val dialog = UpdateDialog(it, updateType)
                    val path = requireActivity().getExternalCacheDir()
                    dialog.file = "${path?.absolutePath}${File.separator}"
                    dialog.setOnDismissLinstener {
                        viewModel.startTime(1)
                    }
                    dialog.show(childFragmentManager, "update")

                } else {
                    // No newer version, so the launch timer starts at once.
                    viewModel.startTime(1)
                }

            }
        }

        onHiddenChanged(true)


        // Stored under the key "AGREE1.0"; only an exact true skips the agreement dialog, so a
        // missing value behaves like false.
        val agree = DataUtile.getDataUtile().getBoolean("AGREE1.0")
        viewBinding.img.setImageResource(R.drawable.home_img_launchpage)
        if (agree == true) {
            checPermisson()
        } else {
            //隐私协议
            val dialog = Dialog(requireActivity(), R.style.dialog)
            val binding = DialogYsxyBinding.inflate(LayoutInflater.from(requireActivity()), null, false)

            // The privacy page is loaded only once the dialog is showing, from the stored "YINSI"
            // value or the built-in default.
            dialog.setOnShowListener {

                binding.web.loadUrl(DataUtile.getDataUtile().getString("YINSI", "https://www.school-portal.example/htmls/j.html")!!)
            }

            // The settings below fit the page to the dialog width, enable JavaScript and DOM
            // storage, fix text zoom at 100 percent and bypass the cache so each open loads the
            // page from the network.
            binding.web.getSettings().setUseWideViewPort(true)
            binding.web.getSettings().setLoadWithOverviewMode(true)

            binding.web.getSettings().setJavaScriptEnabled(true)


            binding.web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                binding.web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            }
            binding.web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
            binding.web.getSettings().setDomStorageEnabled(true)
            binding.web.getSettings().setDatabaseEnabled(true)

            binding.web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING)

            binding.web.getSettings().setLoadWithOverviewMode(true)

            binding.web.getSettings().setSupportZoom(true)

            binding.web.getSettings().setTextZoom(100)

            if (Build.VERSION.SDK_INT >= 21) {
                binding.web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            }

            binding.web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                binding.web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            }
            binding.web.getSettings().setBuiltInZoomControls(false)

            binding.web.setWebChromeClient(object : WebChromeClient() {

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Hides the view model's loading indicator once the page reports full
                    // progress.
                    if (newProgress == 100) {
                        viewModel.isShowLoading().value = false
                    }

                }
            })

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Available only from Android Q; keeps the system from darkening the page's own
                // colours.
                binding.web.setForceDarkAllowed(false)
            }

            binding.web.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Re-enables network image loading after each page finishes, in case it was
                    // turned off.
                    view?.settings?.blockNetworkImage = false

                    super.onPageFinished(view, url)
                }

            })

            // The sentence is cut into four ranges, 0–7, 7–21, 21–22 and 22 to the end; the second
            // and fourth are styled as links and the other two are plain-coloured spans whose taps
            // do nothing.
            val ss = SpannableString("请您阅读并同意《浙里学车平台用户使用协议》和《浙里学车平台隐私政策》")

            val cLmSys = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)

                    ds.color = ColorUtils.getColor(R.color.body_text_color)    //设置文字颜色
                    ds.isUnderlineText = false      //设置下划线

                }
            }

            ss.setSpan(cLmSys, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val cLmUser = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The second range loads the user agreement from the stored "YONHU" value into
                    // the same WebView, replacing the page shown.
                    binding.web.loadUrl(DataUtile.getDataUtile().getString("YONHU", "https://www.school-portal.example/htmls/p.html")!!)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)

                    ds.color = ColorUtils.getColor(R.color.line_blue)    //设置文字颜色
                    ds.isUnderlineText = false      //设置下划线
                    ds.clearShadowLayer()

                }
            }
            ss.setSpan(cLmUser, 7, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val cPCosRC = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)

                    ds.color = ColorUtils.getColor(R.color.body_text_color)    //设置文字颜色
                    ds.isUnderlineText = false      //设置下划线
                }
            }

            ss.setSpan(cPCosRC, 21, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val cLmBmUse = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The last range reloads the privacy page from "YINSI", the same source the
                    // dialog opened with.
                    binding.web.loadUrl(DataUtile.getDataUtile().getString("YINSI", "https://www.school-portal.example/htmls/j.html")!!)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)

                    ds.color = ColorUtils.getColor(R.color.line_blue)    //设置文字颜色
                    ds.isUnderlineText = false      //设置下划线
                    ds.clearShadowLayer()

                }
            }

            ss.setSpan(cLmBmUse, 22, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 截取到最后
            binding.xy.text = ss
            binding.xy.isClickable = true
            binding.xy.movementMethod = LinkMovementMethod.getInstance()//一定要加上该行代码，否则是不起作用的
            // Removes the highlight that LinkMovementMethod would otherwise paint behind a tapped
            // span.
            binding.xy.highlightColor = Color.TRANSPARENT

            binding.btnCancel.setOnClickListener {
                // Declining the agreement ends the app; the dialog offers no other way forward.
                Utils.exit()
            }
            binding.btnConfirm.setOnClickListener {
                // The listener is attached before dismiss, so the flag is saved and checPermisson
                // runs only after the dialog has fully gone.
                dialog.setOnDismissListener {
                    DataUtile.getDataUtile().saveBoolean("AGREE1.0", true)
                    checPermisson()
                }
                dialog.dismiss()

            }
            dialog.setContentView(binding.root)
            // Neither back nor an outside tap closes the dialog, leaving the two buttons as its
            // only exits.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            val window = dialog.window
            val par = window?.attributes
            // The dialog width is the screen width minus dp2px(42f) taken twice, one margin for
            // each side.
            par?.width = ScreenUtils.getScreenWidth() - requireActivity().resources.dp2px(42f) * 2
            window?.attributes = par

            dialog.show()




        }

    }

    fun checPermisson() {
       // Key "loactionPermission" defaults to true; when it holds false the method does nothing,
       // so neither the application nor the ad SDK is initialized on this path.
       var hasCheck = DataUtile.getDataUtile().getBoolean("loactionPermission",true)!!

        LogUtil.d("checPermisson",hasCheck.toString())
        if (hasCheck) {

            val mPermissionList = arrayListOf<String>()

            val permissions =
                arrayListOf<String>(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.INTERNET)

            if (mPermissionList.isNotEmpty()) {
                cancelbackUnit = {
                    LogUtil.d("checPermisson", "1")
                    initPermission()
                    DataUtile.getDataUtile().saveBoolean("loactionPermission", false)
                    DataUtile.getDataUtile().saveBoolean("loactionPermissionHasCheck",true)
                }
                callbackUnit = {
                    LogUtil.d("checPermisson", "2")
                    initPermission()
                    DataUtile.getDataUtile().saveBoolean("loactionPermissionHasCheck",true)
                    DataUtile.getDataUtile().saveBoolean("loactionPermission", true)
                }
                launcherPermisson?.launch(mPermissionList.toTypedArray())
                return
            }

            initPermission()
        }
    }

    private fun initPermission() {
        // Application setup runs before the ad SDK starts, and the ad SDK is what leads on to the
        // version check.
        MyApplication.init()
        initADJgSdkAndLoadSplashAd()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Only a change to visible does anything: the launch image is cleared.
        if (!hidden) {
            viewBinding.img.setImageDrawable(null)
        }
    }


    override fun readValue(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        viewBinding.time.setOnClickListener {
            // Tapping the countdown skips it; setting step to 0 triggers the navigation in the
            // step observer.
            viewModel.step.value = 0
        }
    }

    override fun providerVMClass(): Class<LaunchViewModel> {
        return LaunchViewModel::class.java
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLaunchBinding {
        return FragmentLaunchBinding.inflate(inflater, container, false)
    }


    /**
     * 初始化广告sdk
     */
    private fun initADJgSdkAndLoadSplashAd() {
        // Reached only after the agreement flag has been saved as true, which is why privacy
        // agreement is passed as true.
        val config = ADJgInitConfig.Builder()
            .appId("YOUR_ADJG_APP_ID")
            .debug(BuildConfig.DEBUG)
            .agreePrivacyStrategy(true) //确保在同意隐私政策后设置为true
            .isCanUseLocation(true)
            .isCanUsePhoneState(true)
            .isCanReadInstallList(true)
            .isCanUseReadWriteExternal(true)
            .filterThirdQuestion(false)
            .build()

        // Success goes on to the splash ad; failure skips the ad and goes straight to the version
        // check.
        ADJgSdk.getInstance().init(requireContext(), config, object : ADJgInitListener {
            override fun onSuccess() {
                //初始化成功，下一步加载开屏广告
                LogUtils.e("ADJg init onSuccess")
                initSplashAd();
            }

            override fun onFailed(s: String) {
                //初始化失败
                LogUtils.e("ADJg init onFailed error : $s")
                viewBinding.flContainer.visibility = View.GONE
                viewBinding.clOld.visibility = View.VISIBLE

                viewModel.getLastVersion()
            }
        })
    }

    /**
     * 初始化开屏广告
     */
    private fun initSplashAd() {
        // The ad is placed in flContainer and sized to the full display in pixels.
        val adJgSplashAd = ADJgSplashAd(this, viewBinding.flContainer)
        adJgSplashAd.setImmersive(true)
        val adWidth = resources.displayMetrics.widthPixels
        val adHeight = resources.displayMetrics.heightPixels

        val extraParams = ADJgExtraParams.Builder().adSize(ADJgAdSize(adWidth, adHeight)).build()
        adJgSplashAd.setLocalExtraParams(extraParams)
        adJgSplashAd.setListener(object : ADJgSplashAdListener {
            override fun onADTick(millisUntilFinished: Long) {
                LogUtils.d("广告剩余倒计时时长回调：$millisUntilFinished")

            }

            override fun onReward(adInfo: ADJgAdInfo) {
                LogUtils.d("广告奖励回调，不一定准确，埋点数据仅供参考... ")
            }

            override fun onAdSkip(adInfo: ADJgAdInfo) {
                LogUtils.d("广告跳过回调，不一定准确，埋点数据仅供参考... ")
            }

            override fun onAdReceive(adInfo: ADJgAdInfo) {
                LogUtils.d("广告获取成功回调... ")
                LogUtils.d(adInfo.platform.toString() + " ~~~ " + adInfo.toString())
            }

            override fun onAdExpose(adInfo: ADJgAdInfo) {
                LogUtils.d("广告展示回调，有展示回调不一定是有效曝光，如网络等情况导致上报失败")

            }

            override fun onAdClick(adInfo: ADJgAdInfo) {
                LogUtils.d("广告点击回调，有点击回调不一定是有效点击，如网络等情况导致上报失败")
            }

            // Closing the ad hides its container, shows the older layout, starts the version check
            // and then releases the ad.
            override fun onAdClose(adInfo: ADJgAdInfo) {
                LogUtils.d("广告关闭回调，需要在此进行页面跳转")
                viewBinding.flContainer.visibility = View.GONE
                viewBinding.clOld.visibility = View.VISIBLE

                viewModel.getLastVersion()
                adJgSplashAd.release()
            }

            // A failed ad ends the same way as a closed one, so launch continues either way.
            override fun onAdFailed(error: ADJgError) {
                LogUtils.d("onAdFailed----->" + error.toString())
                viewBinding.flContainer.visibility = View.GONE
                viewBinding.clOld.visibility = View.VISIBLE

                viewModel.getLastVersion()

                adJgSplashAd.release()
            }
        })
        // Loading is asynchronous; every outcome arrives through the listener set above.
        adJgSplashAd.loadAd("YOUR_SPLASH_AD_POS_ID")
    }


}
