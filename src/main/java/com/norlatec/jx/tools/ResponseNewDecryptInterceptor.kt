package com.norlatec.jx.tools

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Counterpart of RequestNewEncryptInterceptor: the response body is read out and handed on
 * unchanged, with the same content type.
 */
class ResponseNewDecryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        val contentType = body.contentType()
        val bytes = body.bytes()
        return response.newBuilder().body(bytes.toResponseBody(contentType)).build()
    }
}
