/*
 * Holds a customer's saved payment method as Gson parses it, with a default flag and its card.
 */
package org.aldenex.queroteconhecer.model.domain.payment

import com.google.gson.annotations.SerializedName

data class CustomerPaymentMethod(
    @SerializedName("id")
    val id: String,
    @SerializedName("default")
    val default: Boolean,
    @SerializedName("type")
    val _type: String,
    @SerializedName("card")
    val creditCard: CreditCardReceived

) {
    /**
     * Recomputed from the raw _type string on every read.
     */
    val type: PaymentMethodType
        get() = PaymentMethodType.fromType(_type)
}
