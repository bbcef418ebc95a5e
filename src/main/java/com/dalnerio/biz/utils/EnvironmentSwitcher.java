/*
 * Sets the shared static host and path prefixes in UrlConfig, then rebuilds every endpoint URL
 * from them. applyEnvironment picks the debug or release host and resets both prefixes to their
 * defaults, while enableDebugEnvironment switches the host and both prefixes to their debug forms
 * only when debuggable. Both end with buildUrls, which has to run after any change to the host or
 * prefixes for the URL fields to pick it up.
 */
package com.dalnerio.biz.utils;

import com.dalnerio.core.config.UrlConfig;

/**
 * 环境切换工具类
 * 用于切换SDK的测试环境和生产环境
 */
public class EnvironmentSwitcher {
    /**
     * 按是否调试设置主机，并使用默认路径前缀
     */
    public static void applyEnvironment(boolean isDebuggable, boolean isMockedAd) {
        // 调试时使用调试主机，否则使用正式主机
        if (isDebuggable) {
            UrlConfig.host = UrlConfig.debugHost;
        }else {
            UrlConfig.host = UrlConfig.releaseHost;
        }
        
        // 重置路径前缀
        UrlConfig.pathPrefix = UrlConfig.defaultPathPrefix;
        // Prefixes are reset to the defaults even when debuggable, so this path pairs the debug
        // host with the default prefixes, unlike enableDebugEnvironment.
        UrlConfig.pathPrefixAlt = UrlConfig.defaultPathPrefixAlt;
        
        // 重新构建URL
        buildUrls();
    }
    
    /**
     * 将URL环境设置为测试环境
     */
    public static void enableDebugEnvironment(boolean isDebuggable, boolean isMockedAd) {
        // 如果不是测试环境，则直接返回
        if (!isDebuggable) {
            // When not debuggable nothing changes, including the URLs, so the previous environment
            // stays in effect.
            return;
        }
        
        // 设置测试环境参数
        UrlConfig.host = UrlConfig.debugHost;
        UrlConfig.pathPrefix = UrlConfig.debugPathPrefix;
        UrlConfig.pathPrefixAlt = UrlConfig.debugPathPrefixAlt;
        
        // 重新构建URL
        buildUrls();
    }
    
    /**
     * 构建所有URL
     */
    public static void buildUrls() {
        // Each URL is host, prefix and suffix joined with no separator added, so any slashes have
        // to be part of those values.
        UrlConfig.urlD = UrlConfig.host + UrlConfig.pathPrefix + UrlConfig.suffixD;
        UrlConfig.urlE = UrlConfig.host + UrlConfig.pathPrefix + UrlConfig.suffixE;
        UrlConfig.urlF = UrlConfig.host + UrlConfig.pathPrefix + UrlConfig.suffixF;
        UrlConfig.urlG = UrlConfig.host + UrlConfig.pathPrefix + UrlConfig.suffixG;
        // urlH and urlJ use the alternate prefix; the other five URLs use the main one.
        UrlConfig.urlH = UrlConfig.host + UrlConfig.pathPrefixAlt + UrlConfig.suffixH;
        UrlConfig.urlI = UrlConfig.host + UrlConfig.pathPrefix + UrlConfig.suffixI;
        UrlConfig.urlJ = UrlConfig.host + UrlConfig.pathPrefixAlt + UrlConfig.suffixJ;
    }
}
