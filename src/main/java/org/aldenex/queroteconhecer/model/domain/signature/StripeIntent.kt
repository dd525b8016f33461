/*
 * Groups Stripe payment values; Gson reads customerId from the JSON key stripeId.
 */
package org.aldenex.queroteconhecer.model.domain.signature

import com.google.gson.annotations.SerializedName

data class StripeIntent(
    @SerializedName("stripeId")
    val customerId: String,
    val paymentIntent: String,
    val ephemeralKey: String,
    val publishableKey: String
)
