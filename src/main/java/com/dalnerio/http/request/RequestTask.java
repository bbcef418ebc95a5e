/*
 * Runs on RequestManager's pool and performs one encrypted JSON POST. run merges common params
 * into the body, encrypts it, places the wrapped key in the headers, builds a sorted query string,
 * and signs headers, query and body together as an uppercase MD5 sent as a header. It then posts
 * through RequestManager's shared client and clears both param maps.
 */
package com.dalnerio.http.request;

import android.content.Context;
import android.text.TextUtils;

import com.dalnerio.JgAds;
import com.dalnerio.biz.utils.Md5Util;
import com.dalnerio.biz.utils.RandomUtil;
import com.dalnerio.core.config.ConfigManager;
import com.dalnerio.crypto.AesUtil;
import com.dalnerio.crypto.RsaUtil;
import com.dalnerio.init.cache.UserAgentProvider;
import com.dalnerio.http.request.callback.EncryptedHttpListener;
import com.dalnerio.utils.DalneRioPackageUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * One encrypted POST. It adds common params and AES-encrypts the JSON body with a fresh 32-char
 * key. It wraps that key with RsaUtil and signs headers, query and body.
 */
public class RequestTask implements Runnable {
    private final String url;
    private final EncryptedHttpListener listener;
    private Map<String, Object> jsonParams;
    private Map<String, Object> urlParams;

    RequestTask(String url, Map<String, Object> jsonParams, Map<String, Object> urlParams, EncryptedHttpListener httpListener) {
        this.url = url;
        // A null body map is replaced so run always has a map to merge into; a map from the caller
        // is used as is, so run changes and then clears the caller's own map.
        this.jsonParams = jsonParams == null ? new HashMap<>(1) : jsonParams;
        this.urlParams = urlParams;
        this.listener = httpListener;
    }

