/*
 * Holds a Gson-parsed payment method whose card may be null.
 */
package org.aldenex.queroteconhecer.model.domain.payment

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("type")
    val _type: String,
    @SerializedName("card")
    val creditCard: CreditCardReceived?
){

    /**
     * Maps the raw _type string on every access.
     */
    val type: PaymentMethodType
        get() = PaymentMethodType.fromType(_type)
}
