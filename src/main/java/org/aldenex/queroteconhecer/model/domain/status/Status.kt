/*
 * Wraps a numeric status id in a Parcelable record, with the id meanings given by the companion
 * constants, and derives purchase ability, denial and the next status on save.
 */
package org.aldenex.queroteconhecer.model.domain.status

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Status(

    var id: Int?,
    val name: String? = "",
    val displayName: String? = ""

) : Parcelable {

    // Active or awaiting approval of changes
    fun userAbleToPurchase() = id in listOf(20, 30)
    /**
     * Covers both administrator rejections, 60 and 70; a null id gives false.
     */
    fun wasDenied() = id == 60 || id == 70

    /**
     * A failed registration (60) restarts at 10; any other id, null included, becomes 30 with
     * pending data or 20 without, e.g. 70 plus pending data gives 30.
     */
    fun statusPut(hasPendingData: Boolean) = when (id) {
        60 -> Status(10)
        else -> {
            if (hasPendingData) Status(30)
            else Status(20)
        }
    }

    companion object {

        const val AWAITING_INITIAL_APPROVAL = 10
        const val ACTIVE = 20
        const val AWAITING_APPROVAL_OF_CHANGES = 30
        const val DEACTIVATED = 40
        const val INACTIVATED_BY_ADMINISTRATOR = 50
        const val REGISTRATION_FAILED_BY_THE_ADMINISTRATOR = 60
        const val CHANGES_DISAPPROVED_BY_THE_ADMINISTRATOR = 70

    }

    override fun toString(): String {

        return "Status(id=$id, name=$name, displayName=$displayName)"
    }

}
