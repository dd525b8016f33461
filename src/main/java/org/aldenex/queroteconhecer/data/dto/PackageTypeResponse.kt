/*
 * Gson model of a package type, carrying both a name and a display name.
 */
package org.aldenex.queroteconhecer.data.dto

import com.google.gson.annotations.SerializedName

data class PackageTypeResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("displayName") val displayName: String,
)
