package com.norlatec.jx.tools

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.norlatec.jx.model.GPS

/**
 * Device location through Android's LocationManager. Each startLocation asks for one fix; when
 * it arrives it is stored in locationBean and unit is called. When no fix can be asked for (no
 * permission, no provider on) unit is called at once and locationBean stays as it was.
 */
class AmpLocationUtil private constructor() {

    @JvmField
    var unit: (() -> Unit)? = null

    private var context: Context? = null
    private var listener: LocationListener? = null

    fun setUnit(unit: (() -> Unit)?) {
        this.unit = unit
    }

    fun initLocation(application: Application) {
        context = application
    }

    @SuppressLint("MissingPermission")
    fun startLocation(context: Context?) {
        val ctx = context ?: this.context ?: return
        this.context = ctx.applicationContext
        val manager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        listener?.let { manager.removeUpdates(it) }
        listener = null
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED }
        val providers = manager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }
        if (!granted || providers.isEmpty()) {
            unit?.invoke()
            return
        }
        val l = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                manager.removeUpdates(this)
                if (listener !== this) return
                listener = null
                locationBean = GPS(location.latitude, location.longitude)
                unit?.invoke()
            }

            override fun onProviderDisabled(provider: String) {}

            override fun onProviderEnabled(provider: String) {}
        }
        listener = l
        for (provider in providers) {
            manager.requestLocationUpdates(provider, 1000L, 0f, l, Looper.getMainLooper())
        }
    }

    companion object {
        @JvmField
        val instance = AmpLocationUtil()

        /** The last fix; null until one arrives. */
        @JvmField
        var locationBean: GPS? = null

        @JvmStatic
        fun getInstance(): AmpLocationUtil = instance

        @JvmStatic
        fun getLocationBean(): GPS? = locationBean
    }
}
