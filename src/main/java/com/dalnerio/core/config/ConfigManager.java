package com.dalnerio.core.config;

import android.os.Build;

/**
 * Device values issued by the server config, which take precedence over values read on the
 * device (see DeviceInfoCache). No config reply carries them, so each stays null.
 */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    private String androidId, imei, mac, imsi, ipv6, lat, lng, bootMark, updateMark, wifiMac, wifiName;

    public static ConfigManager getInstance() {
        return instance;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getImei() {
        return imei;
    }

    public String getMac() {
        return mac;
    }

    public String getImsi() {
        return imsi;
    }

    public String getIpv6() {
        return ipv6;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getBootMark() {
        return bootMark;
    }

    public String getUpdateMark() {
        return updateMark;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getVendor() {
        return Build.MANUFACTURER;
    }

    public String getModelNo() {
        return Build.MODEL;
    }
}
