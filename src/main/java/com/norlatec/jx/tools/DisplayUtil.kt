/*
 * Applies a chosen font scale. attachBaseContext returns a new context built on a copied
 * configuration that carries the scale. getResources builds new resources only when the scale
 * differs, and recreate restarts the given activity.
 */
package com.norlatec.jx.tools

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

object DisplayUtil {

    private const val TAG = "DisplayUtil"

    fun attachBaseContext(context: Context, fontScale: Float): Context {
        // The configuration is copied so the incoming context's own configuration stays
        // unmodified.
        val config = Configuration(context.resources.configuration)
        LogUtil.i(TAG, "changeActivityFontScaleA ${config?.fontScale}, $fontScale")
            config?.fontScale = fontScale
        return context.createConfigurationContext(config)
    }

    fun getResources(context: Context, resources: Resources, fontScale: Float) : Resources {
        val config = Configuration(resources.configuration)
        // This is an exact float comparison. For example, 1.0 against 1.15 creates a new context,
        // while equal scales return the same Resources object.
        if (config.fontScale !=fontScale){
            config.fontScale = fontScale
            val newContext = context.createConfigurationContext(config)
            return newContext.resources
        } else {
            return resources
        }
    }

    fun recreate(activity: Activity) {
        activity.recreate()
    }
}
