/*
 * Starts a payment on one of several channels, chosen by a two-character method code, and reads
 * every parameter from one JSON string. gotoPay records the code on the PhoneApplication
 * singleton, parses the JSON, and fills a UnionPayReq that the "01", "02" and "03" paths hand
 * straight to their SDKs. Other codes open QianBaoActivity, SucessActivity, a WeChat mini program,
 * the UnionPay wallet app or the PayWallWebView page. Results reach the caller through the static
 * callBack field, which the Alipay callback and the empty-tradeNo path call, so it has to be
 * assigned before gotoPay runs.
 */
package com.icbc.ndf.jft.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.icbc.ndf.jft.PayActivity;
import com.icbc.ndf.jft.PayWallWebView;
import com.icbc.ndf.jft.QianBaoActivity;
import com.icbc.ndf.jft.SucessActivity;
import com.icbc.ndf.jft.contants.Constants;
import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.jftapplication.PhoneApplication;
import com.icbc.paysdk.AliPayAPI;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.WXPayAPI;
import com.icbc.paysdk.model.UnionPayReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @name: PayUtils
 * @description: （支付工具类）
 */
public class PayUtils {

    /**
     * Single static result listener; assigning it replaces the previous one for every caller, and
     * the Alipay branch and the empty-tradeNo branch call onSuccess or onError on it.
     */
    public static OrderResultCallBack callBack;
    public static EChargeResultCallBack eChargeResultCallBack;
 
    public static SignResultCallBack signCallBack;
    
    /**
     * Passed unchanged as the last argument of UPPayAssistEx.startPay in case "17"; it is public
     * and non-final, so other code can change it before gotoPay runs.
     */
    public static String serverMode = "00";

