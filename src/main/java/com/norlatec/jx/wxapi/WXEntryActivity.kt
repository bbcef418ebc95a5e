/*
 * Receives WeChat callbacks: onCreate creates and registers the API object, then passes the
 * launching intent to handleIntent, which calls back onReq or onResp on this activity. Requests
 * are ignored; any response is logged and closes the activity.
 */
package com.norlatec.jx.wxapi

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity() ,IWXAPIEventHandler{

    /**
     * IWXAPI 是第三方app和微信通信的openapi接口
     */
    private var mApi: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        mApi?.registerApp("YOUR_WECHAT_APP_ID")
        mApi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {

    }

    /**
     * 收到微信回调后关闭页面
     */
    override fun onResp(resp: BaseResp) {
        Log.i("------", "微信返回------")
        // Closes on every response, whatever its result code.
        finish()
    }
}
