/*
 * Holds the material, the auto-close seconds and the half-screen flag. For video materials it also
 * owns a lazily built VideoView until release.
 */
package com.dalnerio.ad.bean;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.dalnerio.ad.model.AdItem;

/**
 * One interstitial material with its display settings.
 */
public class InterstitialAdInfo {
    private AdItem adData;
    private final int autoCloseSecond;
    private final boolean halfScreen;
    private VideoView mediaView;

    public InterstitialAdInfo(AdItem adData, int autoCloseSecond, boolean halfScreen) {
        this.adData = adData;
        this.autoCloseSecond = autoCloseSecond;
        this.halfScreen = halfScreen;
    }

    public AdItem getAdData() {
        return adData;
    }

    public int getAutoCloseSecond() {
        return autoCloseSecond;
    }

    public boolean isHalfScreen() {
        return halfScreen;
    }

    public boolean isVideo() {
        // A material counts as video when its video url is non-empty. With no material, it is not
        // video.
        return adData != null && adData.isVideo();
    }

    /**
     * The video view is made once and starts playing when prepared.
     */
    public View getMediaView(ViewGroup parent) {
        // Returns null for image materials. It also returns null after release, because adData is
        // then null.
        if (mediaView == null && isVideo()) {
            mediaView = new VideoView(parent.getContext());
            mediaView.setVideoURI(Uri.parse(adData.getVideoUrl()));
            // parent only supplies the context; the view is not added to it here.
            mediaView.setOnPreparedListener(mp -> mediaView.start());
        }
        return mediaView;
    }

    public void release() {
        if (mediaView != null) {
            // Stops playback before dropping the view; after this the info has no material.
            mediaView.stopPlayback();
            mediaView = null;
        }
        adData = null;
    }
}
