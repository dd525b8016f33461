/*
 * Gson model of a package JSON object, with its package type nested as a separate object.
 */
package org.aldenex.queroteconhecer.data.dto

import com.google.gson.annotations.SerializedName

data class ConsumerPackageResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("active") val active: Boolean,
    @SerializedName("type") val type: PackageTypeResponse
)
