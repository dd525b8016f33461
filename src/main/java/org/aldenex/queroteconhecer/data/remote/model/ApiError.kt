/*
 * Holds an error reply's account flags (block, premium, pending, accepted) together with blocking
 * time, message and report comments.
 */
package org.aldenex.queroteconhecer.data.remote.model

data class ApiError(
    val block: Boolean,
    val premium: Boolean,
    val pending: Boolean,
    val accepted: Boolean,
    val inactivatedByPersonalData: Boolean,
    val blockingTime: String,
    val message: String,
    val reportComments: String
)
