// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: init result listener.
package cn.jiguang.jgssp.listener;

public interface ADJgInitListener {
    void onSuccess();

    void onFailed(String error);
}
