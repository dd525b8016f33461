package org.aldenex.queroteconhecer.model.domain.filter

import com.google.gson.annotations.SerializedName

/**
 * Body of the filter update: the same keys as Filter, each list holding only the ids (country
 * codes, state ufs, city IBGE codes) of the chosen items.
 */
data class UpdateFilter(
    @SerializedName("desiredMinimumAge") val desiredMinimumAge: Int?,
    @SerializedName("desiredMaximumAge") val desiredMaximumAge: Int?,
    @SerializedName("desiredCountries") val desiredCountries: List<String>,
    @SerializedName("desiredStates") val desiredStates: List<String>,
    @SerializedName("desiredMunicipios") val desiredCities: List<Int>,
    @SerializedName("desiredRegions") val desiredRegions: List<Int>,
    @SerializedName("desiredLanguages") val desiredLanguages: List<Int>?,
    @SerializedName("desiredChurchRole") val desiredChurchRole: List<Int>?,
    @SerializedName("desiredEducationalStage") val desiredEducationalStage: List<Int>?
)
