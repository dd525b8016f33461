/*
 * Fetches one device location and hands it to the caller through a one-shot RxJava subject.
 * fetchLastLocation creates the subject if none is pending and calls startFetching, which lazily
 * obtains the fused client and location manager and, when idle, asks the settings client to check
 * location settings. If the settings pass, the completion handler clears mIsIdle, requests fused
 * updates and starts a one-second handler tick. The first location result, a loss of availability,
 * or the tick reaching its limit then completes or fails the subject and nulls it. mIsIdle,
 * mLastLocation and mPublisher are shared by all these callbacks, so a second fetch during a round
 * only gets back the same pending subject.
 */
package org.aldenex.queroteconhecer.helper.gps

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import org.aldenex.queroteconhecer.model.exception.LocationNotFoundException

@Deprecated(message = "Replaced")
class GpsHelperImplOld(private val context: Context?) : GpsHelperOld, LocationListener {

      companion object {
            const val REQUEST_ENABLE_GPS = 987

            /**
             * Upper bound for the tick counter, which starts at 1000 and grows by 1000 each
             * second, so the tick carrying 10000 runs about ten seconds after updates start; the
             * checks use equality, so start and step must land on it exactly.
             */
            private const val REQUEST_LOCATION_TIME_OUT = 10000 /* 10000 = 10 Seconds */

            @SuppressLint("MissingPermission")
            private fun createLocationRequest(): LocationRequest {
                  // Built once through the lazy mLocationRequest and reused for both the settings
                  // check and the update subscription.
                  return LocationRequest.create().apply {
                        // priority set to HIGH ACCURACY
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                        interval = 10000 // Interval in which you want to get locations
                        fastestInterval = 5000 // if you get more updates than specified here, they may be ignored
                  }
            }


            /**
             * Completion of the settings check: a failure goes to the subscriber, and a success
             * starts one fetch round.
             */
            private fun onLocationSettingsTaskComplete(gpsHelperOld: GpsHelperImplOld, responseTask: Task<*>) {
                  val exception = responseTask.exception
                  if (exception != null) {
                        if (exception is ResolvableApiException) {
                              // Location settings are not satisfied, but this can be fixed
                              // by showing the user a dialog.
                              try {
                                    val resolvable = exception as ResolvableApiException
                                    // The resolvable exception goes to the subscriber unchanged,
                                    // so the caller can start its resolution; this method does not
                                    // show any dialog itself.
                                    gpsHelperOld.callOnError(resolvable)
                              } catch (sendEx: IntentSender.SendIntentException) {
                                    // Ignore the error.
                              }
                        } else {
                              // Any other failure becomes a bare Throwable, so the original cause
                              // is not passed on.
                              gpsHelperOld.callOnError(Throwable())
                        }
                        // mIsIdle is left as it was (true when reached from startFetching), so a
                        // later fetch runs the settings check again.
                        gpsHelperOld.mIsGpsActivated = false
                        return
                  }

                  // All location settings are satisfied. The client can initialize
                  // location requests here.
                  gpsHelperOld.mIsIdle = false
                  gpsHelperOld.mIsGpsActivated = true
                  // Cleared so the timeout can tell whether a fix arrived during this round.
                  gpsHelperOld.mLastLocation = null
                  gpsHelperOld.mFusedLocationClient?.requestLocationUpdates(gpsHelperOld.mLocationRequest, gpsHelperOld.mLocationCallback, null)
                  // Starts the timeout chain; see onTimeOutTick.
                  gpsHelperOld.increaseToTimeOut(1000)
            }

            @SuppressLint("MissingPermission")
            private fun requestLastLocationAttempt(attempt: Int, gpsHelperOld: GpsHelperImplOld) {
                  // One-shot read of the cached fused location, retried through getLastLocation
                  // while it is null.
                  gpsHelperOld.mFusedLocationClient?.lastLocation?.also {
                        it.addOnSuccessListener { location -> onLastLocationReceived(attempt, gpsHelperOld, location) }
                              ?.addOnFailureListener { e -> onLastLocationFailure(gpsHelperOld, e) }
                  }
            }

            private fun onLastLocationReceived(attempt: Int, gpsHelperOld: GpsHelperImplOld, location: Location?) {
                  Log.i("QTC", "" + attempt)
                  // Retries every second with attempt raised by 1000 until a location arrives or
                  // attempt equals 10000; at that limit the location goes to callNext behind a
                  // non-null assertion.
                  if (attempt != REQUEST_LOCATION_TIME_OUT && location == null) {
                        gpsHelperOld.getLastLocation(attempt + 1000)
                  } else {
                        gpsHelperOld.callNext(location!!)
                  }
            }

            private fun onLastLocationFailure(gpsHelperOld: GpsHelperImplOld, exception: Exception) {
                  gpsHelperOld.callOnError(exception)
            }

            private fun onTimeOutTick(attempt: Int, gpsHelperOld: GpsHelperImplOld) {
                  // Example: ticks carry 1000, 2000, … 9000 and only reschedule; the tick carrying
                  // 10000 ends the round.
                  if (attempt == REQUEST_LOCATION_TIME_OUT) {
                        gpsHelperOld.mIsIdle = true
                        // Marks the helper idle and stops updates before reporting, so the next
                        // fetch starts a fresh settings check.
                        gpsHelperOld.mFusedLocationClient?.removeLocationUpdates(gpsHelperOld.mLocationCallback)
                        if (gpsHelperOld.mLastLocation == null) {
                              gpsHelperOld.callOnError(LocationNotFoundException())
                        } else gpsHelperOld.callNext(gpsHelperOld.mLastLocation!!)
                  } else {
                        gpsHelperOld.increaseToTimeOut(attempt + 1000)
                  }
            }

            private fun createMainHandler(): Handler {
                  // A no-argument Handler binds to the looper of the thread that first touches
                  // mHandler.
                  return Handler()
            }
      }

