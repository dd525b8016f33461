/*
 * Gson maps only the "hydra:member" array to pretenders and skips any other keys.
 */
package org.aldenex.queroteconhecer.model.domain.customers

import com.google.gson.annotations.SerializedName

data class FetchCustomersResponseBody(
    @SerializedName("hydra:member") val pretenders: List<Pretender>
)
