/*
 * Builds a new WebHttpClient on every call, each wrapping an IAdHttp from HttpClientFactory;
 * release only clears that client's reference, so other clients keep working.
 */
package com.dalnerio.core.http;

import com.dalnerio.biz.web.WebHttpClient;
import com.dalnerio.http.request.HttpClientFactory;

/**
 * Hands out plain clients for tracking urls.
 */
public class HttpClientManager {
    private static final HttpClientManager instance = new HttpClientManager();

    public static HttpClientManager getInstance() {
        return instance;
    }

    public WebHttpClient createWebClient() {
        return new WebHttpClient(HttpClientFactory.getInstance().createAdHttp(null));
    }
}
