/*
 * Declares the single call that returns a device location as an RxJava Observable.
 */
package org.aldenex.queroteconhecer.helper.gps

import android.location.Location

import io.reactivex.Observable

@Deprecated(message = "Replaced")
interface GpsHelperOld {
            fun fetchLastLocation(isShowRequestEnableGps: Boolean): Observable<Location>
}
