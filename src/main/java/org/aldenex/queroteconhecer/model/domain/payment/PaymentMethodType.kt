package org.aldenex.queroteconhecer.model.domain.payment

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.Locale
import org.aldenex.queroteconhecer.R

/**
 * How a subscription or invoice is paid. Subscriptions and invoices send the method as a number
 * (type), payment methods as a name (key); Stripe payment methods name their kind "card".
 */
enum class PaymentMethodType(
    private val type: Int,
    private val keys: List<String>,
    val title: String,
    @DrawableRes private val icon: Int?,
    @StringRes private val translatedName: Int
) : PaymentMethodTypeTranslate {

    GOOGLE(1, listOf("google"), "Google Play", R.drawable.ic_google_pay, R.string.payment_method_google_play),
    STRIPE(2, listOf("stripe", "card"), "Stripe", R.drawable.ic_credit_card, R.string.payment_method_credit_card),
    PIX(3, listOf("pix"), "Pix", null, R.string.payment_method_pix);

    /**
     * Null when the method has no icon.
     */
    fun getIcon(): Int? = icon

    override fun getTranslatedName(context: Context): String = context.getString(translatedName)

    /**
     * Google Play subscriptions are cancelled in the Play Store; the others are billed by the
     * server, which can stop them.
     */
    fun isAllowedToCancel(): Boolean = this != GOOGLE

    /**
     * Only a card subscription can swap its plan in place; the others pay for a new plan anew.
     */
    fun isAllowedToChange(): Boolean = this == STRIPE

    companion object {

        /**
         * Unknown numbers are taken as Google Play, the store the app is sold through.
         */
        fun fromType(type: Int): PaymentMethodType = values().firstOrNull { it.type == type } ?: GOOGLE

        /**
         * The name is matched ignoring case; unknown names are taken as Google Play.
         */
        fun fromType(type: String): PaymentMethodType {
            val key = type.lowercase(Locale.ROOT)
            return values().firstOrNull { key in it.keys } ?: GOOGLE
        }
    }
}
