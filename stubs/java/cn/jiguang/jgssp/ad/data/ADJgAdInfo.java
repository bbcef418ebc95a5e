// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: a loaded ad.
package cn.jiguang.jgssp.ad.data;

public interface ADJgAdInfo {
    String getPlatform();

    void release();
}
