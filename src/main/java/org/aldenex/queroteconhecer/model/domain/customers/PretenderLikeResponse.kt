/*
 * Gson reads the nested "customers" object as a Customers Hydra collection.
 */
package org.aldenex.queroteconhecer.model.domain.customers

import com.google.gson.annotations.SerializedName

data class PretenderLikeResponse(
    @SerializedName("customers") val customers: Customers
)
