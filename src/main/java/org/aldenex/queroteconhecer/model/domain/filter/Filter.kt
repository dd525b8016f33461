/*
 * Carries optional matching criteria (age bounds, places, church roles, languages and educational
 * stages). Gson reads and writes it by the SerializedName keys, and Android can pass it between
 * components as a Parcelable.
 */
package org.aldenex.queroteconhecer.model.domain.filter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.aldenex.queroteconhecer.model.domain.church.ChurchRole
import org.aldenex.queroteconhecer.model.domain.city.City
import org.aldenex.queroteconhecer.model.domain.education.EducationalStage
import org.aldenex.queroteconhecer.model.domain.language.Idiom
import org.aldenex.queroteconhecer.model.domain.region.Region
import org.aldenex.queroteconhecer.model.domain.state.State
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

/**
 * Parcelize builds the parcel code from the constructor properties. Every property is nullable, so
 * Gson leaves one null when its key is absent. The JSON keys come only from the annotations:
 * desiredCities is stored under "desiredMunicipios". agesAllowed is a val and cannot be reassigned
 * after construction.
 */
@Parcelize
data class Filter(
    @SerializedName("churchRole") var churchRole: ChurchRole?,
    @SerializedName("desiredMinimumAge") var desiredMinimumAge: Int?,
    @SerializedName("desiredMaximumAge") var desiredMaximumAge: Int?,
    @SerializedName("desiredCountries") var desiredCountries: List<CountryFetched>?,
    @SerializedName("desiredStates") var desiredStates: List<State>?,
    @SerializedName("desiredMunicipios") var desiredCities: List<City>?,
    @SerializedName("desiredRegions") var desiredRegions: List<Region>?,
    @SerializedName("desiredChurchRole") var desiredChurchRole: List<ChurchRole>?,
    @SerializedName("desiredLanguages") var desiredLanguages: List<Idiom>?,
    @SerializedName("desiredEducationalStage") var desiredEducationalStage: List<EducationalStage>?,
    @SerializedName("ages_allowed") val agesAllowed: AgesAllowed?
): Parcelable
