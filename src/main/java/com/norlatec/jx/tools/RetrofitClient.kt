/*
 * Supplies HttpService implementations from one shared Retrofit. The holder object creates the
 * single RetrofitClient on the first getInstance call. Its init then builds the Retrofit with the
 * base URL from EncryTools and the OkHttp client below, and create reads the resulting companion
 * field.
 */
package com.norlatec.jx.tools

import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {

    companion object {
        /**
         * This is assigned only in init, so it is set once the first instance exists, and that
         * instance is the only one the holder creates.
         */
        private lateinit var retrofit: Retrofit

        fun getInstance(): RetrofitClient {
            return SingletonHolder.instance
        }
    }

    private object SingletonHolder {
        val instance = RetrofitClient()
    }


    /**
     * 初始化 retrofit
     */

    init {
        retrofit = Retrofit.Builder()
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(EncryTools.getInstance().getBaseUrl())
            .build()
    }

    /**
     * 添加HttpLoggingInterceptor拦截器
     */
    private fun initLogInterceptor(): Interceptor {
        var logInterceptor = HttpLoggingInterceptor { }
        logInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return logInterceptor
    }

    private fun getOkHttpClient(): OkHttpClient {
        // Interceptors see requests in the order they are added and responses in reverse order, so
        // ResponseNewDecryptInterceptor handles each response after the other two. Only HTTP/1.1
        // is offered, and every timeout is 30 seconds.
        return OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .addInterceptor(ResponseNewDecryptInterceptor())
            .addInterceptor(RequestNewEncryptInterceptor())
            .addInterceptor(initLogInterceptor())
            .build()
    }

    fun create(): HttpService = retrofit.create(HttpService::class.java)
}
