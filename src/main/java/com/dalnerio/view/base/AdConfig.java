package com.dalnerio.view.base;

/**
 * Per-controller settings; the banner controller uses the defaults.
 */
public class AdConfig {
}
