/*
 * Holds a user's subscription as deserialized from JSON. Raw timestamp and type fields carry an
 * underscore prefix, and computed getters expose formatted versions of them. Dates, price and
 * payment type are recomputed from the raw values on every read rather than stored.
 */
package org.aldenex.queroteconhecer.model.domain.payment

import android.content.Context
import com.google.gson.annotations.SerializedName
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.util.DateUtil
import org.aldenex.queroteconhecer.util.extension.toCurrency

data class Subscription(
    @SerializedName("createdAt")
    val _createdAt: String,
    @SerializedName("startedAt")
    val startedAt: String,
    @SerializedName("finishedAt")
    val finishedAt: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("plan")
    val plan: Plan,
    @SerializedName("paid")
    val paid: Boolean,
    @SerializedName("type")
    val _type: Int,
    @SerializedName("endsAt")
    val _endsAt: String?,
    @SerializedName("nextPaymentDate")
    val _nextPaymentDate: String?,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod?
) {

    val createdAt: String get() = DateUtil.formatDatetime(_createdAt, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy")

    /**
     * Returns null when the raw value is absent. Otherwise it converts "yyyy-MM-dd HH:mm:ss" to
     * "dd/MM/yyyy".
     */
    val endsAt: String? get() = _endsAt?.let { DateUtil.formatDatetime(it, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy") }

    /**
     * Same source as nextPaymentDateShort, but with a long textual month pattern. The month name
     * follows the default locale of the date formatting.
     */
    val nextPaymentDateLong: String? get() = _nextPaymentDate?.let {
        DateUtil.formatDatetime(it, "yyyy-MM-dd HH:mm:ss", "dd 'de' MMMM 'de' yyyy")
    }

    val nextPaymentDateShort: String? get() = _nextPaymentDate?.let {
        DateUtil.formatDatetime(it, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy")
    }

    val totalInCurrency: String get() = (plan.amount / 100.0).toCurrency()

    /**
     * Converts the raw integer through PaymentMethodType.fromType on each access.
     */
    val type: PaymentMethodType get() = PaymentMethodType.fromType(_type)

    /**
     * Quarterly plans get R.string.price_per_month appended. Every other recurrence gets
     * R.string.price_per_year.
     */
    fun getTotalWithRecurrence(context: Context): String = totalInCurrency + if (plan.isQuarterly) {
        context.getString(R.string.price_per_month)
    } else {
        context.getString(R.string.price_per_year)
    }
}
