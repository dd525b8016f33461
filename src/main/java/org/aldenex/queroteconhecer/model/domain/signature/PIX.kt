/*
 * Holds a PIX charge for a plan: its payload, QR code, amount, expiry time in epoch seconds and
 * raw next payment date, which Gson reads through SerializedName. The getters work out their
 * display values again on every access.
 */
package org.aldenex.queroteconhecer.model.domain.signature

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.util.TimeZone
import kotlinx.parcelize.Parcelize
import org.aldenex.queroteconhecer.model.domain.payment.Plan
import org.aldenex.queroteconhecer.util.DateUtil
import org.aldenex.queroteconhecer.util.extension.toCurrency

@Parcelize
data class PIX(
    val data: String,
    val expiresAt: Int,
    val qrCode: String,
    val amount: Int,
    val plan: Plan,
    @SerializedName("nextPaymentDate") val _nextPaymentDate: String
) : Parcelable {
    /**
     * Turns the raw yyyy-MM-dd HH:mm:ss text into day/month/year on each read.
     */
    val nextPaymentDate: String
        get() = DateUtil.formatDatetime(_nextPaymentDate, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy")

    val totalInCurrency: String
        get() {
            // Divides by 100 as a double, so an amount of 1990 becomes 19.9 before currency
            // formatting.
            val total = (amount / 100.00)
            return total.toCurrency()
        }

    fun isExpired(): Boolean {
        val now = LocalDateTime.now()
        // Reads expiresAt as epoch seconds and puts it in the device's default zone, so it lines
        // up with now.
        val dueDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(expiresAt.toLong()), TimeZone.getDefault().toZoneId())
        val minutesLeft = Duration.between(now, dueDate).toMinutesPart()
        val secondsLeft = Duration.between(now, dueDate).toSecondsPart()
        return minutesLeft <= 0 && secondsLeft <= 0
    }
}
