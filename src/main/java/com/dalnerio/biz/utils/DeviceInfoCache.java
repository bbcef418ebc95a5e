package com.dalnerio.biz.utils;

import android.text.TextUtils;

import com.dalnerio.core.config.ConfigManager;

/**
 * 每个取值：优先使用配置下发的值，其次内存缓存，最后自己获取
 */
public class DeviceInfoCache {

    /**
     * In-memory copies of values fetched through DeviceInfoCache2; each is filled on first need.
     */
    private String cachedValue1, cachedValue2, cachedValue3, cachedValue4, cachedValue5, cachedValue6, cachedValue7,
            cachedValue8, cachedValue9, cachedValue10, cachedValue11;

    private static DeviceInfoCache instance;

    private DeviceInfoCache() {
    }

    /**
     * Lazy singleton; the lock is taken only while the instance has not been created yet.
     */
    public static DeviceInfoCache getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoCache.class) {
                if (instance == null) {
                    instance = new DeviceInfoCache();
                }
            }
        }
        return instance;
    }

    /**
     * Android ID lookup: config value first, then this cache, then DeviceInfoCache2.
     */
    public String getCachedValue1() {
        // Config is read on every call, so a value issued later takes precedence over a cached
        // one.
        String value = ConfigManager.getInstance().getAndroidId();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedValue1))
            return cachedValue1;
        // An empty fetch is stored, but only a non-empty cache hit returns early, so the next call
        // fetches again.
        cachedValue1 = DeviceInfoCache2.getAndroidId();
        // A null from the fetch comes back as "", so these getters never return null.
        if (TextUtils.isEmpty(cachedValue1)) {
            return "";
        }
        return cachedValue1;
    }

    /**
     * Same order as getCachedValue1: config, then cache, then DeviceInfoCache2.
     */
    public String getCachedValue2() {
        String value = ConfigManager.getInstance().getImei();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedValue2))
            return cachedValue2;
        cachedValue2 = DeviceInfoCache2.getImei();
        if (TextUtils.isEmpty(cachedValue2)) {
            return "";
        }
        return cachedValue2;
    }

    public String getCachedValue3() {
        String value = ConfigManager.getInstance().getMac();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedValue3))
            return cachedValue3;
        cachedValue3 = DeviceInfoCache2.getMac();
        if (TextUtils.isEmpty(cachedValue3)) {
            return "";
        }
        return cachedValue3;
    }

    public String getCachedValue4() {
        String value = ConfigManager.getInstance().getImsi();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedValue4))
            return cachedValue4;
        cachedValue4 = DeviceInfoCache2.getImsi();
        if (TextUtils.isEmpty(cachedValue4)) {
            return "";
        }
        return cachedValue4;
    }

    public String getCachedValue5() {
        String value = ConfigManager.getInstance().getIpv6();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedValue5))
            return cachedValue5;
        cachedValue5 = DeviceInfoCache2.getIpv6();
        if (TextUtils.isEmpty(cachedValue5)) {
            return "";
        }
        return cachedValue5;
    }

    public String getCachedValue6() {
        // Latitude and longitude are resolved separately, so each may come from a different
        // source.
        String value = ConfigManager.getInstance().getLat();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedValue6))
            return cachedValue6;
        cachedValue6 = DeviceInfoCache2.getLat();
        if (TextUtils.isEmpty(cachedValue6)) {
            return "";
        }
        return cachedValue6;
    }

    public String getCachedValue7() {
        String value = ConfigManager.getInstance().getLng();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedValue7))
            return cachedValue7;
        cachedValue7 = DeviceInfoCache2.getLng();
        if (TextUtils.isEmpty(cachedValue7)) {
            return "";
        }
        return cachedValue7;
    }

    public String getCachedValue8() {
        String value = ConfigManager.getInstance().getBootMark();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedValue8))
            return cachedValue8;
        cachedValue8 = DeviceInfoCache2.getBootMark();
        if (TextUtils.isEmpty(cachedValue8)) {
            return "";
        }
        return cachedValue8;
    }

    public String getCachedValue9() {
        String value = ConfigManager.getInstance().getUpdateMark();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedValue9))
            return cachedValue9;
        cachedValue9 = DeviceInfoCache2.getUpdateMark();
        if (TextUtils.isEmpty(cachedValue9)) {
            return "";
        }
        return cachedValue9;
    }

    /**
     * Wifi MAC getter; it stores into cachedValue10 and getCachedValue10 into cachedValue11, so
     * each field still serves one getter.
     */
    public String getCachedValue11() {
        String value = ConfigManager.getInstance().getWifiMac();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedValue10))
            return cachedValue10;
        cachedValue10 = DeviceInfoCache2.getWifiMac();
        if (TextUtils.isEmpty(cachedValue10)) {
            return "";
        }
        return cachedValue10;
    }

    public String getCachedValue10() {
        String value = ConfigManager.getInstance().getWifiName();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedValue11))
            return cachedValue11;
        cachedValue11 = DeviceInfoCache2.getWifiName();
        if (TextUtils.isEmpty(cachedValue11)) {
            return "";
        }
        return cachedValue11;
    }
}
