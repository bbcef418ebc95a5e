/*
 * Fetches the device's OAID, VAID and AAID on a background pool and keeps them both in memory and
 * in storage through SPManager. Callers set it up with init, then call initOaid, which checks the
 * permission flag and the Android version before initOAID submits an OAIDDelegate lookup to the
 * pool. The lookup's callback stores the ids through setIds. The getters return the in-memory
 * value and, while it is still null, read it from SPManager, so ids saved earlier can be returned
 * before a new lookup finishes. setIds and the getters share the instance lock.
 */
package cn.jiguang.jgssp.adapter.oaid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.jgssp.adapter.oaid.listener.OnGetIdCallback;
import cn.jiguang.jgssp.adapter.oaid.util.OAIDLogUtil;
import cn.jiguang.jgssp.adapter.oaid.util.OAIDUtil;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OAIDManager {

    private final static String SP_SUYI_AD_OAID_FILENAME = "oaid";
    private final static String SP_SUYI_AD_OAID = "SP_SUYI_AD_OAID";
    private final static String SP_SUYI_AD_VAID_FILENAME = "vaid";
    private final static String SP_SUYI_AD_VAID = "SP_SUYI_AD_VAID";
    private final static String SP_SUYI_AD_AAID_FILENAME = "aaid";
    private final static String SP_SUYI_AD_AAID = "SP_SUYI_AD_AAID";

    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread can see a
     * partly constructed instance.
     */
    private static volatile OAIDManager instance;

    private Context context;

    private boolean isDebug;

    private boolean isCanUseOaid;

    private final ThreadPoolExecutor threadPoolExecutor;

    private String mOAID;
    private String mVAID;
    private String mAAID;

    private OAIDManager() {
        threadPoolExecutor = createThreadPoolExecutor();
    }

    public static OAIDManager getInstance() {
        if (instance == null) {
            synchronized (OAIDManager.class) {
                if (instance == null) {
                    instance = new OAIDManager();
                }
            }
        }
        return instance;
    }

    public void setCertPath(String path) {
    }

    /**
     * Keeps whatever debug flag is already set, which is false unless an earlier init set it.
     */
    public void init(Context context, boolean isCanUseOaid) {
        init(context, isCanUseOaid, isDebug);
    }

    public void init(Context context, boolean isCanUseOaid, boolean isDebug) {
        this.context = context;
        this.isCanUseOaid = isCanUseOaid;
        this.isDebug = isDebug;
    }

    /**
     * Returns with only a log line when id use is not allowed or the device runs below Android 8.0
     * (API 26).
     */
    public void initOaid() {
        if (!isCanUseOaid) {
            OAIDLogUtil.d("Oaid同步获取失败 : 不允许SDK使用oaid信息，不进行oaid初始化");
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            OAIDLogUtil.d("OAID同步获取失败 : 8.0以下系统无法获取OAID");
            return;
        }

        initOAID();
    }

    /**
     * This entry point skips the permission and version checks. It throws at once if the OAID
     * library is absent; otherwise the lookup runs asynchronously and this returns before any id
     * is known.
     */
    public void initOAID() {
        if (!OAIDUtil.isImportOAID()) {
            throw new RuntimeException("code : -10005, error: OAID必须集成, 如已经集成请检查混淆是否正确");
        } else {
            OAIDLogUtil.d("调用工信部OAID SDK获取OAID");
            threadPoolExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Uses the context stored by init, so init must be called before the lookup
                    // runs.
                    OAIDDelegate oaidDelegate = new OAIDDelegate(context);
                    oaidDelegate.setOnGetIdCallback(new OnGetIdCallback() {
                        @Override
                        public void onIdGetSuccess(String oaid, String vaid, String aaid) {
                            setIds(oaid, vaid, aaid);
                        }
                    });

                    oaidDelegate.startGetOAID();
                }
            });
        }
    }

    /**
     * A non-empty id is cached and persisted. An empty or null one caches an empty string without
     * touching storage, so the getters then return empty rather than reading a previously stored
     * id.
     */
    private synchronized void setIds(String oaid, String vaid, String aaid) {
        if (!TextUtils.isEmpty(oaid)) {
            this.mOAID = oaid;
            SPManager.getInstance().putString(SP_SUYI_AD_OAID_FILENAME, SP_SUYI_AD_OAID, oaid);
        }else {
            this.mOAID = "";
        }
        if (!TextUtils.isEmpty(vaid)) {
            this.mVAID = vaid;
            SPManager.getInstance().putString(SP_SUYI_AD_VAID_FILENAME, SP_SUYI_AD_VAID, vaid);
        }else {
            this.mVAID = "";
        }
        if (!TextUtils.isEmpty(aaid)) {
            this.mAAID = aaid;
            SPManager.getInstance().putString(SP_SUYI_AD_AAID_FILENAME, SP_SUYI_AD_AAID, aaid);
        }else {
            this.mAAID = "";
        }
    }

    /**
     * 获取OAID
     * @return OAID
     */
    public String getOAID() {
        // Uses the flag passed to init.
        return getOAID(isCanUseOaid);
    }

    /**
     * 获取OAID
     * @return OAID
     */
    public synchronized String getOAID(boolean isCanUseOaid) {
        // When ids may not be used the result is empty, even if an OAID is already cached.
        if (!isCanUseOaid) {
            return "";
        }
        // Null means neither the callback nor storage has supplied a value yet, so storage is read
        // and its result cached.
        if (mOAID == null) {
            mOAID = SPManager.getInstance().getString(SP_SUYI_AD_OAID_FILENAME, SP_SUYI_AD_OAID);
        }
        return mOAID;
    }

    /**
     * 获取VAID
     * @return VAID
     */
    public synchronized String getVAID() {
        if (mVAID == null) {
            mVAID = SPManager.getInstance().getString(SP_SUYI_AD_VAID_FILENAME, SP_SUYI_AD_VAID);
        }
        return mVAID;
    }

    /**
     * 获取AAID
     * @return AAID
     */
    public synchronized String getAAID() {
        if (mAAID == null) {
            mAAID = SPManager.getInstance().getString(SP_SUYI_AD_AAID_FILENAME, SP_SUYI_AD_AAID);
        }
        return mAAID;
    }

    /**
     * Two core threads and up to ten in total, with extra threads ending after 20 idle seconds.
     * The queue holds 16 tasks; once it is full and all ten threads are busy, the oldest queued
     * task is dropped to admit the new one.
     */
    private ThreadPoolExecutor createThreadPoolExecutor() {
        return new ThreadPoolExecutor(2, 10,
                20, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(16),
                new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public boolean isDebug() {
        return isDebug;
    }

    public Context getContext() {
        return context;
    }

}
