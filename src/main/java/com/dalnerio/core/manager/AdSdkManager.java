package com.dalnerio.core.manager;

import com.dalnerio.biz.bean.MockBean;
import com.dalnerio.biz.utils.MockDataLoader;

/**
 * SDK-wide switches and the mock settings read from assets.
 */
public class AdSdkManager {
    private static final AdSdkManager instance = new AdSdkManager();
    private MockBean mockBean;
    private boolean mockLoaded;

    public static AdSdkManager getInstance() {
        return instance;
    }

    /**
     * Read from assets on first use; null when mocking is off.
     */
    public synchronized MockBean getMockBean() {
        if (!mockLoaded) {
            mockLoaded = true;
            mockBean = MockDataLoader.getMockBean();
        }
        return mockBean;
    }

    /**
     * Whether download records are kept so downloads can resume.
     */
    public boolean isDownloadInfoRecordEnabled() {
        return true;
    }
}
