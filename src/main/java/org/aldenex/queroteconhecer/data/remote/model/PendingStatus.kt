/*
 * Parcelable status with a boolean flag, report comments defaulting to empty, and a situation code
 * defaulting to PENDING.
 */
package org.aldenex.queroteconhecer.data.remote.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PendingStatus(
    val status: Boolean,
    val reportComments: String = "",
    val situation: Int = PENDING
): Parcelable{
    /**
     * Situation codes: 1 marks pending, 0 marks block.
     */
    companion object{
        const val PENDING = 1
        const val BLOCK = 0
    }
}
