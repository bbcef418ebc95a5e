package com.dalnerio.http.listener;

import java.util.List;
import java.util.Map;

public interface HttpListener {
    void onRequestSuccess(String result, Map<String, List<String>> responseHeader);

    void onRequestFailed(int code, String error);

    /**
     * reason carries detail, e.g. the target url when code is -2001 (redirect).
     */
    void onRequestFailed(int code, String error, String reason);
}
