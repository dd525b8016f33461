/*
 * Holds card details that Gson fills from the JSON keys brand, last4, expYear, expMonth and
 * wallet, and maps the wallet or brand to a drawable icon.
 */
package org.aldenex.queroteconhecer.model.domain.payment

import com.google.gson.annotations.SerializedName

import java.util.Locale

import org.aldenex.queroteconhecer.R

data class CreditCardReceived(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("last4")
    val last4: Int,
    @SerializedName("expYear")
    val expYear: Int,
    @SerializedName("expMonth")
    val expMonth: Int,
    @SerializedName("wallet")
    val wallet: String?,
){

    /**
     * A non-null wallet alone picks the icon, so an unrecognised wallet gets ic_credit_card even
     * if the brand matches. For example, a null wallet with brand "VISA" gives ic_visa.
     */
    fun getBrandIcon(): Int {
        // The wallet name is matched as given; only the brand is lowercased
        return when(wallet ?: brand.lowercase(Locale.ROOT)) {
            "visa" -> R.drawable.ic_visa
            "mastercard" -> R.drawable.ic_mastercard
            "maestro" -> R.drawable.ic_maestro
            "american express" -> R.drawable.ic_american_express
            "discover & diners" -> R.drawable.ic_discover
            "apple_pay" -> R.drawable.ic_apple_pay
            "google_pay" -> R.drawable.ic_google_pay
            else -> R.drawable.ic_credit_card
        }
    }
}
