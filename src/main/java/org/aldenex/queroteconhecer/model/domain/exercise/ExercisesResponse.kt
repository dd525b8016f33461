/*
 * Wraps the exercise list that Gson reads from a JSON "data" field, and is Parcelable.
 */
package org.aldenex.queroteconhecer.model.domain.exercise

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExercisesResponse(
    @SerializedName("data")
    val data: List<Exercise>
): Parcelable
