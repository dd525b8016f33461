/*
 * Builds the Koin definitions for the picker and captures the given activity so the repository can
 * read app assets. The repository is a factory, built anew on each lookup.
 */
package org.aldenex.queroteconhecer.screen.smslogin.country

import android.app.Activity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun getCodeCountryModule(activity: Activity) = module {
    viewModel {
        CodeCountryViewModel(
            repository = get(),
        )
    }

    factory<CodeCountryContract.Repository> {
        CodeCountryRepository(
            activity = activity,
            apiHelper = get(),
        )
    }
}
