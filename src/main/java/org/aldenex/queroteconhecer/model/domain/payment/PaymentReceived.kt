/*
 * Holds one received payment as deserialized by Gson from JSON keys named after each field, and
 * derives display text from it: the billing period built from the raw start and finish timestamps,
 * and the plan price as currency.
 */
package org.aldenex.queroteconhecer.model.domain.payment

import com.google.gson.annotations.SerializedName
import org.aldenex.queroteconhecer.util.DateUtil
import org.aldenex.queroteconhecer.util.extension.toCurrency

data class PaymentReceived(
    @SerializedName("invoiceId")
    val invoiceId: String?,
    @SerializedName("paymentId")
    val paymentId: String?,
    @SerializedName("type")
    val type: Int,
    @SerializedName("paid")
    val paid: Boolean,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod,
    @SerializedName("plan")
    val plan: Plan,
    @SerializedName("planName")
    val planName: String?,
    @SerializedName("startedAt")
    val startedAt: String,
    @SerializedName("finishedAt")
    val finishedAt: String
) {

    val period: String
        get() {
            // The local vals shadow the properties, but each right-hand side still reads the
            // constructor property. Both timestamps must match "yyyy-MM-dd HH:mm:ss" and are
            // rewritten as "dd/MM/yyyy".
            val startedAt = DateUtil.formatDatetime(startedAt, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy")
            val finishedAt = DateUtil.formatDatetime(finishedAt, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy")
            return "$startedAt - $finishedAt"
        }

    /**
     * The Int amount is divided by 100.0 so that 2990 becomes 29.9. Dividing by an Int would drop
     * the cents.
     */
    val totalInCurrency: String get() = (plan.amount / 100.0).toCurrency()
}
