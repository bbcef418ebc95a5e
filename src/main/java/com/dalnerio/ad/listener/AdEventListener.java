/*
 * Callback interface for three ad events: exposure, click and close.
 */
package com.dalnerio.ad.listener;

public interface AdEventListener {

    void onAdExposed();

    void onAdClicked();

    void onAdClosed();

}
