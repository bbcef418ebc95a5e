/*
 * Static AES helpers that use the password's bytes directly as the key, so the password must be
 * 16, 24 or 32 bytes long. Ciphertext is exchanged as unwrapped Base64. encryptCbc and decryptCbc
 * form one pair, with newline padding added before encryption and trimmed after decryption;
 * encryptEcb, encrypt and decrypt form the other. Every public method except decrypt turns
 * failures into null.
 */
package com.dalnerio.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.SneakyThrows;

public class AesUtil {

    public static String encryptCbc(String content, String password) {

        try {
            // Padding counts characters, not bytes: 20 ASCII chars get 12 newlines, making 32
            // bytes, and PKCS5 then adds one more full block, giving 48 bytes of ciphertext.
            content = padToBlock(content);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            byte[] raw = password.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            // With fewer than 16 password bytes this constructor throws, and the catch returns
            // null.
            IvParameterSpec iv = new IvParameterSpec(password.getBytes(), 0, 16);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encryptedBytes = cipher.doFinal(content.getBytes("UTF-8"));
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }

    }

    public static String encryptEcb(String content, String password) {

        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] raw = password.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encryptedBytes = cipher.doFinal(content.getBytes());
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }

    }


    /**
     * Counterpart of decrypt: AES with the cipher's default ECB/PKCS5 mode.
     */
    public static String encrypt(String content, String password) {
        return encryptEcb(content, password);
    }

    @SneakyThrows
    public static String decrypt(String content, String password) {
        SecretKeySpec skeySpec = new SecretKeySpec(password.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        // Malformed Base64 or bad padding throws out of this method through SneakyThrows instead
        // of returning null.
        byte[] decrypted = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
        return new String(decrypted, "UTF-8");
    }

    public static String decryptCbc(String content, String password) {
        try {
            content = padToBlock(content);
            byte[] keyByte = password.getBytes("UTF-8");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            // the first 16 key bytes double as the IV
            IvParameterSpec iv = new IvParameterSpec(keyByte, 0, 16);
            SecretKeySpec keySpec = new SecretKeySpec(keyByte, "AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
            byte[] result = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
            password = new String(result, "UTF-8");
            // trim removes the newlines that encryptCbc appended, along with any whitespace at
            // either end of the original text.
            return password.trim();
        } catch (Exception e) {
            return null;
        }
    }


    // pads with newlines until the length is a multiple of 16
    private static String padToBlock(String content) {
        if (content == null) {
            return null;
        }

        String pad = "\n";
        // For example, length 20 gives mod 4, so the loop appends 12 newlines and stops at length
        // 32. An aligned or empty string comes back unchanged.
        int mod = content.length() % 16;
        while (mod != 0) {
            content = content + pad;
            mod = content.length() % 16;
        }
        return content;
    }
}
