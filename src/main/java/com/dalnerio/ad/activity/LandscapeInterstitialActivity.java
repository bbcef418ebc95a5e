package com.dalnerio.ad.activity;

/**
 * Interstitial screen for landscape ads (showDirection 2); the orientation is set in the manifest.
 */
public class LandscapeInterstitialActivity extends InterstitialActivity {
}
