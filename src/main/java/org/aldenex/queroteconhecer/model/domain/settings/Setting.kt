/*
 * Groups profile, discovery, notification, language and account-state fields into one mutable
 * value that Android can pass between components as a Parcelable.
 */
package org.aldenex.queroteconhecer.model.domain.settings

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country

/**
 * The default countryFlag applies only when a caller omits it, so it can still be null.
 */
@Parcelize
data class Setting(
        var mobileNumber: String?,
        var discoveryLocationType: Int?,
        var pushNotifications: PushNotifications?,
        var location: DiscoveryLocation?,
        var emailNotifications: EmailNotifications?,
        var countryFlag: Country? = Country(),
        var language: Language,
        var country: String?,
        var isIncognitoModeActive: Boolean,
        var accountIsDisabled: Boolean,
        var chattingWithSomeone: Boolean
) : Parcelable {
    /**
     * A null countryFlag, a null code or any other casing than "BR" all give false.
     */
    val isBrazil: Boolean
        get() = countryFlag?.code == "BR"
}