    /**
     * 支付操作
     *
     * @param bizJson 支付参数
     * @param payMethod 支付方式
     * @param mContext 上下文
     */
    public static void gotoPay(final String bizJson, String payMethod, final Activity mContext) {
        // payMethod must be non-null, because a switch on a null String throws
        // NullPointerException, which this try does not catch; a code that matches no case
        // launches nothing.
        try {
            // Stored before parsing so that later result handlers, such as the Alipay onResp
            // below, can copy it into PayResultVO.payMethod.
            PhoneApplication.getInstance().payMethod = payMethod;
            // Malformed input throws JSONException and skips to the catch before any channel
            // starts; optString returns "" for absent keys, so missing fields reach the request as
            // empty strings, not null.
            JSONObject jsonObject = new JSONObject(bizJson);
            String appId = jsonObject.optString("appId");
            String tranData = jsonObject.optString("tranData");
            String signType = jsonObject.optString("signType");
            String msgId = jsonObject.optString("msgId");
            String format = jsonObject.optString("format");
            String charset = jsonObject.optString("charset");
            String encryptType = jsonObject.optString("encryptType");
            String timestamp = jsonObject.optString("timestamp");
            String merSignMsg = jsonObject.optString("merSignMsg");
            String ca = jsonObject.optString("ca");
            String wxAppId = jsonObject.optString("wxAppId");
            final String tradeNo = jsonObject.optString("tradeNo");
            // Built for every method but used only by cases "01", "02" and "03"; the other cases
            // read their own keys or forward bizJson whole.
            UnionPayReq payReq = new UnionPayReq();
            payReq.setAppId(appId);
            payReq.setMsgId(msgId);
            payReq.setFormat(format);
            payReq.setCharset(charset);
            payReq.setSignType(signType);
            payReq.setSign(merSignMsg);
            payReq.setTimestamp(timestamp);
            payReq.setBizContent(tranData);

            switch (payMethod) {

                //使用工行掌银的方式
                case "01":
                    ICBCAPI.getInstance().sendReq(mContext, payReq);
                    break;

                //使用微信支付宝的方式
                case "02":
                    WXPayAPI.init(mContext.getApplicationContext(), wxAppId);
                    WXPayAPI.getInstance().doSdk(mContext, payReq);
                    break;

                //使用微信支付宝的方式
                case "03":
                    AliPayAPI.getInstance().doSdk(mContext, payReq, new AliPayAPI.AliPayResultCallBack() {

                        @Override
                        public void onResp(String str) {
                            PayResultVO resultVO = new PayResultVO();
                            resultVO.payMethod = PhoneApplication.getInstance().payMethod;
                            // "9000" leads to JFT_PAY_SUCESS and onSuccess, "6001" to
                            // JFT_PAY_CANCEL and onError, and any other string, e.g. "4000", to
                            // JFT_PAY_FAIL and onError; only the cancel branch leaves PayActivity
                            // open.
                            if ("9000".equals(str)) {
                                DialogUtils.hideProgressDialog(PayActivity.progressDialog);
                                resultVO.tranCode = Constants.JFT_PAY_SUCESS;
                                callBack.onSuccess(resultVO);
                                PayActivity.finishPayActivity();
                            } else if ("6001".equals(str)) {
                                resultVO.tranCode = Constants.JFT_PAY_CANCEL;
                                callBack.onError(resultVO);
                                DialogUtils.hideProgressDialog(PayActivity.progressDialog);
                            } else {
                                DialogUtils.hideProgressDialog(PayActivity.progressDialog);
                                resultVO.tranCode = Constants.JFT_PAY_FAIL;
                                callBack.onError(resultVO);
                                PayActivity.finishPayActivity();
                            }
                        }
                    });
                    break;

                //工行E钱包控件
                case "04":
                    // QianBaoActivity receives the whole bizJson and the wallet URL; request code
                    // 1234, shared with case "15", lets the Activity's onActivityResult pick out
                    // these results.
                    Intent intent = new Intent(mContext, QianBaoActivity.class);
                    intent.putExtra("payJson", bizJson);
                    intent.putExtra("payUrl", Constants.JFT_SERVER_WALLETRURL);
                    mContext.startActivityForResult(intent, 1234);
                    break;

                //支付显示成功样式
                case "15":
                    Intent intent1 = new Intent(mContext, SucessActivity.class);
                    intent1.putExtra("payJson", bizJson);
                    mContext.startActivityForResult(intent1, 1234);
                    break;

                //掌银微信小程序支付
                case "09":
                    LogUtil.d("jsonObject:" + jsonObject);
                    int miniprogramType = jsonObject.optInt("miniprogramType");
                    String path = jsonObject.optString("path");
                    String userName = jsonObject.optString("userName");
                    String wxappId = jsonObject.optString( "wxappId");
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext,wxappId);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = userName;
                    req.path = path;
                    req.miniprogramType = miniprogramType;
                    wxapi.sendReq(req);

                    break;

                //使用工行和银联的方式
                case "17":
                    // TextUtils.isEmpty is true for null and for the "" that optString returns
                    // when tradeNo is absent; either way this branch reports JFT_PAY_FAIL,
                    // finishes PayActivity and skips the wallet call.
                    if (TextUtils.isEmpty(tradeNo)) {
                        ToastUtils.showToast(mContext, "tradeNo\u4e0d\u5f97\u4e3a\u7a7a");
                        DialogUtils.hideProgressDialog(PayActivity.progressDialog);
                        PayResultVO failVO = new PayResultVO();
                        failVO.payMethod = PhoneApplication.getInstance().payMethod;
                        failVO.tranCode = Constants.JFT_PAY_FAIL;
                        callBack.onError(failVO);
                        PayActivity.finishPayActivity();
                        return;
                    }
                    //未安装云闪付时不发起支付
                    if (!UPPayAssistEx.checkWalletInstalled(mContext)) {
                        ToastUtils.showToast(mContext, "\u624b\u673a\u672a\u5b89\u88c5\u4e91\u95ea\u4ed8app");
                        DialogUtils.hideProgressDialog(PayActivity.progressDialog);
                        // Unlike the empty-tradeNo branch, this return leaves PayActivity open and
                        // calls neither onSuccess nor onError.
                        return;
                    }
                    UPPayAssistEx.startPay(mContext, null, null, tradeNo, serverMode);
                    break;

                //使用内嵌网页的方式
                case "13":
                    String B2CUrl = jsonObject.optString("url");
                    // getJSONObject throws JSONException when "params" is missing or is not an object.
                    JSONObject  paramsJson = jsonObject.getJSONObject("params");
                    String notify_url = paramsJson.optString("notify_url");
                    String ca1 = paramsJson.optString("ca");
                    String biz_content = paramsJson.optString("biz_content");
                    // The page URL goes into the shared static Constants.Start_B2C_WALLET and is
                    // not among the extras that startWalletWebView puts in the intent.
                    Constants.Start_B2C_WALLET = B2CUrl;

                    startWalletWebView(mContext,notify_url, ca1, biz_content);

                    break;
                //使用内嵌网页的方式
                case "18":
                    String B2CUrl2 = jsonObject.optString("url");
                    JSONObject  paramsJson2 = jsonObject.getJSONObject("params");
                    String ca2 = paramsJson2.optString("ca");
                    String biz_content2 = paramsJson2.optString("biz_content");
                    Constants.Start_B2C_WALLET = B2CUrl2;
                    // Arguments here are biz_content then ca, the reverse of the ca, biz_content
                    // order that startWalletWebView takes.
                    startWalletWebViewWithCa(mContext,biz_content2, ca2);

                    break;
            }


        } catch (JSONException e) {
            // A JSON error is only logged: no channel starts, no dialog is hidden and no callback
            // is called.
            e.printStackTrace();
        }
    }

    /**
     * Opens PayWallWebView with a map whose only entry is biz_content, sent under the extra key
     * startB2CParams.
     */
    private  static void startWalletWebView(Context context,String notify_url, String ca, String biz_content)
    {

        Log.i("paySDK", "startWebView()  ...");
        //商户设置对接参数
        Map<String, String> startB2CParams = new HashMap<String, String>();

        startB2CParams.put("biz_content", biz_content);

        Intent intent = new Intent(context,  PayWallWebView.class);
        // The cast selects the putExtra(String, Serializable) overload; HashMap implements
        // Serializable, so the map travels in serialized form.
        intent.putExtra("startB2CParams", (Serializable) startB2CParams);
        // gotoPay passes its Activity as context, so no FLAG_ACTIVITY_NEW_TASK is needed; a
        // non-Activity context would need that flag.
        context.startActivity(intent);

    }
    private  static void startWalletWebViewWithCa(Context context,String biz_content,String ca)
    {

        Log.i("paySDK", "startWebView()  ...");
        //商户设置对接参数
        Map<String, String> startB2CParams = new HashMap<String, String>();

        startB2CParams.put("biz_content", biz_content);
        startB2CParams.put("ca", ca);

        Intent intent = new Intent(context,  PayWallWebView.class);
        intent.putExtra("startB2CParams", (Serializable) startB2CParams);
        context.startActivity(intent);

    }

}