    @Override
    public void run() {
        try {
            if (this.url == null) {
                return;
            }
            // 添加公参
            jsonParams.putAll(buildCommonParams());

            // 请求参数aes加密
            String aesKey = RandomUtil.randomString(32);
            // Common params are merged before encryption, so they travel inside the ciphertext; an
            // empty result ends the task without calling the listener.
            String requestBody = AesUtil.encrypt(new JSONObject(jsonParams).toString(), aesKey);
            if (TextUtils.isEmpty(requestBody)) {
                return;
            }
            // 加密AES密钥
            String aesEncryptKey = RsaUtil.encrypt(aesKey);
            // A failed key wrap also ends the task silently, without calling the listener.
            if (aesEncryptKey == null) {
                return;
            }
            // 构建请求头
            Map<String, String> headers = buildHeaders(aesEncryptKey);
            String queryString = buildQueryString(urlParams);
            String requestUrl = TextUtils.isEmpty(queryString) ? url
                    : url + (url.contains("?") ? "&" : "?") + queryString;

            // 生成签名
            String signKey = createSignature(headers, queryString, requestBody);
            // The signature covers only the four x-adm- headers; the sign header and the two added
            // below are not in the signed string.
            headers.put("x-adm-sign", signKey);
            // 添加响应头参数
            headers.put("CIBA_RESPONSE_HEADER", "1");
            // 添加ua
            headers.put("User-Agent", UserAgentProvider.getInstance().getUserAgent());
            // 发送请求
            if (RequestManager.getInstance().getHttpClient() != null) {
                RequestManager.getInstance().getHttpClient().postJson(requestUrl, requestBody, headers, listener);
            }
            // Reached only after postJson returns; an exception earlier skips the clearing.
            clearParams();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearParams() {
        if (jsonParams != null) {
            jsonParams.clear();
            jsonParams = null;
        }
        if (urlParams != null) {
            urlParams.clear();
            urlParams = null;
        }
    }

    /**
     * 构建公参
     */
    private Map<String, Object> buildCommonParams() {
        // Filled only when both app id and context are present, otherwise empty. Because run
        // merges these last, they replace any caller keys with the same names.
        Map<String, Object> params = new HashMap<>(6);
        String appId = JgAds.getInstance().getAppId();
        Context context = JgAds.getInstance().getContext();
        if (!TextUtils.isEmpty(appId) && context != null) {
            params.put("bundle", DalneRioPackageUtil.getPackageName(context));
            params.put("source", "JG");
            params.put("sourceAppId", appId);
            params.put("vendor", ConfigManager.getInstance().getVendor());
            params.put("modelNo", ConfigManager.getInstance().getModelNo());
            params.put("os", "1");
        }
        return params;
    }

    /**
     * 构建请求头
     *
     * @param aesKey AES秘钥
     */
    private Map<String, String> buildHeaders(String aesKey) {
        Map<String, String> headers = new HashMap<>(6);
        // 设置SDK版本
        headers.put("x-adm-sdk-version", JgAds.getInstance().getSdkVersion());
        // 设置st
        headers.put("x-adm-st", aesKey);
        // 设置ts
        headers.put("x-adm-ts", "" + System.currentTimeMillis());
        // 设置once
        headers.put("x-adm-once", RandomUtil.randomString(32));
        return headers;
    }

    /**
     * 将header头按字典序排序（x-adm-前缀字符串按字典序排序，自然排序即可）
     * 过滤null值
     */
    private String buildHeaderString(Map<String, String> map) {
        //先进行排序，排序是自然顺序排序
        Map<String, String> temps = new TreeMap<>();
        if (map != null) {
            temps.putAll(map);
        }

        String key;
        String value;

        //记录排序后的有序字符串
        StringBuilder signBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : temps.entrySet()) {
            key = entry.getKey();
            value = entry.getValue();
            if (key != null && value != null) {
                signBuilder.append("&");
                signBuilder.append(key);
                signBuilder.append("=");
                signBuilder.append(value);
            }
        }
        // Each pair starts with "&", so dropping the first gives e.g.
        // "x-adm-once=n&x-adm-sdk-version=v&x-adm-st=k&x-adm-ts=t"; an empty map yields "".
        String str = signBuilder.toString().replaceFirst("&", "");
        return str;
    }

    /**
     * 生成签名
     *
     * @param bodyJsonString 包体
     */
    private String createSignature(Map<String, String> headers, String queryString, String bodyJsonString) {
        StringBuffer sb = new StringBuffer();
        String headerStr = buildHeaderString(headers);
        //拼接请求body
        sb.append(headerStr);
        sb.append("::");
        sb.append(queryString);
        sb.append("|");
        // The signed text has the form headers::query|body, e.g. "h::a=1|B", or "h::|B" with no
        // query.
        sb.append(bodyJsonString);
        //生成原始签名字符串
        String stringToSign = sb.toString();
        // 签名生成
        String signMd5 = Md5Util.md5(stringToSign);
        // A null digest yields a null sign, which run still puts into the headers.
        if (signMd5 == null) {
            return null;
        }
        return signMd5.toUpperCase();
    }

    /**
     * 处理queryString参数
     * 按照参数名称的ASCII字典序排序（字典序）。
     */
    public static String buildQueryString(Map<String, Object> map) {
        if (map == null) {
            return "";
        }
        Map<String, Object> temps = new TreeMap<>();
        temps.putAll(map);
        StringBuffer sb = new StringBuffer();
        // 遍历排序后的字典，将所有参数按"key=value"格式拼接在一起
        for (Map.Entry<String, Object> entry : temps.entrySet()) {
            // Values go in through toString with no URL encoding, so the signed query matches the
            // URL text exactly; {b=2, a=1} yields "a=1&b=2".
            sb.append(entry.getKey() + "=" + entry.getValue());
            sb.append("&");
        }
        String s = sb.toString();
        if (s.endsWith("&")) {
            s = s.substring(0, s.lastIndexOf("&"));
        }
        return s;
    }
}
