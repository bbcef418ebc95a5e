/*
 * Turns a tracking url with placeholder macros into a concrete one by substituting the recorded
 * touch: ten macros for the down and up positions, their S variants, and the width and height.
 */
package com.dalnerio.biz.utils;

import com.dalnerio.ad.model.TouchInfo;

/**
 * Fills the touch macros of a tracking url from the recorded touch.
 */
public class UrlMacroUtils {

    public static String replaceMacros(String url, TouchInfo touchInfo) {
        // A null url stays null, and a null touch leaves every macro in place.
        if (url == null || touchInfo == null) {
            return url;
        }
        // Each replace swaps every literal occurrence (no regex); since no macro name contains
        // another, the order of the chain does not change the result.
        return url.replace("__DOWN_X__", String.valueOf(touchInfo.getDownX()))
                .replace("__DOWN_Y__", String.valueOf(touchInfo.getDownY()))
                .replace("__UP_X__", String.valueOf(touchInfo.getUpX()))
                .replace("__UP_Y__", String.valueOf(touchInfo.getUpY()))
                .replace("__DOWN_SX__", String.valueOf(touchInfo.getDownSX()))
                .replace("__DOWN_SY__", String.valueOf(touchInfo.getDownSY()))
                .replace("__UP_SX__", String.valueOf(touchInfo.getUpSX()))
                .replace("__UP_SY__", String.valueOf(touchInfo.getUpSY()))
                .replace("__WIDTH__", String.valueOf(touchInfo.getWidth()))
                .replace("__HEIGHT__", String.valueOf(touchInfo.getHeight()));
    }
}
