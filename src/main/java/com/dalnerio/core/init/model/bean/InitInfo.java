/*
 * Immutable value fixed at construction: app id, token and api interval, exposed only through
 * getters.
 */
package com.dalnerio.core.init.model.bean;

/**
 * Credentials from the config reply, used to sign ad requests.
 */
public class InitInfo {
    private final String appId;
    private final String token;
    private final double apiInterval;

    /**
     * Values are stored as given; a null id or token is not checked.
     */
    public InitInfo(String appId, String token, double apiInterval) {
        this.appId = appId;
        this.token = token;
        this.apiInterval = apiInterval;
    }

    public String getAppId() {
        return appId;
    }

    public String getToken() {
        return token;
    }

    public double getApiInterval() {
        return apiInterval;
    }
}
