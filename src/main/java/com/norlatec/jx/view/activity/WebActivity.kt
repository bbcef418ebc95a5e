/*
 * Shows one web page in a WebView, taking its address from saved state or, if that has none, from
 * the launching intent's "url" extra. onCreate runs in a fixed order: it finds the URL, inflates
 * the layout, configures the WebView, installs a client, and then starts the load. The client
 * updates the title bar and watches for signature callbacks. The url field is the shared state:
 * onSaveInstanceState writes it back so a recreated activity opens the same address. The back
 * button walks the WebView history before it finishes with result 0.
 */
package com.norlatec.jx.view.activity

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.norlatec.jx.BuildConfig
import com.norlatec.jx.databinding.ActivityWebBinding

class WebActivity: AppCompatActivity() {

    /**
     * Null until onCreate or onRestoreInstanceState assigns it; onSaveInstanceState stores it
     * under the key "url".
     */
    private var url :String? =null

    lateinit var bind : ActivityWebBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // Saved state is checked before the intent, so after recreation the saved address takes
       // priority over the original extra.
       if (url.isNullOrEmpty()){
           url = savedInstanceState?.getString("url","")
       }


        if (url.isNullOrEmpty()){
            url = intent?.getStringExtra("url")
        }
        bind = ActivityWebBinding.inflate(LayoutInflater.from(this),null,false)
        setContentView(bind.root)
        supportActionBar?.hide()

        // Back first pops WebView history; only when there is no earlier page does it finish the
        // activity with result code 0.
        bind.titleLayout.back.setOnClickListener {
            if (bind.web.canGoBack()){
                bind.web.goBack()
            }else{
                setResult(0)
                finish()
            }
        }
        val web = bind.web
        // Mixed content runs in compatibility mode and caching is off, so each load goes to the
        // network. DOM storage and database storage are enabled for pages that rely on them.
        web.settings?.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            if (Build.VERSION.SDK_INT > 21) mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            databaseEnabled = true

            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            loadWithOverviewMode = true
            setSupportZoom(true)
            textZoom = 100
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // setWebContentsDebuggingEnabled is static, so in debug builds it turns on remote
            // debugging for every WebView in the process.
            if (BuildConfig.DEBUG){
                WebView.setWebContentsDebuggingEnabled(true)
            }
            javaScriptCanOpenWindowsAutomatically = true
            if (Build.VERSION.SDK_INT > 21) mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            builtInZoomControls = false

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and above, this keeps the page's own colours when the system uses
                // a dark theme.
                web.isForceDarkAllowed = false
            }
        }

        web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Puts the page's title in the title bar; a null or empty title leaves the
                // previous text in place.
                view!!.title?.let {
                    if (it.isNotEmpty()) bind.titleLayout.titleText.text = it
                }
                view.settings.blockNetworkImage = false
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Log.i("------", "url--${web.url}")

                // A signature callback with signCode=0 closes the page with result 202
                request?.apply {
                    request.url?.let {
                        if (it.scheme?.startsWith("signaturecallback") == true) {
                            if (request.url.toString()
                                    .contains("signCode=0")
                            ) {
                                setResult(202)
                                finish()

                                return true
                            }
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, web.url)
            }
        }

        // url!! requires that saved state or the intent supplied a non-null address; the load is
        // skipped if the activity is already finishing.
        if (!isFinishing){
            web.loadUrl(url!!)
        }
    }

    /**
     * This runs after onCreate, so the value set here does not change the load already started; it
     * only keeps the field current for the next save.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        url = savedInstanceState.getString("url")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("url",url)
    }
}
