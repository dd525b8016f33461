/*
 * Koin wiring for the country search screen: the view model gets a repository, and each repository
 * request builds a new instance from the API and preferences helpers.
 */
package org.aldenex.queroteconhecer.screen.searchcountry

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchCountriesModule = module {
    viewModel {
        SearchCountryViewModel(get())
    }
    factory<SearchCountryContract.Repository> {
        return@factory SearchCountryRepository(
            apiHelper = get(),
            preferencesHelper = get()
        )
    }
}
