/*
 * Dates are converted between text patterns, parsed into Date values and turned into ages, and
 * each call builds a new SimpleDateFormat in the device's default locale. The constants name the
 * display and API patterns. The format methods turn parse failures into an empty string and
 * getDate turns them into null. getAge(Date) throws for a birth date in the future, and
 * getAge(String) can also throw on Oreo and later when LocalDate.parse rejects the text.
 */
package org.aldenex.queroteconhecer.util

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.aldenex.queroteconhecer.util.extension.isAtLeastOreo

object DateUtil {
    const val DATE_FORMAT_LOCAL = "dd/MM/yyyy"
    const val TIME_FORMAT_LOCAL = "HH:mm"
    const val NEXT_PAYMENT_DATE_FORMAT = "dd 'de' MMMM 'de' yyyy"
    const val DATE_FORMAT_API = "yyyy-MM-dd"
    const val DATE_TIME_FORMAT_API = "yyyy-MM-dd HH:mm:ss"
    const val DATE_TIME_UTC_FORMAT_API = "yyyy-MM-dd'T'HH:mm:ss"
    private const val DATE_TIME_FORMAT = "yyyy-MM-dd_HH:mm:ss"

    /**
     * The text is parsed with oldFormat and the Date is printed with newFormat. A null input,
     * unparsable text or an invalid pattern each give "". DateFormat.parse(String) reads from the
     * start of the text and ignores anything trailing.
     */
    fun formatDate(dateAsString: String?, oldFormat: String, newFormat: String): String {
        return try {
            val date = if (dateAsString != null) SimpleDateFormat(
                oldFormat,
                Locale.getDefault()
            ).parse(dateAsString) else null
            val newDate = date?.let {
                SimpleDateFormat(
                    newFormat,
                    Locale.getDefault()
                ).format(it)
            }
            newDate ?: ""
        } catch (exception: Exception) {
            ""
        }
    }

    /**
     * This delegates to formatDate with DATE_FORMAT_API as the source pattern.
     */
    fun formatDateFromApi(dateAsString: String, newFormat: String): String {
        return try {
            formatDate(dateAsString, DATE_FORMAT_API, newFormat)
        } catch (exception: Exception) {
            ""
        }
    }

    /**
     * The input is read as GMT, but the output formatter keeps the device time zone, so the text
     * shifts to local time: 10:00 read here prints as 07:00 on a device at UTC-3.
     */
    fun formatDatetime(dateAsString: String, oldFormat: String, newFormat: String): String {
        try {
            val oldDateFormat = SimpleDateFormat(oldFormat, Locale.getDefault())
            oldDateFormat.timeZone = TimeZone.getTimeZone("GMT")

            val date = oldDateFormat.parse(dateAsString)

            val newDate = date?.let {
                SimpleDateFormat(
                    newFormat,
                    Locale.getDefault()
                ).format(it)
            }

            return newDate ?: ""
        } catch (exception: Exception) {
            return ""
        }
    }

    /**
     * This is a strict parse through getDate with the API pattern, and it gives null on failure.
     */
    private fun getDateFromApi(dateAsString: String): Date? {
        return getDate(dateAsString, DATE_FORMAT_API)
    }

    /**
     * The age is the year difference, minus one when this year's birthday is not reached yet,
     * judged by month and then by day. Born month 8 day 20 and today month 8 day 10 with a
     * difference of 30 gives 29.
     */
    fun getAge(date: Date): Int {
        val now = Calendar.getInstance()
        val dateOfBirth = Calendar.getInstance()
        dateOfBirth.time = date

        if (dateOfBirth.after(now)) {
            throw IllegalArgumentException()
        } else {
            var age = now[Calendar.YEAR] - dateOfBirth[Calendar.YEAR]
            val month1 = now[Calendar.MONTH]
            val month2 = dateOfBirth[Calendar.MONTH]

            if (month2 > month1) {
                age--
            } else if (month1 == month2) {
                val day1 = now[Calendar.DAY_OF_MONTH]
                val day2 = dateOfBirth[Calendar.DAY_OF_MONTH]
                if (day2 > day1) {
                    age--
                }
            }

            return age
        }
    }

    /**
     * On Oreo and later, LocalDate.parse expects ISO yyyy-MM-dd and Period.years counts whole
     * years. Below Oreo, a failed strict parse returns 0.
     */
    fun getAge(dateAsString: String): Int {
        return if (isAtLeastOreo()) {
            val today = LocalDate.now()           // Today's date
            val birthday: LocalDate = LocalDate.parse(dateAsString)
            val p: Period = Period.between(birthday, today)
            p.years
        } else {
            getAge(getDateFromApi(dateAsString) ?: return 0)
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getCurrentDateTime(): String {
        return SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).format(
            Calendar.getInstance().time
        )
    }

    @SuppressLint("SimpleDateFormat")
    fun getCurrentDateTime(format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(
            Calendar.getInstance().time
        )
    }

    /**
     * A non-lenient parse rejects out-of-range fields such as month 13 instead of rolling them
     * over. Only a ParseException is caught, and an invalid pattern throws from the constructor,
     * which runs before the try.
     */
    fun getDate(dateAsString: String, pattern: String): Date? {
        val format: DateFormat = SimpleDateFormat(
            pattern,
            Locale.getDefault()
        )
        format.isLenient = false
        try {
            return format.parse(dateAsString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }
}
