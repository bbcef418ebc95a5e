/*
 * Bridges the MSA SDK's identifier callback to OnGetIdCallback. The owner sets the callback and
 * then calls startGetOAID, and the SDK later calls OnSupport on this object. The debug flag passed
 * to InitSdk comes from OAIDManager.
 */
package cn.jiguang.jgssp.adapter.oaid;

import android.content.Context;

import cn.jiguang.jgssp.adapter.oaid.listener.OnGetIdCallback;
import cn.jiguang.jgssp.adapter.oaid.util.OAIDLogUtil;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Reads the ids through the MSA OAID SDK and hands them to the callback. An unsupported device
 * gives empty ids.
 */
class OAIDDelegate implements IIdentifierListener {
    private final Context context;
    private OnGetIdCallback onGetIdCallback;

    OAIDDelegate(Context context) {
        this.context = context;
    }

    void setOnGetIdCallback(OnGetIdCallback onGetIdCallback) {
        this.onGetIdCallback = onGetIdCallback;
    }

    void startGetOAID() {
        // InitSdk's return code is only logged; the ids themselves arrive through OnSupport.
        int code = MdidSdkHelper.InitSdk(context, OAIDManager.getInstance().isDebug(), this);
        OAIDLogUtil.d("MSA InitSdk code : " + code);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // With no callback set, the result is discarded, so setOnGetIdCallback must come before
        // startGetOAID.
        if (onGetIdCallback == null) {
            return;
        }
        if (!isSupport || supplier == null) {
            onGetIdCallback.onIdGetSuccess("", "", "");
            return;
        }
        onGetIdCallback.onIdGetSuccess(supplier.getOAID(), supplier.getVAID(), supplier.getAAID());
    }
}
