package com.dalnerio.init.cache;

import com.dalnerio.biz.utils.PrefsManager;

/**
 * Auto-refresh limit from the config reply.
 */
public class RefreshCounter {
    private static final RefreshCounter instance = new RefreshCounter();

    public static RefreshCounter getInstance() {
        return instance;
    }

    public void setThreshold(int threshold) {
        PrefsManager.getInstance().saveLong("dalnerio_refresh_threshold", threshold);
    }
}
