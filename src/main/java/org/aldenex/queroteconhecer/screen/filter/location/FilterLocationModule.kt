/*
 * Koin wiring: the ViewModel gets a repository that is built fresh on each request from three
 * injected helpers.
 */
package org.aldenex.queroteconhecer.screen.filter.location

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val filterLocationModule = module {
    viewModel { FilterLocationViewModel(get()) }
    factory<FilterLocationContract.Repository> { FilterLocationRepository(get(), get(), get()) }
}
