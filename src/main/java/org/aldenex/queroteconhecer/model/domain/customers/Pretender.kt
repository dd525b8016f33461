/*
 * Holds a profile record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable, with computed properties that turn its nullable fields into display
 * text. Each getter reads the current field values, so the text changes whenever a mutable field
 * is reassigned. The getters fall back to an empty string or zero when the fields they need are
 * null, which the short constructor relies on.
 */
package org.aldenex.queroteconhecer.model.domain.customers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import kotlinx.android.parcel.Parcelize
import org.aldenex.queroteconhecer.model.domain.children.AboutChildren
import org.aldenex.queroteconhecer.model.domain.church.ChurchRole
import org.aldenex.queroteconhecer.model.domain.education.EducationalStage
import org.aldenex.queroteconhecer.model.domain.exercise.Exercise
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.model.domain.interest.Interest
import org.aldenex.queroteconhecer.model.domain.language.Idiom
import org.aldenex.queroteconhecer.model.domain.settings.Setting
import org.aldenex.queroteconhecer.model.domain.status.Status
import org.aldenex.queroteconhecer.model.domain.user.About
import org.aldenex.queroteconhecer.util.DateUtil

/**
 * iLikes and likedBlock are read from the JSON keys i_likes and liked_blocked. The default empty
 * lists for photos and interests apply only when a Kotlin caller leaves those arguments out.
 */
@Parcelize
data class Pretender(
    var id: String?,
    var likeType: Int?,
    var new: Boolean?,
    var name: String?,
    var city: String?,
    var state: String?,
    var about: About?,
    var gender: String?,
    var birthDate: String?,
    var deletedAt: String?,
    var country: String?,
    var languages: List<Idiom>?,
    var profession: String?,
    var hometown: String?,
    val height: Int?,
    var exercises: Exercise?,
    var children: AboutChildren?,
    var roles: List<String>?,
    var settings: Setting?,
    var status: Status?,
    var churchRole: ChurchRole?,
    var educationalStage: EducationalStage?,
    val photos: List<Photo>? = emptyList(),
    var interests: List<Interest>? = emptyList(),
    @SerializedName("i_likes")
    var iLikes: Boolean? = null,
    @SerializedName("liked_blocked")
    var likedBlock: Boolean? = null,
) : Parcelable {

    /**
     * Passes null explicitly for photos and interests, overriding their empty-list defaults, so a
     * record built here has null lists, not empty ones.
     */
    constructor(id: String?, name: String?) : this(
        id = id,
        likeType = null,
        new = null,
        name = name,
        city = null,
        state = null,
        about = null,
        gender = null,
        birthDate = null,
        deletedAt = null,
        country = null,
        languages = null,
        profession = null,
        hometown = null,
        height = null,
        exercises = null,
        children = null,
        roles = null,
        settings = null,
        status = null,
        churchRole = null,
        educationalStage = null,
        photos = null,
        interests = null,
    )

    /**
     * A null likeType gives false, as does any value other than 2.
     */
    val isSuperLike: Boolean
        get() = likeType == 2

    /**
     * Any non-null deletedAt counts as deleted, even an empty string.
     */
    val isDeleted: Boolean
        get() = deletedAt != null

    val interestsName: String
        get() = getDisplayNames(interests)

    /**
     * Yields "" when photos is null or empty, or when the first photo has no fullUrl.
     */
    val firstPhotoUrl: String
        get() = photos?.getOrNull(0)?.fullUrl.orEmpty()

    val firstName: String
        get() {
            // split never returns an empty list, so the else branch is reached only for a null
            // name; "  Ana Maria " becomes "Ana", and "" stays "".
            val parts = name?.trim()?.split(" ")
            return if (parts?.isNotEmpty() == true) {
                parts.getOrNull(0).orEmpty()
            } else {
                ""
            }
        }

    /**
     * The age is computed by DateUtil.getAge; a null birthDate gives 0.
     */
    val age: Int
        get() = birthDate?.let { DateUtil.getAge(it) } ?: 0

    val formatHeight: String
        get() {
            return if (height != null) {
                // Values under 100 are shown as centimetres, so 95 gives "95cm"; larger values are
                // shown in metres, so 175 gives "1.75m". The decimal separator follows the default
                // locale.
                if (height < 100) {
                    "%dcm".format(height)
                } else {
                    "%.2fm".format(height / 100.0f)
                }
            } else {
                ""
            }
        }

    val church: String
        get() {
            return churchRole?.name ?: ""
        }

    // Current year minus the year taken from the first four characters of birthDate
    fun age(): Int {
        // Ignores month and day, so it can differ from the age property. A null birthDate
        // subtracts 0 and returns the current year.
        val year = Calendar.getInstance()[Calendar.YEAR] - (birthDate?.substring(0, 4)?.toInt() ?: 0)
        return year
    }

    val cityAndState: String
        get() {
            // Reads settings.location rather than the city and state fields. Both values present
            // give "city, UF", one alone gives that value, and neither gives "".
            val location = settings?.location
            return if (!location?.city.isNullOrEmpty() && !location?.UF.isNullOrEmpty()) {
                String.format("%s, %s", location?.city, location?.UF)
            } else if (!location?.city.isNullOrEmpty()) {
                location?.city
                    ?: ""
            } else if (!location?.UF.isNullOrEmpty()) {
                location?.UF
                    ?: ""
            } else {
                ""
            }
        }

    val cityStateCountry: String
        get() {
            // Blank parts are dropped: city "Recife", a blank state and country "Brasil" give
            // "Recife - Brasil", and country alone gives " - Brasil".
            val cityStatePart = listOfNotNull(city?.takeIf { it.isNotBlank() },
                state?.takeIf { it.isNotBlank() }).joinToString(", ")

            val countryPart = country?.takeIf { it.isNotBlank() }?.let { " - $it" } ?: ""

            return if (cityStatePart.isEmpty() && countryPart.isEmpty()) {
                ""
            } else {
                "$cityStatePart$countryPart"
            }
        }

    val firstNameAndAge: String
        get() {
            // Uses the age property rather than age(); "Ana Maria" aged 30 gives "Ana, 30".
            val parts = name?.trim()?.split(" ")
            return if (parts?.isNotEmpty() == true) {
                "%s, %d".format(parts.getOrNull(0), age)
            } else {
                ""
            }
        }


    /**
     * Appends each displayName followed by ", ", then cuts the final two characters; a null or
     * empty list yields "".
     */
    private fun getDisplayNames(interests: List<Interest>?): String {
        var displayNames = ""
        if (interests != null) {
            for (interest in interests) {
                displayNames += "${interest.displayName}, "
            }
            if (displayNames.length > 2) {
                displayNames = displayNames.substring(0, displayNames.length - 2)
            }
        }
        return displayNames
    }
}
