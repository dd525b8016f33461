/*
 * A Parcelable user profile that Gson fills from JSON, with the id also read from a "customerId"
 * key. Its computed properties turn the raw fields into display values: age, first photo URL,
 * joined interest names, formatted height, ids of new photos, and whether the profile is recent.
 * Each getter reads only the constructor fields and recomputes on every access, so changing a var
 * such as interests updates the next read.
 */
package org.aldenex.queroteconhecer.model.domain.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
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
import org.aldenex.queroteconhecer.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Locale

@Parcelize
data class User(
    @SerializedName(value = "id", alternate = ["customerId"]) val id: String?,
    val name: String?,
    var city: String?,
    var state: String?,
    val email: String?,
    val about: About?,
    val gender: String?,
    val company: Company?,
    val profession: String?,
    val hometown: String?,
    val height: Int?,
    val churchId: String?,
    val location: String?,
    val birthDate: String?,
    val createdAt: String?,
    val mobileNumber: String?,
    val genderDisplay: String?,
    val statusDisplay: String?,
    val invitationCode: String?,
    val birthDateDisplay: String?,
    val churchRoleDisplay: String?,
    val facebookAccessToken: String?,
    val educationalInstitution: EducationalInstitution?,
    val settings: Setting?,
    val exercises: Exercise?,
    val children: AboutChildren?,
    val languages: List<Idiom>?,
    val reportComments: String?,
    val dataSharingAcknowledgmentDate: String?,
    val pendingData: Boolean?,
    val pendingPhotos: Boolean?,
    val status: Status?,
    val churchRole: ChurchRole?,
    val educationalStage: EducationalStage?,
    val photos: ArrayList<Photo>?,
    var interests: List<Interest>?,
    var blockedEdit: Boolean?,
    var nextEdit: String?,
    var roles: List<String>?,
    var chatDataSharingBlocked: Boolean?,
    var accepted: Boolean? = false,
    var isPremium: Boolean?= null
) : Parcelable {

    /**
     * Appends each display name followed by ", " and then cuts off the last two characters, so
     * interests A and B give "A, B, " and then "A, B"; a null or empty list gives "".
     */
    private fun getDisplayNames(interests: List<Interest>?): String {
        var interestsName = ""
        interests?.forEach {
            interestsName += "${it.displayName}, "
        }

        return if (interestsName.length > 2) {
            interestsName.substring(0, interestsName.length - 2)
        } else {
            interestsName
        }
    }

    enum class UserField {
        ABOUT,
        GENDER,
        PROFESSION,
        HEIGHT,
        HOMETOWN,
        STATUS,
        COMPANY,
        EDUCATIONAL_STAGE,
        EDUCATIONAL_INSTITUTION
    }

    /**
     * A null birthDate gives 0; otherwise the age comes from DateUtil.getAge.
     */
    val age: Int
        get() = birthDate?.let {
            DateUtil.getAge(it)
        } ?: 0

    /**
     * Returns "" when photos is null or empty; otherwise the first photo's fullUrl, which is
     * asserted to be non-null.
     */
    val firstPhotoUrl: String
        get() = if (photos.isNullOrEmpty()) "" else photos[0].fullUrl!!

    val interestsName: String
        get() = getDisplayNames(interests)

    /**
     * Values under 100 are shown in centimetres (95 gives "95cm"); others are shown in metres with
     * two decimals (175 gives "1.75m"), using the default locale's decimal separator.
     */
    val formatHeight: String
        get() = when {
            height == null -> ""
            height < 100 -> {
                "%dcm".format(height)
            }
            else -> "%.2fm".format(height / 100f)
        }

    /**
     * Keeps photos flagged as new and skips any without an id; a null photo list gives an empty
     * list.
     */
    val newPhotos: List<Int>
        get() = photos?.filter { it.isNew }?.mapNotNull { it.id }
            ?: emptyList()

    val isProfileCreatedWithinLast15Days: Boolean
        get() {
            if (createdAt == null) return false

            // Only the leading "yyyy-MM-dd" part is parsed, as midnight in the default time zone,
            // so any text after the date does not affect the result.
            val simpleDateFormat = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            )
            return try {
                val dateCreated = simpleDateFormat.parse(createdAt)
                if (dateCreated == null) return false

                val diff = System.currentTimeMillis() - dateCreated.time

                // A null createdAt or a parse failure gives false instead.
                diff < FIFTEEN_DAYS_IN_MILLIS
            } catch (e: Exception) {
                false
            }
        }


    companion object {
        /**
         * 15 × 86,400,000 = 1,296,000,000 ms, which still fits in an Int.
         */
        const val FIFTEEN_DAYS_IN_MILLIS = 15 * 24 * 60 * 60 * 1000
    }
}
