/*
 * Stateless singleton that reads Settings.Secure.ANDROID_ID through the caller's content resolver;
 * no context is kept, so any context can be passed.
 */
package com.norlatec.jx.tools

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object PhoneUtil {
    /** The device's ANDROID_ID; "" when there is none. */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
