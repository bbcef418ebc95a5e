/*
 * A process-wide singleton that SDK code asks for the context, app id, image loader and flags.
 * init must run before these getters are useful. Until then getContext, getConfig, getImageLoader
 * and getAppId return null, and isCheckCacheApk returns false. Config is a fluent builder that the
 * host fills and passes to init.
 */
package com.dalnerio;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.dalnerio.config.DalneRioImageLoader;

/**
 * SDK entry: holds the application context and the host's configuration.
 */
public class JgAds {
    private static final String SDK_VERSION = "1.0.0";
    /**
     * volatile lets the double-checked locking in getInstance hand a fully built object to other
     * threads.
     */
    private static volatile JgAds instance;

    private Context context;
    private Config config;

    private JgAds() {
    }

    public static JgAds getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (JgAds.class) {
                if (instance == null) {
                    instance = new JgAds();
                }
            }
        }
        return instance;
    }

    public void init(Context context, Config config) {
        // Only the application context is kept, so a passed Activity is not held beyond its life.
        // context must not be null.
        this.context = context.getApplicationContext();
        // The Config object is kept by reference, so later changes to it are seen by the getters.
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public Config getConfig() {
        return config;
    }

    public DalneRioImageLoader getImageLoader() {
        return config == null ? null : config.imageLoader;
    }

    public String getAppId() {
        return config == null ? null : config.appId;
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    public boolean isCheckCacheApk() {
        return config != null && config.checkCacheApk;
    }

    /**
     * Host settings. Without an image loader of its own the host gets one on Glide.
     */
    public static class Config {
        private String appId;
        private boolean debug;
        private boolean checkCacheApk;
        /**
         * Default loader. Passing null to imageLoader(...) makes getImageLoader return null.
         */
        private DalneRioImageLoader imageLoader = (ctx, url, view) -> Glide.with(ctx).load(url).into(view);

        public Config appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Config debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Config checkCacheApk(boolean checkCacheApk) {
            this.checkCacheApk = checkCacheApk;
            return this;
        }

        public Config imageLoader(DalneRioImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public boolean isDebug() {
            return debug;
        }
    }
}
