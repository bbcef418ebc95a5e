/*
 * Lazily creates one instance, loading the native library on the first getInstance call. It then
 * returns URLs produced by native functions, passing BuildConfig.types or the caller's int.
 */
package com.norlatec.jx.tools

import com.norlatec.jx.BuildConfig

class EncryTools private constructor() {

    companion object {
        private var tools: EncryTools? = null

        fun getInstance(): EncryTools{
            if(tools == null){
                tools = EncryTools()
                // The constructor is private, so the external functions are reachable only after
                // this load has run.
                System.loadLibrary("native")
            }

            return tools!!
        }
    }

    @Synchronized
    fun getBaseUrl(): String{
        return getUrl(BuildConfig.types)
    }
    @Synchronized
    fun getRequestUrl(name: Int): String{
        return getInterface(name)
    }

    external fun getInterface(name: Int): String

    external fun getUrl(name: Int): String
}
