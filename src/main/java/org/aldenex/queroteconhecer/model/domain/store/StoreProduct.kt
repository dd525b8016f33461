/*
 * Holds one store product's data as read-only fields, and can travel inside a Parcel between
 * Android components.
 */
package org.aldenex.queroteconhecer.model.domain.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreProduct(
    val id: Int,
    val title: String,
    val displayTitle: String,
    val price: Double,
    val quantity: Int,
    val androidId: String,
    val type: ShowcaseType,
    val active: Boolean
) : Parcelable
