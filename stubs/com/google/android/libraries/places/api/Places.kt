// Stand-in for the Google Places SDK (not served by any registry): only the members this app calls.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.StandInPlacesClient

object Places {
    /** A client that answers from the Brazilian cities shipped with the stand-in. */
    @JvmStatic
    fun createClient(context: Context): PlacesClient = StandInPlacesClient()
}
