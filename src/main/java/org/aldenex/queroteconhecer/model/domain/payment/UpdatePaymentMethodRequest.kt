/*
 * Data class holding one payment method String, with value equality.
 */
package org.aldenex.queroteconhecer.model.domain.payment

data class UpdatePaymentMethodRequest(
    val paymentMethod: String
)
