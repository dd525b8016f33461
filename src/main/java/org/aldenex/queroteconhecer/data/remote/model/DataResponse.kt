/*
 * Generic wrapper whose payload of type T is read from the JSON key data.
 */
package org.aldenex.queroteconhecer.data.remote.model

import com.google.gson.annotations.SerializedName

data class DataResponse<T>(
    @SerializedName("data")
    val data: T
)
