/*
 * Carries a single flag telling whether a PIX payment has been paid.
 */
package org.aldenex.queroteconhecer.model.domain.signature

data class ReceivedPIX(
    val paid: Boolean
)
