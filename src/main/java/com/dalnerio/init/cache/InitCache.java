package com.dalnerio.init.cache;

import android.text.TextUtils;

import com.dalnerio.biz.utils.PrefsManager;
import com.dalnerio.crypto.AesUtil;
import com.dalnerio.crypto.RsaUtil;

import org.json.JSONObject;

/**
 * Cache of the config reply: its tag in clear, and its detail AES-encrypted together with the
 * wrapped key that opens it.
 */
public class InitCache {
    private static final String KEY_TAG = "dalnerio_config_tag";
    private static final String KEY_DETAIL = "dalnerio_config_detail";
    private static final String KEY_WRAPPED = "dalnerio_config_st";
    private static final InitCache instance = new InitCache();

    public static InitCache getInstance() {
        return instance;
    }

    public void saveString(String tag) {
        PrefsManager.getInstance().saveString(KEY_TAG, tag);
    }

    public String loadString() {
        return PrefsManager.getInstance().getString2(KEY_TAG);
    }

    public void clearString() {
        PrefsManager.getInstance().saveString(KEY_TAG, null);
    }

    /**
     * Nothing is stored when the wrapped key does not unwrap.
     */
    public void saveEncrypted(JSONObject detail, String wrappedKey) {
        String aesKey = RsaUtil.decrypt(wrappedKey);
        String encrypted = aesKey == null ? null : AesUtil.encrypt(detail.toString(), aesKey);
        if (encrypted != null) {
            PrefsManager.getInstance().saveString(KEY_DETAIL, encrypted);
            PrefsManager.getInstance().saveString(KEY_WRAPPED, wrappedKey);
        }
    }

    public JSONObject loadDecrypted() {
        try {
            String aesKey = RsaUtil.decrypt(PrefsManager.getInstance().getString2(KEY_WRAPPED));
            String detail = PrefsManager.getInstance().getString2(KEY_DETAIL);
            if (aesKey == null || detail == null) {
                return null;
            }
            return new JSONObject(AesUtil.decrypt(detail, aesKey));
        } catch (Exception e) {
            return null;
        }
    }

    public boolean hasData() {
        return !TextUtils.isEmpty(PrefsManager.getInstance().getString2(KEY_DETAIL))
                && !TextUtils.isEmpty(PrefsManager.getInstance().getString2(KEY_WRAPPED));
    }

    public void clear() {
        clearString();
        PrefsManager.getInstance().saveString(KEY_DETAIL, null);
        PrefsManager.getInstance().saveString(KEY_WRAPPED, null);
    }
}
