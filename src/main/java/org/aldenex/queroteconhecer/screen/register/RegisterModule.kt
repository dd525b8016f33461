/*
 * Builds a Koin module tied to one Activity. The billing and Firebase auth helpers are constructed
 * around that activity, and the repository gets seven helpers resolved from Koin.
 */
package org.aldenex.queroteconhecer.screen.register

import android.app.Activity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.queroteconhecer.helper.billing.BillingHelper
import org.aldenex.queroteconhecer.helper.billing.BillingHelperImpl
import org.aldenex.queroteconhecer.helper.firebase.FirebaseAuthHelper
import org.aldenex.queroteconhecer.helper.firebase.FirebaseAuthHelperImpl

fun registerModule(activity: Activity) = module {
    viewModel {
        RegisterViewModel(repository = get())
    }

    // single: one BillingHelper per loaded module, shared by every repository resolved here, while
    // FirebaseAuthHelper below is a factory and is rebuilt on each resolution.
    single {
        BillingHelperImpl(
            activity = activity,
            crashlyticsHelper = get()
        ) as BillingHelper
    }
    factory {
        FirebaseAuthHelperImpl(
            activity = activity,
            crashlyticsHelper = get()
        ) as FirebaseAuthHelper
    }

    // factory: each resolution, such as each new RegisterViewModel, gets a fresh
    // RegisterRepository.
    factory<RegisterContract.Repository> {
        RegisterRepository(
            apiHelper = get(),
            preferencesHelper = get(),
            emailHelper = get(),
            firebaseAuthHelper = get(),
            firebaseMessagingHelper = get(),
            crashlyticsHelper = get(),
            billingHelper = get()
        )
    }
}
