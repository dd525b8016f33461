package org.aldenex.queroteconhecer.helper.gps

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.model.exception.LocationNotFoundException
import org.aldenex.queroteconhecer.util.extension.resumeOnce
import org.aldenex.queroteconhecer.util.extension.resumeOnceWithException

class GpsHelperImpl(private val context: Context?) : GpsHelper {

    /**
     * Handler() binds to the Looper of the thread that first uses it, here the settings task's
     * completion listener.
     */
    private val mHandler: Handler by lazy { Handler() }
    private var mLocationManager: LocationManager? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLastLocation: Location? = null

    /**
     * Stays false from the moment updates are requested until the time-out tick fires; meanwhile
     * startFetching skips the settings check.
     */
    private var mIsIdle: Boolean = true
    private val mLocationRequest: LocationRequest by lazy {
        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = REQUEST_LOCATION_UPDATES_INTERVAL
            fastestInterval = REQUEST_LOCATION_FASTEST_INTERVAL
        }
    }

    @SuppressLint("MissingPermission")
    private fun displayLocationSettingsRequest(
        context: Context?,
        isShowRequestEnableGps: Boolean,
        callback: LocationCallback,
        cancellableContinuation: CancellableContinuation<Location>
    ) {
        context ?: return
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        builder.setAlwaysShow(true)
        val settingsClient = LocationServices.getSettingsClient(context)
        val task = settingsClient.checkLocationSettings(builder.build())
        task.addOnCompleteListener { responseTask ->
            if (responseTask.exception != null) {
                // A resolvable error is handed to the caller unchanged so it can prompt the user
                // to enable location.
                if (responseTask.exception is ResolvableApiException) {
                    val exception = responseTask.exception as ResolvableApiException
                    try {
                        cancellableContinuation.resumeOnceWithException(exception)
                    } catch (e: IntentSender.SendIntentException) {
                    }
                } else {
                    cancellableContinuation.resumeOnceWithException(Exception())
                }
                mIsGpsActivated = false
                return@addOnCompleteListener
            }
            mIsIdle = false
            mIsGpsActivated = true
            // Cleared so the time-out cannot deliver a fix left from an earlier request.
            mLastLocation = null
            mFusedLocationClient?.requestLocationUpdates(mLocationRequest, callback, null)
            increaseToTimeOut(1000, callback, cancellableContinuation)
        }
    }

    companion object {
        const val REQUEST_ENABLE_GPS = 987

        /**
         * Asks for updates every 10 s, but accepts them as often as every 5 s.
         */
        private const val REQUEST_LOCATION_UPDATES_INTERVAL = 10000L
        private const val REQUEST_LOCATION_FASTEST_INTERVAL = 5000L
        /**
         * Counted in 1000 ms ticks starting at 1000, so it must stay a multiple of 1000 or the
         * time-out never matches; 10000 gives ten ticks, about 10 s.
         */
        private const val REQUEST_LOCATION_TIME_OUT = 10000
    }

    // Checks once per second; at the time-out the updates stop and the last known location (if any) is delivered.
    private fun increaseToTimeOut(
        timeOut: Int,
        callback: LocationCallback,
        cancellableContinuation: CancellableContinuation<Location>
    ) {
        mHandler.postDelayed(
            {
                if (timeOut == REQUEST_LOCATION_TIME_OUT) {
                    mIsIdle = true
                    mFusedLocationClient?.removeLocationUpdates(callback)
                    val lastLocation = mLastLocation
                    if (lastLocation == null)
                        cancellableContinuation.resumeOnceWithException(LocationNotFoundException())
                    else
                        cancellableContinuation.resumeOnce(lastLocation)
                } else {
                    increaseToTimeOut(timeOut + 1000, callback, cancellableContinuation)
                }
            },
            1000
        )
    }

    private var mIsGpsActivated = false
    private fun startFetching(isShowRequestEnableGps: Boolean, callback: LocationCallback, cancellableContinuation: CancellableContinuation<Location>) {
        context?.run {
            // Created on first use and reused by later calls.
            if (mFusedLocationClient == null) {
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            }
            if (mLocationManager == null) {
                mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            }
        }
        if (mIsIdle) {
            displayLocationSettingsRequest(
                context,
                isShowRequestEnableGps,
                callback,
                cancellableContinuation
            )
        }
    }

    override suspend fun fetchLastLocation(isShowRequestEnableGps: Boolean) : Location{
        return suspendCancellableCoroutine { cont->
            if (!mIsIdle) {
                // A request is already running; answer with the last fix, if any.
                val lastLocation = mLastLocation
                if (lastLocation != null)
                    cont.resumeOnce(lastLocation)
                else
                    cont.resumeOnceWithException(LocationNotFoundException())
                return@suspendCancellableCoroutine
            }
            startFetching(isShowRequestEnableGps, object : LocationCallback() {
                override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                    super.onLocationAvailability(locationAvailability)
                    if (locationAvailability.isLocationAvailable)
                        // Once updates are running mIsIdle is false, so this only re-checks the
                        // clients and does not start a second request.
                        startFetching(true, this, cont)
                    else {
                        // Losing availability fails at once instead of waiting for the time-out.
                        mLastLocation = null
                        mFusedLocationClient?.removeLocationUpdates(this)
                        cont.resumeOnceWithException(LocationNotFoundException())
                    }
                }

                override fun onLocationResult(locationResult: LocationResult) {
                    // Only the first location of the batch is used and updates stop after it; the
                    // pending time-out tick still runs later and is what sets mIsIdle back to
                    // true.
                    for (location in locationResult.locations) {
                        mLastLocation = location
                        mFusedLocationClient?.removeLocationUpdates(this)
                        cont.resumeOnce(location)
                        break
                    }
                }
            },cont)
        }
    }
}
