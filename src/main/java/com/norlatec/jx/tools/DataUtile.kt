/*
 * Wraps MMKV key-value storage and hands out one cached instance per store id. The id DEFAULT
 * opens the default store, and any other id opens a named store. init must call MMKV.initialize
 * before the first getDataUtile call, because MMKV requires initialization before stores are
 * opened. Every getter and setter forwards to the wrapped MMKV.
 */
package com.norlatec.jx.tools

import android.content.Context
import com.tencent.mmkv.MMKV

class DataUtile private constructor(key:String) {

    private var mmkv: MMKV? = null
    init {
        mmkv = when(key){
            DEFAULT -> {
                MMKV.defaultMMKV()
            }
            else -> {
                MMKV.mmkvWithID(key)
            }
        }
    }

    companion object{
        const val DEFAULT = "default"
        const val USER = "user"
        private var mmkvList :HashMap<String,DataUtile> ?= null
        private fun getMmkvList(): HashMap<String, DataUtile> {
            if (null == mmkvList){
                mmkvList = HashMap()
            }
            return mmkvList!!
        }
        fun init(context: Context) {
            MMKV.initialize(context)
        }
        /**
         * The key defaults to DEFAULT, and repeated calls with the same key return the same
         * instance. Passing null explicitly fails containsKey unless null was stored, so key!!
         * throws NullPointerException.
         */
        fun getDataUtile(key:String? = DEFAULT): DataUtile {
            if (!getMmkvList().containsKey(key)){
                getMmkvList()[key!!] = DataUtile(key)
            }

            return getMmkvList()[key]!!
        }
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return mmkv?.decodeString(key, defaultValue)
    }

    fun saveString(key: String?, value: String?) {
        mmkv?.encode(key, value)
    }

    fun saveInt(key: String?, value: Int) {
        mmkv?.encode(key, value)
    }

    /**
     * A missing key reads as 0 here. To tell a stored 0 from an absent key, use the overload below
     * with a different default.
     */
    fun getInt(key: String?): Int? {
        return mmkv?.decodeInt(key, 0)
    }

    fun getInt(key: String?, defaultValue: Int): Int? {
        return mmkv?.decodeInt(key, defaultValue)
    }

    fun saveLong(key: String?, value: Long) {
        mmkv?.encode(key, value)
    }

    fun getLong(key: String?): Long? {
        return mmkv?.decodeLong(key, 0L)
    }

    fun saveBoolean(key: String?, value: Boolean) {
        mmkv?.encode(key, value)
    }

    /**
     * A missing key reads as false, just as getLong reads a missing key as 0L.
     */
    fun getBoolean(key: String?): Boolean? {
        return mmkv?.decodeBool(key, false)
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean? {
        return mmkv?.decodeBool(key, defaultValue)
    }
}
