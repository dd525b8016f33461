// Stand-in for the Google Places SDK (not served by any registry): only the members this app calls.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.AutocompleteSessionToken

/**
 * Holds an autocomplete search's query, type filter and session token from the builder; unset ones
 * stay null or empty.
 */
class FindAutocompletePredictionsRequest private constructor(
    val query: String?,
    val typesFilter: List<String>,
    val sessionToken: AutocompleteSessionToken?
) {

    class Builder internal constructor() {
        private var query: String? = null
        private var typesFilter: List<String> = emptyList()
        private var sessionToken: AutocompleteSessionToken? = null

        fun setQuery(query: String?): Builder = apply { this.query = query }

        fun setTypesFilter(typesFilter: List<String>): Builder =
            apply { this.typesFilter = typesFilter }

        fun setSessionToken(sessionToken: AutocompleteSessionToken?): Builder =
            apply { this.sessionToken = sessionToken }

        fun build() = FindAutocompletePredictionsRequest(query, typesFilter, sessionToken)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
