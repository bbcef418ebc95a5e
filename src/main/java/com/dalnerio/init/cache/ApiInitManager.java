package com.dalnerio.init.cache;

import com.dalnerio.core.init.model.bean.InitInfo;

/**
 * Holds the InitInfo of the last config reply; null until the host stores one.
 */
public class ApiInitManager {
    private static final ApiInitManager instance = new ApiInitManager();
    private volatile InitInfo apiInfo;

    public static ApiInitManager getInstance() {
        return instance;
    }

    public InitInfo getApiInfo() {
        return apiInfo;
    }

    public void setApiInfo(InitInfo apiInfo) {
        this.apiInfo = apiInfo;
    }
}
