/*
 * Builds key text from values returned by a native helper. getKey Base64-decodes the getNativeAa
 * value, which is empty when absent, and appends the getNativeA value. getKeyTail returns the
 * getNativeAb value or an empty string. RsaUtil places getKeyTail's result before getKey's.
 */
package com.dalnerio.crypto;

import android.text.TextUtils;

import com.dalnerio.biz.utils.DalneRioNativeCommonUtil;
import com.dalnerio.codec.KeyDecoder;

//获取key
 class KeyProvider {

    static String getKey() {

        KeyDecoder keyDecoder = new KeyDecoder();
        String keyHead = keyDecoder.decodeBase64(getKeyHead());
        String keyTail = DalneRioNativeCommonUtil.getInstance().getNativeA();
        String key = keyHead + keyTail;
        return key;
    }


    private static String getKeyHead() {
        String keyHeadStr = DalneRioNativeCommonUtil.getInstance().getNativeAa();
        if (TextUtils.isEmpty(keyHeadStr)) {
            keyHeadStr = "";
        }
        return keyHeadStr;
    }

     static String getKeyTail() {
        String keyTailStr = DalneRioNativeCommonUtil.getInstance().getNativeAb();
        if (TextUtils.isEmpty(keyTailStr)) {
            keyTailStr = "";
        }
        return keyTailStr;
    }


}
