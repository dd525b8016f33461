/*
 * Shared response fields for models. Gson fills boost from the "hydra:description" key, and both
 * flags default to false.
 */
package org.aldenex.queroteconhecer.base

import com.google.gson.annotations.SerializedName

open class BaseModel(
    val errorMessage: String,
    val successMessage: String,
    @SerializedName("hydra:description")
    val boost: String,
    val status: Boolean = false,
    val cancel: Boolean = false
)
