package org.aldenex.queroteconhecer.model.exception

/**
 * A failed Play Billing request: code is the BillingClient response code (3 is
 * BILLING_UNAVAILABLE) and message the debug message that came with it.
 */
class BillingException(val code: Int, override val message: String) : Exception(message)
