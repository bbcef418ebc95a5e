/*
 * Keeps device identifiers and environment values in one SharedPreferences file through
 * PrefsManager, with one fixed key per value. Android id, IMEI, MAC, IMSI and IPv6 go through
 * AesUtil CBC encryption when saved and decryption when read; latitude, longitude, boot mark,
 * update mark, Wi-Fi name and Wi-Fi MAC are stored as given. Each getter returns an empty string
 * when nothing is stored, and each saver skips empty input, so this class can overwrite a stored
 * value but cannot clear it.
 */
package com.dalnerio.biz.utils;

import android.text.TextUtils;

import com.dalnerio.crypto.AesUtil;

/**
 * 设备信息数据本地缓存管理器
 * <p/>
 * android id, imei, mac, imsi, ipv6 加密后保存，其余参数明文保存
 */

public class DeviceInfoCache2 {

    /**
     * Every read and write in this class passes this name to PrefsManager, so all the values here
     * share one preferences file.
     */
    private static final String PREF_NAME = "";

    // 用于存储数据的key
    private static final String ANDROID_ID_KEY = "DALNERIO_ANDROID_ID";
    private static final String IMEI_KEY = "DALNERIO_IMEI";
    private static final String MAC_KEY = "DALNERIO_MAC";
    private static final String IMSI_KEY = "DALNERIO_IMSI";
    private static final String IPV6_KEY = "DALNERIO_IPV6";
    private static final String LAT_KEY = "DALNERIO_LAT";
    private static final String LNG_KEY = "DALNERIO_LNG";
    private static final String BOOT_MARK_KEY = "DALNERIO_OS_BOOT_MARK";
    private static final String UPDATE_MARK_KEY = "DALNERIO_OS_UPDATE_MARK";
    private static final String WIFI_NAME_KEY = "DALNERIO_WIFI_NAME";
    private static final String WIFI_MAC_KEY = "DALNERIO_WIFI_MAC";
    /**
     * Reads the stored ciphertext and decrypts it with the same key argument that saveAndroidId
     * encrypts with; the two calls must stay in step or stored values stop decrypting.
     */
    public static String getAndroidId() {
        String enc = PrefsManager.getInstance().getStringFromFile(PREF_NAME, ANDROID_ID_KEY);
        if (!TextUtils.isEmpty(enc))
            return AesUtil.decryptCbc(enc, "");
        // A missing entry comes back from PrefsManager as null, and that, like an empty string,
        // returns "".
        return "";
    }

    public static void saveAndroidId(String androidId) {
        if (!TextUtils.isEmpty(androidId)) {
            // The variable holds the encrypted text despite its name; an empty encryption result
            // is not written, so any earlier value stays in place.
            String dec = AesUtil.encryptCbc(androidId, "");
            if (!TextUtils.isEmpty(dec)) {
                // putString2 uses apply(), so the write is queued, and any failure is only
                // printed, never reported to the caller.
                PrefsManager.getInstance().putString2(PREF_NAME, ANDROID_ID_KEY, dec);
            }
        }
    }

    /**
     * Same read-then-decrypt path as getAndroidId, under the IMEI key.
     */
    public static String getImei() {
        String enc = PrefsManager.getInstance().getStringFromFile(PREF_NAME, IMEI_KEY);
        if (!TextUtils.isEmpty(enc))
            return AesUtil.decryptCbc(enc, "");
        return "";
    }

    /**
     * Same encrypt-then-store path as saveAndroidId: empty input or empty ciphertext writes
     * nothing.
     */
    public static void saveImei(String imei) {
        if (!TextUtils.isEmpty(imei)) {
            String dec = AesUtil.encryptCbc(imei, "");
            if (!TextUtils.isEmpty(dec)) {
                PrefsManager.getInstance().putString2(PREF_NAME, IMEI_KEY, dec);
            }
        }
    }

    /**
     * Decrypts the stored MAC in the same way as the other encrypted getters.
     */
    public static String getMac() {
        String enc = PrefsManager.getInstance().getStringFromFile(PREF_NAME, MAC_KEY);
        if (!TextUtils.isEmpty(enc))
            return AesUtil.decryptCbc(enc, "");
        return "";
    }

    /**
     * Encrypts before storing; empty input or empty ciphertext leaves the old value.
     */
    public static void saveMac(String mac) {
        if (!TextUtils.isEmpty(mac)) {
            String dec = AesUtil.encryptCbc(mac, "");
            if (!TextUtils.isEmpty(dec)) {
                PrefsManager.getInstance().putString2(PREF_NAME, MAC_KEY, dec);
            }
        }
    }

    /**
     * Decrypts the stored IMSI; a missing entry returns "".
     */
    public static String getImsi() {
        String enc = PrefsManager.getInstance().getStringFromFile(PREF_NAME, IMSI_KEY);
        if (!TextUtils.isEmpty(enc))
            return AesUtil.decryptCbc(enc, "");
        return "";
    }

