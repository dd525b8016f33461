/*
 * Registers the SMS login screen's view model, repository, and billing and Firebase auth helpers
 * with Koin, handing the given activity to both helpers.
 */
package org.aldenex.queroteconhecer.screen.smslogin

import android.app.Activity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.queroteconhecer.helper.billing.BillingHelper
import org.aldenex.queroteconhecer.helper.billing.BillingHelperImpl
import org.aldenex.queroteconhecer.helper.firebase.FirebaseAuthHelper
import org.aldenex.queroteconhecer.helper.firebase.FirebaseAuthHelperImpl

fun getSmsLoginModule(activity: Activity) = module {

    viewModel { SmsLoginViewModel(get()) }

    // Single keeps one shared instance, while the factories below build a new one per injection.
    single<BillingHelper> { BillingHelperImpl(activity, get()) }

    factory<FirebaseAuthHelper> { FirebaseAuthHelperImpl(activity, get()) }

    factory<SmsLoginContract.Repository> { SmsLoginRepository(get(), get(), get(), get(), get()) }

}
