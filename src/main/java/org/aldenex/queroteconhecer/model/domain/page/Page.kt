/*
 * Holds a page's id, slug and text, parcelable for passing between Android components.
 */
package org.aldenex.queroteconhecer.model.domain.page

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Page (
    val id: Int,
    val slug: String,
    val text: String
) : Parcelable
