/*
 * Builds the splash Koin module. It provides the view model, a single BillingHelper tied to the
 * given activity, and a repository created fresh on each request.
 */
package org.aldenex.queroteconhecer.screen.splash

import android.app.Activity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.aldenex.queroteconhecer.helper.billing.BillingHelper
import org.aldenex.queroteconhecer.helper.billing.BillingHelperImpl

fun getSplashModule(activity: Activity): Module = module {
    viewModel {
        SplashViewModel(
            get()
        )
    }
    // Single means one instance per loaded module. SplashActivity reloads the module so the helper
    // binds to the new activity.
    single<BillingHelper> {
        BillingHelperImpl(
            activity, get()
        )
    }
    factory<SplashContract.Repository> {
        SplashRepository(
            get(), get(),
            get(), get()
        )
    }
}
