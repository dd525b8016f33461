/*
 * Holds whether the submitted registration data is already registered, read by Gson from the
 * "registered" key, and Parcelable for passing between Android components.
 */
package org.aldenex.queroteconhecer.model.domain.register

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateRegisterDataResponse(
    @SerializedName("registered")
    val registered: Boolean
) : Parcelable