    /**
     * Encrypts before storing, with the same empty-input rule as the other encrypted savers.
     */
    public static void saveImsi(String imsi) {
        if (!TextUtils.isEmpty(imsi)) {
            String dec = AesUtil.encryptCbc(imsi, "");
            if (!TextUtils.isEmpty(dec)) {
                PrefsManager.getInstance().putString2(PREF_NAME, IMSI_KEY, dec);
            }
        }
    }

    /**
     * Decrypts the stored IPv6 address; a missing entry returns "".
     */
    public static String getIpv6() {
        String enc = PrefsManager.getInstance().getStringFromFile(PREF_NAME, IPV6_KEY);
        if (!TextUtils.isEmpty(enc))
            return AesUtil.decryptCbc(enc, "");
        return "";
    }

    /**
     * Encrypts before storing; empty input writes nothing.
     */
    public static void saveIpv6(String ipv6) {
        if (!TextUtils.isEmpty(ipv6)) {
            String dec = AesUtil.encryptCbc(ipv6, "");
            if (!TextUtils.isEmpty(dec)) {
                PrefsManager.getInstance().putString2(PREF_NAME, IPV6_KEY, dec);
            }
        }
    }
    /**
     * Latitude is kept as plain text; null or empty entries become "".
     */
    public static String getLat() {
        String lat = PrefsManager.getInstance().getStringFromFile(PREF_NAME, LAT_KEY);
        if (!TextUtils.isEmpty(lat))
            return lat;
        return "";
    }

    /**
     * Stored as given, without parsing, so the string is not checked as a number.
     */
    public static void saveLat(String lat) {
        if (!TextUtils.isEmpty(lat)) {
            PrefsManager.getInstance().putString2(PREF_NAME, LAT_KEY, lat);
        }
    }
    /**
     * Longitude follows the same plain-text rule as getLat.
     */
    public static String getLng() {
        String lat = PrefsManager.getInstance().getStringFromFile(PREF_NAME, LNG_KEY);
        if (!TextUtils.isEmpty(lat))
            return lat;
        return "";
    }

    public static void saveLng(String lng) {
        if (!TextUtils.isEmpty(lng)) {
            PrefsManager.getInstance().putString2(PREF_NAME, LNG_KEY, lng);
        }
    }
    /**
     * Plain-text read; a missing boot mark returns "".
     */
    public static String getBootMark() {
        String bootMark = PrefsManager.getInstance().getStringFromFile(PREF_NAME, BOOT_MARK_KEY);
        if (!TextUtils.isEmpty(bootMark))
            return bootMark;
        return "";
    }

    /**
     * Stored unencrypted; empty input is ignored.
     */
    public static void saveBootMark(String bootMark) {
        if (!TextUtils.isEmpty(bootMark)) {
            PrefsManager.getInstance().putString2(PREF_NAME, BOOT_MARK_KEY, bootMark);
        }
    }
    /**
     * Plain-text read; a missing update mark returns "".
     */
    public static String getUpdateMark() {
        String updateMark = PrefsManager.getInstance().getStringFromFile(PREF_NAME, UPDATE_MARK_KEY);
        if (!TextUtils.isEmpty(updateMark))
            return updateMark;
        return "";
    }

    /**
     * Stored unencrypted; empty input is ignored.
     */
    public static void saveUpdateMark(String updateMark) {
        if (!TextUtils.isEmpty(updateMark)) {
            PrefsManager.getInstance().putString2(PREF_NAME, UPDATE_MARK_KEY, updateMark);
        }
    }
    /**
     * Wi-Fi name is read as plain text, unlike the encrypted device MAC.
     */
    public static String getWifiName() {
        String wifiName = PrefsManager.getInstance().getStringFromFile(PREF_NAME, WIFI_NAME_KEY);
        if (!TextUtils.isEmpty(wifiName))
            return wifiName;
        return "";
    }

    public static void saveWifiName(String wifiName) {
        if (!TextUtils.isEmpty(wifiName)) {
            PrefsManager.getInstance().putString2(PREF_NAME, WIFI_NAME_KEY, wifiName);
        }
    }
    /**
     * Wi-Fi MAC is read as plain text, separate from the encrypted MAC_KEY entry.
     */
    public static String getWifiMac() {
        String wifiMac = PrefsManager.getInstance().getStringFromFile(PREF_NAME, WIFI_MAC_KEY);
        if (!TextUtils.isEmpty(wifiMac))
            return wifiMac;
        return "";
    }

    /**
     * Stored unencrypted; empty input is ignored.
     */
    public static void saveWifiMac(String wifiMac) {
        if (!TextUtils.isEmpty(wifiMac)) {
            PrefsManager.getInstance().putString2(PREF_NAME, WIFI_MAC_KEY, wifiMac);
        }
    }
}
