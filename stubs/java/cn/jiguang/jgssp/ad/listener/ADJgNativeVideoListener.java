// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: native video events (none used).
package cn.jiguang.jgssp.ad.listener;

public interface ADJgNativeVideoListener {
}
