/*
 * Describes one church role as a record that Parcelize makes Parcelable, so it can be passed in
 * Android Bundles.
 */
package org.aldenex.queroteconhecer.model.domain.church

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChurchRole(val id: Int, val name: String, val displayName: String) :
    Parcelable
