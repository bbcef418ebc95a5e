/*
 * Sends the configuration request: it reads the endpoint from DalneRioNativeCommonUtil, adds the
 * cached tag only when InitCache still holds saved data, and hands the body to RequestManager,
 * which runs it on its pool and reports to the given listener.
 */
package com.dalnerio.http.request;

import android.text.TextUtils;

import com.dalnerio.biz.utils.DalneRioNativeCommonUtil;
import com.dalnerio.init.cache.InitCache;
import com.dalnerio.http.request.callback.EncryptedHttpListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 初始化接口
 */
public class ConfigRequest {
    /**
     * 请求配置
     */
    public static void requestConfig(EncryptedHttpListener httpListener) {
        // 初始化接口地址
        String url = DalneRioNativeCommonUtil.getInstance().getNativeDirectD();
        // With no endpoint nothing is sent and the listener is never called.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // body参数
        Map<String, Object> jsonParams = new HashMap<>(1);
        String dataTag = InitCache.getInstance().loadString();
        boolean exist = InitCache.getInstance().hasData();
        if (exist && !TextUtils.isEmpty(dataTag)) {
            jsonParams.put("dataTag", dataTag);
        }

        // 发送请求
        RequestManager.getInstance().request(url, jsonParams, httpListener);
    }
}
