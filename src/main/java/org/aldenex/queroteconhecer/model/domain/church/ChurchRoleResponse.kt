/*
 * Keeps the church roles in two separate lists, one male and one female, and is Parcelable through
 * Parcelize.
 */
package org.aldenex.queroteconhecer.model.domain.church

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChurchRoleResponse(val male: List<ChurchRole>, val female: List<ChurchRole>) :
    Parcelable
