package com.dalnerio.init.cache;

import android.content.Context;
import android.webkit.WebSettings;

import com.dalnerio.JgAds;

/**
 * The WebView user agent, read once; the JVM agent is used where no WebView is available.
 */
public class UserAgentProvider {
    private static final UserAgentProvider instance = new UserAgentProvider();
    private String userAgent;

    public static UserAgentProvider getInstance() {
        return instance;
    }

    public synchronized String getUserAgent() {
        if (userAgent == null) {
            Context context = JgAds.getInstance().getContext();
            try {
                if (context != null) {
                    userAgent = WebSettings.getDefaultUserAgent(context);
                }
            } catch (Throwable ignored) {
            }
            if (userAgent == null) {
                userAgent = System.getProperty("http.agent");
            }
        }
        return userAgent;
    }
}
