/*
 * Registers this screen with Koin, resolving each constructor argument from the container.
 */
package org.aldenex.queroteconhecer.screen.searchcity

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchCityModule = module {
//    viewModel
    viewModel<SearchCityViewModel> {
        SearchCityViewModel(
            repository = get()
        )
    }

// repository
    factory<SearchCityContract.Repository> {
        SearchCityRepository(
            apiHelper = get(),
            preferencesHelper = get()
        )
    }
}
