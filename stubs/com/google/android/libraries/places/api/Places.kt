// Stand-in for the Google Places SDK (not served by any registry): only the members this app calls.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.StandInPlacesClient

object Places {
    /** The API key given at start; like the SDK, a client can only be made once it is set. */
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    /** A client that answers from the Brazilian cities shipped with the stand-in. */
    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        checkNotNull(apiKey) { "Places must be initialized first." }
        return StandInPlacesClient()
    }
}
