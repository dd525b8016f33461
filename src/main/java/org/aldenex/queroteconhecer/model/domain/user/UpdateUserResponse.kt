/*
 * Gson reads a reply into the user plus its message and title, renaming the JSON keys customer and
 * detail.
 */
package org.aldenex.queroteconhecer.model.domain.user

import com.google.gson.annotations.SerializedName

data class UpdateUserResponse(
    @SerializedName("customer")
    val user: User,
    @SerializedName("detail")
    val message: String,
    @SerializedName("title")
    val title: String,
)