      /**
       * Read only by requestLocationUpdates.
       */
      private var mIsGpsActivated = false
      /**
       * True when no round is running; startFetching only checks settings while this holds.
       */
      private var mIsIdle = true
      private var mLastLocation: Location? = null
      /**
       * Nulled after every terminal event, so the next fetch gets a new subject and late calls do
       * nothing.
       */
      private var mPublisher: PublishSubject<Location>? = null

      private val mLocationRequest: LocationRequest by lazy {
            createLocationRequest()
      }
      private val mHandler by lazy {
            createMainHandler()
      }
      private val mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                  // Only the first delivered location is used
                  for (location in locationResult.locations) {
                        mLastLocation = location
                        mFusedLocationClient?.removeLocationUpdates(this)
                        // Drops the pending timeout tick (and any last-location retry), so the
                        // round cannot report a second time.
                        mHandler.removeCallbacksAndMessages(null)
                        mIsIdle = true
                        callNext(location)
                        break
                  }
            }

            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                  super.onLocationAvailability(locationAvailability)
                  if (locationAvailability.isLocationAvailable) {
                        // startFetching starts a new settings check only when idle, so during an
                        // active round this does nothing.
                        startFetching(true)
                  } else {
                        // Availability lost: updates stop and the subscriber gets
                        // LocationNotFoundException; mIsIdle stays false until the still-running
                        // timeout tick sets it.
                        mLastLocation = null
                        mFusedLocationClient?.removeLocationUpdates(this)
                        callNextLocationOrException(mLastLocation)
                  }
            }
      }

      private var mFusedLocationClient: FusedLocationProviderClient? = null
      private var mLocationManager: LocationManager? = null


      @Throws(SecurityException::class)
      override fun fetchLastLocation(isShowRequestEnableGps: Boolean): Observable<Location> {

            // Reused while a fetch is pending, so repeated calls share one result.
            if (mPublisher == null) {
                  mPublisher = PublishSubject.create()
            }

            startFetching(isShowRequestEnableGps)

            // A PublishSubject does not replay, so subscribers must attach before the asynchronous
            // result is emitted.
            return mPublisher!!
      }

      /**
       * Delivers the first location from the platform manager, then unregisters so only one is
       * reported.
       */
      override fun onLocationChanged(location: Location) {
            mLastLocation = location
            callNext(location)
            mLocationManager?.removeUpdates(this as LocationListener)
      }

      override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
      }

      override fun onProviderEnabled(provider: String) {
      }

      override fun onProviderDisabled(provider: String) {
            // The provider has been turned off...
            // Retrieve the last known location
            callNextLocationOrException(mLastLocation)
            mLocationManager?.removeUpdates(this as LocationListener)
      }

      /*--------------------------------------------------------------------------------------------
          Methods
      --------------------------------------------------------------------------------------------*/

      private fun callNextLocationOrException(location: Location?) {
            if (location != null) {
                  callNext(location)
            } else {
                  callOnError(LocationNotFoundException())
            }
      }

      /**
       * onComplete follows onNext so the Observable ends after one item; nulling makes later calls
       * no-ops.
       */
      private fun callNext(location: Location) {
            try {
                  mPublisher?.onNext(location)
                  mPublisher?.onComplete()
                  mPublisher = null
            } catch (e: Exception) {
                  e.printStackTrace()
            }
      }

      /**
       * A subject that has already terminated through onError ignores the following onComplete,
       * per RxJava's rules.
       */
      private fun callOnError(throwable: Throwable) {
            try {
                  mPublisher?.onError(throwable)
                  mPublisher?.onComplete()
                  mPublisher = null
            } catch (e: Exception) {
                  e.printStackTrace()
            }
      }

      @SuppressLint("MissingPermission")
      private fun displayLocationSettingsRequest(context: Context?, showRequestEnableGps: Boolean) {
            if (context == null) return
            val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)

            builder.setAlwaysShow(true) // this is the key ingredient

            val settingsClient = LocationServices.getSettingsClient(context)

            // Result handled in onLocationSettingsTaskComplete, which starts the updates on
            // success.
            settingsClient.checkLocationSettings(builder.build())
                  .addOnCompleteListener { onLocationSettingsTaskComplete(this@GpsHelperImplOld, it) }
      }

      /**
       * Safe to call repeatedly: clients are created once, and settings are checked only when
       * idle.
       */
      private fun startFetching(showRequestEnableGps: Boolean) {
            if (context != null) {
                  if (mFusedLocationClient == null) mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
                  if (mLocationManager == null) mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            }
            if (mIsIdle) {
                  displayLocationSettingsRequest(context, showRequestEnableGps)
            }
      }

      @Deprecated("unused")
      @Throws(SecurityException::class)
      fun requestLocationUpdates(context: Context?, showRequestEnableGps: Boolean) {
            if (context != null) {
                  if (mFusedLocationClient == null) mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
                  if (mLocationManager == null) mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            }
            if (!mIsGpsActivated) {
                  displayLocationSettingsRequest(context, showRequestEnableGps)
            }
            // Requests updates right away, without waiting for the settings check to finish.
            mFusedLocationClient?.requestLocationUpdates(mLocationRequest,
                  mLocationCallback,
                  null /* Looper */)
      }

      @Deprecated("unused")
      private fun getLastLocation(attempt: Int) {
            // Each retry waits one second before reading the cached location again.
            mHandler.postDelayed({ requestLastLocationAttempt(attempt, this@GpsHelperImplOld) }, 1000L)
      }

      private fun increaseToTimeOut(attempt: Int) {
            // Each tick runs one second later and carries the attempt value that onTimeOutTick
            // compares with the limit.
            mHandler.postDelayed({ onTimeOutTick(attempt, this@GpsHelperImplOld) }, 1000L)
      }
}
