/*
 * Holds a language tag for the request, defaulting to en-US when none is passed.
 */
package org.aldenex.queroteconhecer.data.remote.model

data class GetCountriesRequest(
    val language: String = "en-US"
)
