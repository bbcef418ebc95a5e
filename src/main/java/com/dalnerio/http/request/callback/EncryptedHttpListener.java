/*
 * Decrypts responses before subclasses see them. onRequestSuccess rejects a null body or header
 * map, then moves the work to the TaskExecutor pool. There the first x-adm-content-encrypt value
 * must parse as true, and x-adm-st must carry the RSA-wrapped key. The key is unwrapped with
 * RsaUtil, the body is decrypted with AesUtil, and the plain text goes to onDecryptSuccess. Every
 * failure calls onRequestFailed on the pool thread.
 */
package com.dalnerio.http.request.callback;

import com.dalnerio.crypto.AesUtil;
import com.dalnerio.crypto.RsaUtil;
import com.dalnerio.core.thread.TaskExecutor;
import com.dalnerio.http.listener.SimpleHttpListener;

import java.util.List;
import java.util.Map;

public abstract class EncryptedHttpListener extends SimpleHttpListener {

    @Override
    public void onRequestSuccess(String result, Map<String, List<String>> responseHeader) {
        if (result == null || responseHeader == null) {
            onRequestFailed(-3001, "request error");
            return;
        }
        handleEncryptedResponse(result, responseHeader);
    }

    private void handleEncryptedResponse(String result, Map<String, List<String>> responseHeader) {
        TaskExecutor.getInstance().getExecutor().execute(new Runnable() {
            public void run() {
                try {
                    // Lookup is by exact key, so a header whose name differs in case counts as
                    // missing.
                    List<String> encryList = responseHeader.get("x-adm-content-encrypt");
                    if (encryList == null || encryList.isEmpty() || encryList.get(0) == null) {
                        onRequestFailed(-1, "error");
                        return;
                    }

                    // parseBoolean is true only for "true" in any letter case; every other value
                    // fails the request.
                    boolean bodyEncrypt = Boolean.parseBoolean(encryList.get(0));
                    if (!bodyEncrypt) {
                        onRequestFailed(-1, "error");
                        return;
                    }

                    List<String> keyList = responseHeader.get("x-adm-st");
                    if (keyList == null || keyList.isEmpty() || keyList.get(0) == null) {
                        onRequestFailed(-1, "error");
                        return;
                    }

                    String aesEncryptKey = keyList.get(0);
                    String decryptResult = decryptBody(aesEncryptKey, result);
                    if (decryptResult != null) {
                        // Subclasses receive the key still RSA-wrapped, so they keep it in that
                        // form.
                        onDecryptSuccess(decryptResult, aesEncryptKey);
                    } else {
                        onRequestFailed(-1, "error");
                    }
                } catch (Exception e) {
                    onRequestFailed(-1, "request error");
                }
            }
        });
    }

    /**
     * Returns null for null input, for a null unwrapped key, or when either step throws.
     */
    private static String decryptBody(String aesEncryptKey, String result) {
        if (aesEncryptKey == null || result == null) {
            return null;
        }
        try {
            String decryptAesKey = RsaUtil.decrypt(aesEncryptKey);
            if (decryptAesKey != null) {
                return AesUtil.decrypt(result, decryptAesKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected abstract void onDecryptSuccess(String decryptResult, String aesEncryptKey);
}
