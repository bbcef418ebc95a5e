/*
 * Rebuilds each outgoing request before it proceeds. The body is read into a buffer, decoded as
 * UTF-8 and wrapped in a new body with the same content type, and the stored token is added as a
 * header when one is present. The method, the headers (with the token header removed) and the body
 * text are then logged.
 */
package com.norlatec.jx.tools

import android.text.TextUtils
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class RequestNewEncryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        LogUtil.d("RequestEncryptInterceptor", "加密检测")
        val request = chain.request()
        var url = request.url.newBuilder().build()
        val method = request.method.lowercase().trim()
        var requestBody = request.body
        val contentType: MediaType? = requestBody?.contentType()

        val buffer = Buffer()
        requestBody?.writeTo(buffer)
        // These bytes give the text used for both the rebuilt body and the log line, and a request
        // with no body yields an empty string.
        val bytes = buffer.readByteArray()
        val b = String(bytes, Charsets.UTF_8)

        requestBody = RequestBody.create(contentType, b)
        val requestBuilder = request.newBuilder().url(url)
        // Only get, put and post are set again. Any other method keeps the method and body that
        // newBuilder copied from the original request.
        when (method) {
            "get" -> requestBuilder.get()

            "put" -> {
                requestBuilder.put(requestBody)
            }

            "post" -> {
                requestBuilder.post(requestBody)
            }
        }
        LogUtil.d("url->", url.toString())
        requestBuilder.headers(request.headers)

        // The header is added only when the stored token is non-empty, so clearing TOKEN stops it
        // from being sent on later requests.
        if (!TextUtils.isEmpty(DataUtile.getDataUtile().getString("TOKEN", ""))){
            val token = DataUtile.getDataUtile().getString("TOKEN", "")
            requestBuilder.addHeader(
                "token",
                token!!
            )
        }
        val build = requestBuilder.build()
        var headers = build.headers
        // 日志中不输出 token
        LogUtil.d("headers->", headers.newBuilder().removeAll("token").build().toString())
        LogUtil.d("method->", method)
        LogUtil.d("参数->", b)

        return chain.proceed(build)
    }
}
