/*
 * Formats a Double as Brazilian real currency, using the pt-BR locale.
 */
package org.aldenex.queroteconhecer.util.extension

import java.text.NumberFormat
import java.util.Locale

fun Double.toCurrency(): String {
    return NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
            .format(this)
}
