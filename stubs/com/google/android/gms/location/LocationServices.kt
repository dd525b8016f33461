/*
 * Stand-in for Google Play services location (com.google.android.gms:play-services-location), whose
 * fused provider and settings check run in the Play services app that a Robolectric device lacks. It
 * answers from the device's LocationManager (GPS provider), which Robolectric's ShadowLocationManager
 * plays: the settings check passes while location is on and otherwise asks for the system's
 * location-settings screen (a ResolvableApiException), as the real check does.
 */
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)

    @JvmStatic
    fun getSettingsClient(context: Context) = SettingsClient(context)
}

internal fun Context.locationManager() = getSystemService(Context.LOCATION_SERVICE) as LocationManager

class SettingsClient internal constructor(private val context: Context) {
    /**
     * The request is ignored and GPS is always required; Play services judges the settings against
     * the priorities requested.
     */
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = context.locationManager()
        if (manager.isLocationEnabled && manager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            return Tasks.forResult(LocationSettingsResponse())
        val settings = PendingIntent.getActivity(context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
        return Tasks.forException(ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings)))
    }
}

class FusedLocationProviderClient internal constructor(private val context: Context) {
    private val listeners = HashMap<LocationCallback, LocationListener>()

    @Suppress("MissingPermission")
    val lastLocation: Task<Location?>
        get() = Tasks.forResult(context.locationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER))

    @Suppress("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        listeners[callback] = listener
        context.locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f, listener, looper ?: Looper.getMainLooper())
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { context.locationManager().removeUpdates(it) }
        return Tasks.forResult(null)
    }
}

class LocationRequest {
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY
    var interval: Long = 3_600_000L
    var fastestInterval: Long = 600_000L

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102

        @JvmStatic
        fun create() = LocationRequest()
    }
}

class LocationSettingsRequest internal constructor(val locationRequests: List<LocationRequest>, val alwaysShow: Boolean) {
    class Builder {
        private val requests = ArrayList<LocationRequest>()
        private var alwaysShow = false
        fun addLocationRequest(request: LocationRequest) = apply { requests.add(request) }
        fun setAlwaysShow(show: Boolean) = apply { alwaysShow = show }
        fun build() = LocationSettingsRequest(requests, alwaysShow)
    }
}

class LocationSettingsResponse internal constructor()

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
    open fun onLocationAvailability(locationAvailability: LocationAvailability) {}
}

class LocationResult internal constructor(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()
}

class LocationAvailability internal constructor(val isLocationAvailable: Boolean)
