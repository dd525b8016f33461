/*
 * Contract for types that return a display name, given an Android Context.
 */
package org.aldenex.queroteconhecer.model.domain.payment

import android.content.Context

interface PaymentMethodTypeTranslate {

    fun getTranslatedName(context: Context): String
}
