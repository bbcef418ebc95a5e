/*
 * Sends GET requests through an IAdHttp until release clears it; after that get returns without
 * sending and without calling the listener.
 */
package com.dalnerio.biz.web;

import com.dalnerio.comm.stub.interfaces.IAdHttp;
import com.dalnerio.http.listener.SimpleHttpListener;

import java.util.Map;

/**
 * Plain GET client for tracking urls; does nothing once released.
 */
public class WebHttpClient {
    private IAdHttp adHttp;

    public WebHttpClient(IAdHttp adHttp) {
        this.adHttp = adHttp;
    }

    public void get(String url, Map<String, String> params, SimpleHttpListener listener) {
        if (adHttp != null) {
            adHttp.get(url, params, listener);
        }
    }

    public void release() {
        adHttp = null;
    }
}
