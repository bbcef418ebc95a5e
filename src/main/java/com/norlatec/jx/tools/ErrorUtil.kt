/*
 * Turns any Throwable into ErrorData. Only a retrofit HttpException supplies a code, errorType is
 * always 0, and a null or empty message becomes null.
 */
package com.norlatec.jx.tools

import com.norlatec.jx.base.ErrorData
import retrofit2.HttpException

object ErrorUtil {
    fun getError(e: Throwable): ErrorData {
        val errorResult = ErrorData()
        if (e is HttpException) {
            errorResult.code = e.code()
        }
        errorResult.errorType = 0
        errorResult.message =
            if (null == e.message || e.message?.isEmpty() == true) null else e.message
        return errorResult
    }
}
