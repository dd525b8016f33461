/*
 * Holds a token plus a platform string that defaults to "android" when omitted.
 */
package org.aldenex.queroteconhecer.model.domain.notification

data class FcmTokenRequest(
    val token: String,
    val platform: String = "android"
)
