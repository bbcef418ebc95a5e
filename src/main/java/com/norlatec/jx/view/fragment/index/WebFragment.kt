/*
 * Shows a web page inside a fragment, starting from a URL passed in the navigation arguments, and
 * lets that page call back into the app through a JavaScript bridge. initView wipes cookies,
 * caches and history, configures the WebView, installs a client that hands payment and dial
 * schemes to other apps, then posts the start URL through the ViewModel's urlData so its observer
 * loads it. Back presses walk the page history before leaving the fragment. Bridge methods may be
 * called off the main thread, so most hop to Main through lifecycleScope before touching views or
 * navigation; setTokenResult gives the stored token only to pages on the start URL's scheme and
 * host.
 */
package com.norlatec.jx.view.fragment.index

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.norlatec.jx.BuildConfig
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentWebBinding
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.tools.LogUtil
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.viewmodel.WebViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebFragment : BaseFragment<WebViewModel, FragmentWebBinding>() {

    /**
     * Parsed once in readValue; being lateinit, it must be set before initView, clickRight or
     * isStartOrigin read it.
     */
    private lateinit var args: WebFragmentArgs

    /**
     * Last URL that went through the default branch of shouldOverrideUrlLoading; clickBack checks
     * it to decide whether history navigation is allowed.
     */
    private var url : String = ""


    override fun initView() {
        val mBinding = getViewBinding()

        mBinding.web.apply {

            clearHistory()

            // With an ad, its name becomes the fixed title and onPageFinished leaves the title
            // alone.
            if (args.ad != null) setTitleText(args.ad?.name?:"")

            // Dropping these databases, the cookies below and later the cache, form data and
            // history makes every opening start without state kept from earlier pages.
            context.deleteDatabase("webview.db")
            context.deleteDatabase("webviewCache.db")



            CookieSyncManager.createInstance(context)
            val cookieManager: CookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            settings.apply {

                useWideViewPort = true
                //设置可以运行JS脚本
                javaScriptEnabled = true
                mediaPlaybackRequiresUserGesture = false
                javaScriptCanOpenWindowsAutomatically = true
                //5.0以上开启混合模式加载
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                /*                                       支持插件          */
                pluginState = WebSettings.PluginState.ON
                //设置可以访问文件
                allowFileAccess = true
                //设置渲染优先级
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                //设置可以自动加载图片
                blockNetworkImage = false
                // 不支持多窗口
                setSupportMultipleWindows(false)
            }

            // Exposes this fragment to page scripts under the name ZLXCJX; only methods marked
            // @JavascriptInterface are callable from them.
            mBinding.web.addJavascriptInterface(this@WebFragment,"ZLXCJX")
            settings.apply {
                setNeedInitialFocus(false)
                //不使用缓存，只从网络读取
                cacheMode = WebSettings.LOAD_NO_CACHE
                // Android 缓存 数据库（localStorage）启动应用缓存。 js-->webview
                setDomStorageEnabled(true)
                // 启用数据库
                setDatabaseEnabled(true)
                //排版引擎：

                // SINGLE_COLUMN：适应内容大小
                // NARROW_COLUMNS：适应屏幕，内容将自动缩放,Postion每个Position在变化最小的情况 下缩放为适合阅读的大小。
                // TEXT_AUTOSIZING：文本更大不换行（Android4.4）,强制扩展内容为1像素的宽度并允许它水平滚动。
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                //设置此属性，可任意比例缩放。
                loadWithOverviewMode = true
                // 支持缩放
                setSupportZoom(true)
                // 设置网页文字缩放比例
                setTextZoom(100)
            }

            if (BuildConfig.DEBUG) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            if ( Build.VERSION.SDK_INT > 21){
                settings.apply {
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }
            settings.apply {
                //隐藏缩放工具
                builtInZoomControls = false
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setForceDarkAllowed(false)
            }
            webViewClient = object : WebViewClient(){

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request gives the string "null", which matches no scheme and falls to
                    // the default branch.
                    val url = request?.url.toString()
                    LogUtil.i("shouldOverrideUrlLoading", "url--${url}")

                    return when {
                        // Payment schemes are handed to an external app; true is returned either
                        // way so the WebView never tries to load them itself, and a missing app is
                        // only logged.
                        url.startsWith("weixin://")||url.startsWith("alipay://") -> {//微信 支付宝 H5支付
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            try {
                                requireContext().startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                LogUtil.i("shouldOverrideUrlLoading", "no app--${url}")
                            }
                            true
                        }
                        url.startsWith("tel://") -> {//拨打电话
                            val uri: Uri = Uri.parse(
                                url.replace("/", "").replace("-", "")
                            )

                            val intent = Intent(
                                Intent.ACTION_DIAL, uri
                            )
                            startActivity(intent)
                            true
                        }
                        else -> {
                            this@WebFragment.url = url
                            // With no hit test result, the URL is loaded explicitly and the
                            // request consumed; otherwise the base class decides.
                            if (view?.hitTestResult == null) {
                                view?.loadUrl(url)
                                true
                            }else{
                                super.shouldOverrideUrlLoading(view, url)
                            }
                        }
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    view!!.title.run {
                        // The page's own title is shown only when it is non-empty and no ad title
                        // was set.
                        if(!isNullOrEmpty() && args.ad == null) setTitleText(this)
                    }
                    super.onPageFinished(view, url)
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // Any certificate error cancels the load instead of proceeding.
                    handler.cancel()
                }
            }

            mBinding.web.clearHistory()
            mBinding.web.clearCache(true)
            mBinding.web.clearFormData()
            mBinding.web.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            // 使H5获取焦点
            requestFocusFromTouch()

            getViewModel().run {
                // Keeps a single observer so each posted URL is loaded once, not once per
                // registration.
                if (!urlData.hasObservers()){
                    urlData.observe(viewLifecycleOwner){
                        mBinding.web.loadUrl(it)
                    }
                }
                // postValue hands the value to the main thread later, so the first load happens
                // after initView has returned.
                urlData.postValue(args.url)

            }



        }

        // The share button is shown only for ads, which is what lets clickRight dereference
        // args.ad.
        if(args.ad != null) setTitleRightTextVisible("分享")
    }

    override fun clickBack() {
        val mBinding = getViewBinding()
        // History navigation is skipped once the tracked URL ends in /couse/plan, so back leaves
        // the fragment from that page.
        if (mBinding.web.canGoBack()&&!url.endsWith("/couse/plan")){
            mBinding.web.goBack()
        }else{
            super.clickBack()
        }
    }

    override fun clickRight() {
        findNavController().navigate(WebFragmentDirections.actionWebFragmentToShareFragment1(args.ad!!))
    }

    /**
     * 在js中调用本地java方法
     */
    @JavascriptInterface
    fun finish(){
        // Calls the base back handling directly, so page history is skipped and the fragment is
        // left at once.
        lifecycleScope.launch(Dispatchers.Main){
            super.clickBack()
        }
    }

    @JavascriptInterface
    fun androidFallback(){
        lifecycleScope.launch(Dispatchers.Main){
            // Uses the overridden clickBack, so the WebView steps back through its history first
            // when it can.
            clickBack()
        }
    }

    @JavascriptInterface
    fun androidPhoto(){
        // The camera result arrives later in the callback set up by photo, which pushes the
        // picture key back to the page.
        photo()
    }

    @JavascriptInterface
    fun webClose(){
        lifecycleScope.launch(Dispatchers.Main){
            // Same as finish: leaves the fragment without walking page history.
            super.clickBack()
        }
    }

    @JavascriptInterface
    fun hideTitle(){
        lifecycleScope.launch(Dispatchers.Main){
            // Lets the page hide the native title bar.
            hideTitleContents()
        }
    }

    @JavascriptInterface
    fun setTokenResult(){
        lifecycleScope.launch(Dispatchers.Main){
            val mBinding = getViewBinding()
            // Only a page whose scheme and host match args.url gets the token; for any other page
            // nothing is sent.
            if (!isStartOrigin(mBinding.web.url)) return@launch
            // Reads the stored TOKEN, defaulting to empty, and passes it to the page's setToken
            // function.
            val token = DataUtile.getDataUtile().getString("TOKEN","")!!
            mBinding.web.loadUrl("javascript:setToken('${token}')")
        }
    }

    @JavascriptInterface
    fun getTitleTop() : Int{
        // Always reports a top offset of 0 to the page.
        return 0
    }

    /**
     * Compares scheme and authority case-insensitively and returns false if either URL is null or
     * the page lacks a scheme or authority; schemes https and HTTPS match, but the same path on
     * another host or port does not.
     */
    private fun isStartOrigin(pageUrl: String?): Boolean {
        val start = args.url?.let { Uri.parse(it) } ?: return false
        val current = pageUrl?.let { Uri.parse(it) } ?: return false
        return !current.scheme.isNullOrEmpty() &&
                current.scheme.equals(start.scheme, ignoreCase = true) &&
                !current.authority.isNullOrEmpty() &&
                current.authority.equals(start.authority, ignoreCase = true)
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    fun ringUp(phone: String) {
        // The phone string from the page is appended to tel: as given, and the dialer is opened
        // rather than the call placed.
        lifecycleScope.launch(Dispatchers.Main){
            val intent = Intent(Intent.ACTION_DIAL)
            val data: Uri = Uri.parse("tel:$phone")
            intent.data = data
            startActivity(intent)
        }
    }
    /**
     * 拍照 H5
     */
    private fun photo(){
        Utils.showCamera(this@WebFragment, object :OnResultCallbackListener<LocalMedia>{
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Maps the picked media to bitmaps keyed by strings; only the keys are sent to the
                // page.
                val hashMap: HashMap<String, Bitmap> = Utils.getBitmapStrForList(
                    requireActivity(),
                    result
                )
                // Each bitmap is recycled right after its key is sent, since the page receives
                // only the key; an empty map means no usable picture and shows a retry toast.
                if (hashMap.run {
                        forEach {
                            it.value.recycle()
                            getViewBinding().web.loadUrl("javascript:androidIosPhoto('${it.key ?:""}')")
                        }
                        size > 0 }) {

                } else {
                    ToastUtils.showToastLong(requireContext(),"请重新拍照再试")
                }
            }
            // Cancelling the camera sends nothing to the page.
            override fun onCancel() {}
        })
    }

    override fun setListener() {

    }

    override fun readValue(savedInstanceState: Bundle?) {
        // Parses the arguments only on the first call; later calls keep the existing args.
        if (!::args.isInitialized) {
            args = WebFragmentArgs.fromBundle(requireArguments())
        }
    }

    override fun providerVMClass(): Class<WebViewModel>  = WebViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentWebBinding = FragmentWebBinding.inflate(inflater, container, false)
}
