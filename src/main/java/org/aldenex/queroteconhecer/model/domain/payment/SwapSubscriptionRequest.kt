/*
 * Data class holding one Int plan id, with value equality.
 */
package org.aldenex.queroteconhecer.model.domain.payment

data class SwapSubscriptionRequest(
    val planId: Int
)
