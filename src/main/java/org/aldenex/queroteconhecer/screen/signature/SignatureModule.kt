/*
 * Builds a Koin module around the given activity. A new SignatureViewModel is made on each
 * request, one BillingHelperImpl that holds the activity is shared, and the repository's five
 * dependencies are resolved by type.
 */
package org.aldenex.queroteconhecer.screen.signature

import android.app.Activity
import org.koin.dsl.module
import org.aldenex.queroteconhecer.helper.billing.BillingHelper
import org.aldenex.queroteconhecer.helper.billing.BillingHelperImpl

fun getSignatureModule(activity: Activity) = module {

    factory { SignatureViewModel(get()) }

    single { BillingHelperImpl(activity, get()) as BillingHelper }

    factory<SignatureContract.Repository> {
        SignatureRepository(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

}
