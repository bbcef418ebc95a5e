/*
 * Three HTTP calls (ad request, GET and POST), each taking a url, a parameter map and a listener
 * for the reply.
 */
package com.dalnerio.comm.stub.interfaces;

import com.dalnerio.http.listener.HttpListener;

import java.util.Map;

public interface IAdHttp {
    void getAd(String url, Map<String, String> params, HttpListener httpListener);

    void get(String url, Map<String, String> params, HttpListener httpListener);

    void post(String url, Map<String, String> params, HttpListener httpListener);
}
