/*
 * Gson maps the Hydra collection's "hydra:member" array into a list of consumer packages.
 */
package org.aldenex.queroteconhecer.data.dto

import com.google.gson.annotations.SerializedName

data class ConsumerPackagesResponse(
    @SerializedName("hydra:member")
    val packages: List<ConsumerPackageResponse>
)
