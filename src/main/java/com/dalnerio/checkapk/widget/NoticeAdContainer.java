/*
 * Turns a notice ad's frame into event reports for an AdEventListener: the first window attach
 * with a listener set counts as the exposure, and each tap on the frame as a click.
 */
package com.dalnerio.checkapk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalnerio.ad.listener.AdEventListener;

/**
 * Frame around a notice ad: reports its first appearance as exposure and taps as clicks.
 */
public class NoticeAdContainer extends FrameLayout {
    private AdEventListener notificationListener;
    /**
     * Set once and never cleared, so attaching again does not report again; an attach with no
     * listener leaves it false, so a later attach can still report.
     */
    private boolean exposed;

    public NoticeAdContainer(Context context) {
        this(context, null);
    }

    public NoticeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (notificationListener != null) {
                notificationListener.onAdClicked();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed && notificationListener != null) {
            exposed = true;
            notificationListener.onAdExposed();
        }
    }

    public AdEventListener getNotificationListener() {
        return notificationListener;
    }

    public void setNotificationListener(AdEventListener notificationListener) {
        this.notificationListener = notificationListener;
    }

    /**
     * After release, neither clicks nor a first attach report anything.
     */
    public void release() {
        notificationListener = null;
        setOnClickListener(null);
    }
}
