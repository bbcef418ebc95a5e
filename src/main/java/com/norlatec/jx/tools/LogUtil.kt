package com.norlatec.jx.tools

import android.util.Log

/**
 * 日志封装类
 */
object LogUtil {

    /**
     * Every method is a no-op until this is set to true.
     */
    var isDebug = false

    fun e(tag: String?, msg: Throwable) {
        if (isDebug) {
            // Throws NullPointerException when logging is on and the throwable has no message.
            Log.e(tag, msg.message!!)
        }
    }

    fun e(tag: String?, msg: String?) {
        if (isDebug) {
            // msg must be non-null while isDebug is true.
            Log.e(tag, msg!!)
        }
    }

    fun i(tag: String?, msg: String?) {
        if (isDebug) {
            Log.i(tag, msg!!)
        }
    }

    fun d(tag: String?, msg: String?) {
        if (isDebug) {
            Log.d(tag, msg!!)
        }
    }

    fun v(tag: String?, msg: String?) {
        if (isDebug) {
            Log.v(tag, msg!!)
        }
    }
}
