// Stand-in for the Google Places SDK (not served by any registry): only the members this app calls.
package com.google.android.libraries.places.api.model

/** Groups the requests of one autocomplete session; each instance is a new session. */
class AutocompleteSessionToken private constructor() {

    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken()
    }
}
