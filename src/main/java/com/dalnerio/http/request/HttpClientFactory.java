/*
 * Builds IAdHttp clients that share one TLS socket factory and a strict hostname verifier, both
 * held by a lazily created singleton. Each AdHttpClient wraps its own HttpRequestClient bound to
 * an executor, and before every call it re-applies a 3000 ms connect timeout and the User-Agent
 * header. getAd adds timestamp, app id, signature and vendor to the caller's params, encrypts them
 * as JSON under a random AES key, wraps that key with RsaUtil, and sends the three resulting
 * fields as a GET. get and post pass params through unchanged.
 */
package com.dalnerio.http.request;

import android.os.Build;

import com.dalnerio.biz.utils.Md5Util;
import com.dalnerio.biz.utils.RandomUtil;
import com.dalnerio.comm.stub.interfaces.IAdHttp;
import com.dalnerio.crypto.AesUtil;
import com.dalnerio.crypto.RsaUtil;
import com.dalnerio.core.init.model.bean.InitInfo;
import com.dalnerio.init.cache.UserAgentProvider;
import com.dalnerio.init.cache.ApiInitManager;
import com.dalnerio.init.cache.ThreadPoolHolder;
import com.dalnerio.http.listener.HttpListener;
import com.dalnerio.http.listener.SimpleHttpListener;
import com.dalnerio.network.client.HttpRequestClient;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.json.JSONObject;

public class HttpClientFactory {
    private static final HostnameVerifier hostnameVerifier;
    private static final TrustManager[] trustManagers;
    private static volatile HttpClientFactory instance;

    static {
        hostnameVerifier = SSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
        // A null trust manager array makes SSLContext.init use the platform's default trust
        // managers.
        trustManagers = null;
    }

    private javax.net.ssl.SSLSocketFactory sslSocketFactory;

    private HttpClientFactory() {
        try {
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            // If context setup throws, the exception is swallowed and sslSocketFactory stays null,
            // and that null is what every client then receives.
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static HttpClientFactory getInstance() {
        if (instance == null) {
            synchronized (HttpClientFactory.class) {
                if (instance == null) {
                    instance = new HttpClientFactory();
                }
            }
        }
        return instance;
    }

    /**
     * A null executor falls back to the shared pool from ThreadPoolHolder, so every client gets an
     * executor.
     */
    public IAdHttp createAdHttp(ThreadPoolExecutor threadPoolExecutor) {
        if (threadPoolExecutor == null) {
            return new AdHttpClient(ThreadPoolHolder.getInstance().getExecutor());
        } else {
            return new AdHttpClient(threadPoolExecutor);
        }
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public javax.net.ssl.SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    /**
     * Each request method catches and prints exceptions, so a failure before sending reaches no
     * listener.
     */
    private static class AdHttpClient implements IAdHttp {
        private HttpRequestClient httpClient;
        /**
         * One map per client, reused across calls; applyDefaults only ever puts User-Agent into
         * it.
         */
        private Map<String, String> headers = new HashMap<>();  //添加到http请求头的部分

        public AdHttpClient(ThreadPoolExecutor threadPoolExecutor) {
            this.httpClient = new HttpRequestClient();
            httpClient.setHostnameVerifier(HttpClientFactory.getInstance().getHostnameVerifier());
            httpClient.setSslSocketFactory(HttpClientFactory.getInstance().getSslSocketFactory());
            httpClient.setExecutor(threadPoolExecutor);
        }

        /**
         * 获取广告的请求
         *
         * @param url          请求地址
         * @param params       请求参数Map
         * @param httpListener 返回监听器
         */
        @Override
        public void getAd(String url, Map<String, String> params, HttpListener httpListener) {
            try {
                if (httpClient != null) {
                    //设置超时
                    applyDefaults();
                    //添加ts
                    long currentTimeMillis = System.currentTimeMillis();
                    // The caller's map is changed in place: ts, appid, sign and vendor are written
                    // into it, replacing same-named keys.
                    params.put("ts", currentTimeMillis + "");
                    //添加签名参数
                    InitInfo initInfo = ApiInitManager.getInstance().getApiInfo();
                    if (initInfo != null) {
                        params.put("appid", initInfo.getAppId());
                        // The sign is the MD5 of the millisecond timestamp followed by the token,
                        // e.g. ts 1000 and token "ab" give md5("1000ab"). Without an InitInfo,
                        // appid and sign are left out.
                        params.put("sign", Md5Util.md5(currentTimeMillis + initInfo.getToken()));
                    }
                    params.put("vendor", Build.MANUFACTURER);

                    // aes加密
                    String aesKey = RandomUtil.randomString(32);
                    //加密AES密钥
                    String aesEncryptKey = RsaUtil.encrypt(aesKey);
                    // The whole map becomes one JSON string encrypted with the plain AES key; only
                    // the RSA-wrapped key is sent with it.
                    String encryptParams = AesUtil.encrypt(new JSONObject(params).toString(), aesKey);

                    Map<String, String> requestParams = new HashMap<>();
                    requestParams.put("apiVersion", "1.0");
                    requestParams.put("apiSecret", aesEncryptKey);
                    requestParams.put("apiInfo", encryptParams);
                    // A null listener is replaced with SimpleHttpListener, so the client always
                    // has one to call.
                    httpClient.get(url, requestParams, httpListener == null ? new SimpleHttpListener() : httpListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * get请求的方式
         *
         * @param url          请求地址
         * @param params       请求参数Map
         * @param httpListener 返回监听器
         */
        @Override
        public void get(String url, Map<String, String> params, HttpListener httpListener) {
            try {
                if (httpClient != null) {
                    applyDefaults();
                    httpClient.get(url, params, httpListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        /**
         * post请求的方式
         *
         * @param url          请求地址
         * @param params       请求参数Map
         * @param httpListener 返回监听器
         */
        @Override
        public void post(String url, Map<String, String> params, HttpListener httpListener) {
            try {
                if (httpClient != null) {
                    applyDefaults();
                    httpClient.post(url, params, httpListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 请求的统一配置
         */
        private void applyDefaults() {
            // Runs at the start of every request; a null User-Agent leaves whatever headers were
            // set before.
            httpClient.setConnectTimeout(3000L);
            String userAgent = UserAgentProvider.getInstance().getUserAgent();
            if (userAgent != null) {
                headers.put("User-Agent", userAgent);
                httpClient.setHeaders(headers);
            }

        }
    }
}
