/*
 * Wraps the JSON "subscription" object, which stays null when Gson finds it absent or null.
 */
package org.aldenex.queroteconhecer.model.domain.payment

import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @SerializedName("subscription")
    val subscription: Subscription?
)
