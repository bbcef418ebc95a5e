package com.norlatec.jx.tools

import android.content.Context
import com.google.gson.reflect.TypeToken

/**
 * Reads the face quality levels from assets/quality_config.json: a JSON object whose keys are
 * the level numbers ("0", "1", ...) and whose values hold the QualityConfig fields.
 */
class QualityConfigManager private constructor() {

    var config = QualityConfig()
        private set

    /** Takes the thresholds of level; a missing file or level keeps the current ones. */
    fun readQualityFile(context: Context?, level: Int) {
        val text = try {
            context?.assets?.open(FILE)?.bufferedReader()?.use { it.readText() }
        } catch (e: Exception) {
            LogUtil.d(TAG, "no $FILE: $e")
            null
        } ?: return
        val levels: Map<String, QualityConfig>? =
            Utils.gson?.fromJson(text, object : TypeToken<Map<String, QualityConfig>>() {}.type)
        levels?.get(level.toString())?.let { config = it }
    }

    companion object {
        private const val TAG = "QualityConfigManager"
        private const val FILE = "quality_config.json"
        private val manager by lazy { QualityConfigManager() }

        @JvmStatic
        fun getInstance(): QualityConfigManager = manager
    }
}
