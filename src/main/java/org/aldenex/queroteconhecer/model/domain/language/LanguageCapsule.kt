/*
 * Wraps one Language in a private property, still carried through parceling and data-class
 * equality.
 */
package org.aldenex.queroteconhecer.model.domain.language

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LanguageCapsule(
    private val language: Language
) : Parcelable
