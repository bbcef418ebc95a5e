/*
 * Forwards tagged messages to android.util.Log at error, info, debug or verbose level, but only
 * while the shared isDebug flag, false by default, is on.
 */
package com.norlatec.jx.tools

import android.util.Log

/**
 * 日志封装类
 */
object LogUtil {

    var isDebug = false

    fun e(tag: String?, msg: Throwable) {
        if (isDebug) {
            // Falls back to the throwable's string form when it has no message.
            Log.e(tag, msg.message ?: msg.toString())
        }
    }

    fun e(tag: String?, msg: String?) {
        if (isDebug) {
            // msg!! throws on a null message, and only when isDebug is true.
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
