package org.aldenex.queroteconhecer.helper.gps

import android.location.Location

interface GpsHelper {

    /**
     * Suspends until a fix is found; failures arrive as exceptions, never null.
     */
    suspend fun fetchLastLocation(
        isShowRequestEnableGps: Boolean
    ) : Location
}
