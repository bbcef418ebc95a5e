/*
 * Holds a WeChat id and path, built through WechatConfigBuilder, whose setters turn null or empty
 * input into an empty string. A set value is therefore never null, though a field whose setter is
 * never called stays null.
 */
package com.dalnerio.ad.model;

import android.text.TextUtils;

public class WechatConfig {

    /**
     * wechatId
     */
    private String wechatId;

    /**
     * wechatPath
     */
    private String wechatPath;

    public String getWechatId() {
        return wechatId;
    }

    public String getWechatPath() {
        return wechatPath;
    }

    public static class WechatConfigBuilder {

        private WechatConfig config = new WechatConfig();

        public WechatConfigBuilder setWechatId(String wechatId) {
            if (TextUtils.isEmpty(wechatId)) {
                config.wechatId = "";
            } else {
                config.wechatId = wechatId;
            }
            return this;
        }

        public WechatConfigBuilder setWechatPath(String wechatPath) {
            if (TextUtils.isEmpty(wechatPath)) {
                config.wechatPath = "";
            } else {
                config.wechatPath = wechatPath;
            }
            return this;
        }

        /**
         * Returns the same instance on every call, so a setter called afterwards alters a config
         * already handed out.
         */
        public WechatConfig build() {
            return config;
        }
    }
}
