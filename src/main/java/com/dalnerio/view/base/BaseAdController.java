package com.dalnerio.view.base;

import android.os.Handler;

import com.dalnerio.ad.BaseAd;
import com.dalnerio.ad.error.DalneRioError;
import com.dalnerio.utils.DalneRioLogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the received ads of one ad object and its request, refresh and finished state.
 *
 * @param <C> controller config
 * @param <I> ad info type
 * @param <L> listener type the controller answers to
 * @param <A> ad type
 */
public abstract class BaseAdController<C, I, L, A extends BaseAd> {
    protected A baseAd;
    protected C config;
    private Handler timerHandler;
    private final List<I> adInfoList = new ArrayList<>();
    private boolean refreshing;
    private boolean finished;

    public BaseAdController(A baseAd, Handler timerHandler) {
        this.baseAd = baseAd;
        this.timerHandler = timerHandler;
        this.config = createConfig();
    }

    protected abstract C createConfig();

    /**
     * Starts a request round; a refresh keeps the shown ads until new ones arrive.
     */
    public void request(boolean refresh) {
        finished = false;
        refreshing = refresh;
        reportRequest();
    }

    public void onAdReceive(I adInfo) {
        if (!finished && adInfo != null) {
            adInfoList.add(adInfo);
        }
    }

    public void onAdFailed(DalneRioError error) {
        finished = true;
    }

    protected void onRefreshFailed(DalneRioError error) {
        refreshing = false;
        DalneRioLogUtil.iD("refresh failed " + error);
    }

    protected void reportRequest() {
    }

    protected void reportClose() {
    }

    public void close() {
        reportClose();
        release();
    }

    public void release() {
        finished = true;
        adInfoList.clear();
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
        baseAd = null;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public List<I> getAdInfoList() {
        return adInfoList;
    }

    public String getPosId() {
        return baseAd == null ? null : baseAd.getPosId();
    }

    public boolean isFinished() {
        return finished;
    }

    public A getBaseAd() {
        return baseAd;
    }
}
