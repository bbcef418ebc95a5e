// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: the adapter loader contract.
package cn.jiguang.jgssp.ad.adapter;

public interface ADSuyiAdapterLoader<A, L> {
    void loadAd(A ad, ADSuyiAdapterParams params, L listener);

    void onResumed();

    void onPaused();

    void release();
}
