/*
 * Hands out eleven device values, from Android ID through Wi-Fi name, each through its own getter
 * that follows the order in the class comment, with DeviceInfoCache2 as the source it fetches from
 * last. Each getter returns an empty string rather than null when no source gives a value. The
 * config value is read on every call and is never written to a field, so a value supplied later by
 * configuration takes effect on the next call.
 */
package com.dalnerio.biz.utils;

import android.text.TextUtils;

import com.dalnerio.core.config.ConfigManager;

/**
 * 每个取值：优先使用配置下发的值，其次内存缓存，最后自己获取
 */
public class DeviceInfoCache {

    /**
     * Each field is null until its getter first fetches a value from DeviceInfoCache2. An empty or
     * null fetch fails the isEmpty check on the next call, so that call asks DeviceInfoCache2
     * again.
     */
    private String cachedAndroidId, cachedImei, cachedMac, cachedImsi, cachedIpv6, cachedLat, cachedLng,
            cachedBootMark, cachedUpdateMark, cachedWifiMac, cachedWifiName;

    private static DeviceInfoCache instance;

    private DeviceInfoCache() {
    }

    /**
     * The unsynchronized check skips the lock once the instance exists. The second check inside
     * the lock stops two threads that both saw null from creating two instances.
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
     * Example: with no config value and an empty field, the first call fetches, say, "abc" and
     * stores it, and later calls return "abc" from the field. If ConfigManager later returns
     * "xyz", that value is returned while "abc" stays stored.
     */
    public String getCachedValue1() {
        String value = ConfigManager.getInstance().getAndroidId();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedAndroidId))
            return cachedAndroidId;
        cachedAndroidId = DeviceInfoCache2.getAndroidId();
        // TextUtils.isEmpty is true for null as well, so a null from DeviceInfoCache2 comes back
        // as an empty string.
        if (TextUtils.isEmpty(cachedAndroidId)) {
            return "";
        }
        return cachedAndroidId;
    }

    public String getCachedValue2() {
        String value = ConfigManager.getInstance().getImei();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedImei))
            return cachedImei;
        cachedImei = DeviceInfoCache2.getImei();
        if (TextUtils.isEmpty(cachedImei)) {
            return "";
        }
        return cachedImei;
    }

    public String getCachedValue3() {
        String value = ConfigManager.getInstance().getMac();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedMac))
            return cachedMac;
        cachedMac = DeviceInfoCache2.getMac();
        if (TextUtils.isEmpty(cachedMac)) {
            return "";
        }
        return cachedMac;
    }

    public String getCachedValue4() {
        String value = ConfigManager.getInstance().getImsi();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedImsi))
            return cachedImsi;
        cachedImsi = DeviceInfoCache2.getImsi();
        if (TextUtils.isEmpty(cachedImsi)) {
            return "";
        }
        return cachedImsi;
    }

    public String getCachedValue5() {
        String value = ConfigManager.getInstance().getIpv6();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedIpv6))
            return cachedIpv6;
        cachedIpv6 = DeviceInfoCache2.getIpv6();
        if (TextUtils.isEmpty(cachedIpv6)) {
            return "";
        }
        return cachedIpv6;
    }

    public String getCachedValue6() {
        String value = ConfigManager.getInstance().getLat();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedLat))
            return cachedLat;
        cachedLat = DeviceInfoCache2.getLat();
        if (TextUtils.isEmpty(cachedLat)) {
            return "";
        }
        return cachedLat;
    }

    public String getCachedValue7() {
        String value = ConfigManager.getInstance().getLng();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedLng))
            return cachedLng;
        cachedLng = DeviceInfoCache2.getLng();
        if (TextUtils.isEmpty(cachedLng)) {
            return "";
        }
        return cachedLng;
    }

    public String getCachedValue8() {
        String value = ConfigManager.getInstance().getBootMark();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedBootMark))
            return cachedBootMark;
        cachedBootMark = DeviceInfoCache2.getBootMark();
        if (TextUtils.isEmpty(cachedBootMark)) {
            return "";
        }
        return cachedBootMark;
    }

    public String getCachedValue9() {
        String value = ConfigManager.getInstance().getUpdateMark();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedUpdateMark))
            return cachedUpdateMark;
        cachedUpdateMark = DeviceInfoCache2.getUpdateMark();
        if (TextUtils.isEmpty(cachedUpdateMark)) {
            return "";
        }
        return cachedUpdateMark;
    }

    /**
     * Wifi MAC getter; it stores into cachedWifiMac and getCachedValue10 into cachedWifiName, so
     * each field still serves one getter.
     */
    public String getCachedValue11() {
        String value = ConfigManager.getInstance().getWifiMac();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedWifiMac))
            return cachedWifiMac;
        cachedWifiMac = DeviceInfoCache2.getWifiMac();
        if (TextUtils.isEmpty(cachedWifiMac)) {
            return "";
        }
        return cachedWifiMac;
    }

    /**
     * The config value is never cached, so once configuration stops supplying a Wi-Fi name, this
     * getter falls back to the stored or fetched name rather than returning an empty string.
     */
    public String getCachedValue10() {
        String value = ConfigManager.getInstance().getWifiName();
        if (!TextUtils.isEmpty(value))
            return value;
        if (!TextUtils.isEmpty(cachedWifiName))
            return cachedWifiName;
        cachedWifiName = DeviceInfoCache2.getWifiName();
        if (TextUtils.isEmpty(cachedWifiName)) {
            return "";
        }
        return cachedWifiName;
    }
}
