package cn.jiguang.jgssp.adapter.oaid.listener;

/**
 * Receives the ids read by OAIDDelegate. An id the device does not supply is "".
 */
public interface OnGetIdCallback {
    void onIdGetSuccess(String oaid, String vaid, String aaid);
}
