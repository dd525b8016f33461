/*
 * Gson fills androidVersion from the JSON key android_min_version, kept as text.
 */
package org.aldenex.queroteconhecer.data.remote.model

import com.google.gson.annotations.SerializedName

data class AppVersion(
    @SerializedName("android_min_version")
    val androidVersion: String
)
