package com.norlatec.jx.tools

object FastClickUtil {
    private var lastTime = 0L

    /** True when called again within 500 ms of the last call that was let through. */
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastTime < 500) return true
        lastTime = now
        return false
    }
}
