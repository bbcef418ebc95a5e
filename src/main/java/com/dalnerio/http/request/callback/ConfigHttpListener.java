/*
 * Turns a decrypted config response into an InitInfo delivered on the main thread. With code 200
 * and updated false it first tries the encrypted config cached in InitCache; if that fails, or
 * updated is true, it parses the response detail and on success caches its tag and detail for the
 * next ConfigRequest. parseDetail fills the appId, token and apiInterval fields that
 * dispatchInitInfo reads later. Every failure path goes through onRequestFailed, which posts
 * onConfigError.
 */
package com.dalnerio.http.request.callback;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalnerio.core.init.model.bean.InitInfo;
import com.dalnerio.init.cache.InitCache;
import com.dalnerio.init.cache.PauseState;
import com.dalnerio.init.cache.RefreshCounter;

import org.json.JSONObject;

public abstract class ConfigHttpListener extends EncryptedHttpListener {
    private Handler handler;
    private String appId;
    private String token;
    private double apiInterval;

    public ConfigHttpListener() {
        // Bound to the main Looper, so onConfigLoaded and onConfigError run on the main thread
        // whichever thread decrypted the body.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onDecryptSuccess(String decryptResult, String aesEncryptKey) {
        try {
            JSONObject jsonObject = new JSONObject(decryptResult);
            int code = jsonObject.optInt("code");
            if (200 == code) {
                JSONObject dataObj = jsonObject.optJSONObject("data");
                if (dataObj == null) {
                    // A missing data object reports -3001, the same code as server codes -1, -2
                    // and -1002; other failures report -1.
                    onRequestFailed(-3001, "error");
                    return;
                }

                // 请求缓存数据
                String dataTag = dataObj.optString("tag");
                boolean updated = dataObj.optBoolean("updated");

                if (!updated) {
                    // 参数相同加载缓存信息，失败时继续解析后台返回数据
                    boolean initManagerSuccess = loadCachedConfig();
                    if (initManagerSuccess) {
                        dispatchInitInfo();
                        return;
                    }
                }

                // 解析后台返回数据
                JSONObject detailObj = dataObj.optJSONObject("detail");
                if (detailObj == null) {
                    // Clearing the stored tag makes the next ConfigRequest send no dataTag.
                    InitCache.getInstance().clearString();
                    onRequestFailed(-1, "error");
                    return;
                }
                boolean parseSuccess = parseDetail(detailObj);
                if (parseSuccess) {
                    InitCache.getInstance().saveString(dataTag);
                    // The detail is stored together with the wrapped key taken from the response
                    // header.
                    InitCache.getInstance().saveEncrypted(detailObj, aesEncryptKey);
                    dispatchInitInfo();
                } else {
                    onRequestFailed(-1, "error");
                }
            } else if (code == -1 || code == -2 || code == -1002) {
                onRequestFailed(-3001, "error");
            } else {
                onRequestFailed(-1, "error");
            }
        } catch (Exception e) {
            InitCache.getInstance().clearString();
            onRequestFailed(-1, "error");
        }
    }


    /**
     * The fields are assigned before the check, so a parse that fails for a missing appId or token
     * still replaces their earlier values.
     */
    private boolean parseDetail(JSONObject detailObj) {
        appId = detailObj.optString("appId");
        token = detailObj.optString("token");
        apiInterval = detailObj.optDouble("apiInterval");
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(token)) {
            return false;
        }

        // 停投状态
        int status = detailObj.optInt("status");
        String pauseToTime = detailObj.optString("pauseToTime");
        // Pause state is recorded for status 1, or status 0 with a non-empty pauseToTime; any
        // other combination leaves PauseState untouched.
        if ((status == 0 && !TextUtils.isEmpty(pauseToTime)) || status == 1) {
            PauseState.getInstance().setState(status, pauseToTime);
        }

        // 自动刷新阈值
        int refreshCount = detailObj.optInt("refreshCount");
        // A missing refreshCount reads as 0, and that 0 is still passed on.
        RefreshCounter.getInstance().setThreshold(refreshCount);

        return true;
    }

    private boolean loadCachedConfig() {
        if (!InitCache.getInstance().hasData()) {
            return false;
        }
        JSONObject detailObj = InitCache.getInstance().loadDecrypted();
        if (detailObj == null) {
            return false;
        }
        boolean parseSuccess = parseDetail(detailObj);
        if (parseSuccess) {
            return true;
        } else {
            // A cached detail without app id or token is removed from the cache.
            InitCache.getInstance().clear();
            return false;
        }
    }

    private void dispatchInitInfo() {
        // 回调config接口
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Built when the posted Runnable runs, so it uses the field values at that
                    // moment.
                    InitInfo initInfo = new InitInfo(appId, token, apiInterval);
                    onConfigLoaded(initInfo);
                }
            });
        }
    }

    protected abstract void onConfigLoaded(InitInfo initInfo);

    @Override
    public final void onRequestFailed(int code, String error) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onConfigError(code, error);
                }
            });
        }
    }

    protected abstract void onConfigError(int code, String error);
}
