/*
 * Encrypts and decrypts text with an RSA public key rebuilt on every call. The key is
 * KeyProvider.getKeyTail() followed by KeyProvider.getKey(), Base64-decoded and parsed as
 * X.509-encoded key bytes. Text goes in as UTF-8 and ciphertext travels as unwrapped Base64. Null
 * or empty input, and failures inside the cipher code, give null.
 */
package com.dalnerio.crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {

    public static String encrypt(String data) {

        String result = null;
        if (data != null) {
            try {
                result = encryptBytes(data.getBytes("UTF-8"));
            } catch (Exception e) {
                return null;
            }
        }
        return result;
    }

    public static String decrypt(String data) {

        // Base64 that cannot be decoded throws IllegalArgumentException here, before the catch in
        // decryptBytes can turn it into null.
        return (data == null) ? null : decryptBytes(Base64.decode(data, Base64.NO_WRAP));
    }

    private static String encryptBytes(byte[] data) {
        if (data == null || data.length <= 0) {
            return null;
        }
        try {
            String keyHeadStr = KeyProvider.getKeyTail();
            keyHeadStr = keyHeadStr + KeyProvider.getKey();

            byte[] decoded = Base64.decode(keyHeadStr, Base64.NO_WRAP);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPublicKey pubKey = (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(decoded));
            Cipher cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // PKCS#1 padding uses 11 bytes of the block, so one doFinal accepts at most the key
            // size minus 11 bytes. For a 1024-bit key that is 117 bytes; longer text throws and
            // returns null.
            return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptBytes(byte[] data) {
        if (data == null || data.length <= 0) {
            return null;
        }
        try {

            String keyHeadStr = KeyProvider.getKeyTail();
            keyHeadStr = keyHeadStr + KeyProvider.getKey();

            byte[] decoded = Base64.decode(keyHeadStr, Base64.NO_WRAP);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPublicKey pubKey = (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(decoded));
            Cipher cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, pubKey);
            return new String(cipher.doFinal(data), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }


}
