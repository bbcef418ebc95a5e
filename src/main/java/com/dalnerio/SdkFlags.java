package com.dalnerio;

/**
 * Process-wide switches. Mock data from assets is read only when mockEnabled is set.
 */
public class SdkFlags {
    public static boolean mockEnabled = false;
}
