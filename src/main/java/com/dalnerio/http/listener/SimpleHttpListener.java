package com.dalnerio.http.listener;

import java.util.List;
import java.util.Map;

/**
 * Listener that ignores every result; subclasses override what they need.
 */
public class SimpleHttpListener implements HttpListener {

    @Override
    public void onRequestSuccess(String result, Map<String, List<String>> responseHeader) {
    }

    @Override
    public void onRequestFailed(int code, String error) {
    }

    @Override
    public void onRequestFailed(int code, String error, String reason) {
        onRequestFailed(code, error);
    }
}
