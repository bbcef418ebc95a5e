/*
 * Singleton that returns the Application behind the SDK's stored context.
 */
package com.dalnerio.biz.utils;

import android.app.Application;
import android.content.Context;

import com.dalnerio.JgAds;

public class ContextProvider {
    private static final ContextProvider instance = new ContextProvider();

    public static ContextProvider getInstance() {
        return instance;
    }

    public Application getApplication() {
        Context context = JgAds.getInstance().getContext();
        // The result is null when no context is stored or its application context is not an
        // Application.
        if (context != null && context.getApplicationContext() instanceof Application) {
            return (Application) context.getApplicationContext();
        }
        return null;
    }
}
