/*
 * Turns a Base64 string, read without line wrapping, into UTF-8 text. Empty input or any decoding
 * failure gives an empty string.
 */
package com.dalnerio.codec;

import android.text.TextUtils;
import android.util.Base64;

public class KeyDecoder {

    public String decodeBase64(String key) {

        String decodedKey = "";
        try {
            if (!TextUtils.isEmpty(key)) {
                byte[] keyBytes = Base64.decode(key, Base64.NO_WRAP);
                decodedKey = new String(keyBytes, "UTF-8");
            }
        } catch (Exception e) {
            return decodedKey;
        }

        return decodedKey;

    }

}
