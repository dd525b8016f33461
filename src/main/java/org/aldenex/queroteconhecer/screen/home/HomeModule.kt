/*
 * Koin wiring where HomeViewModel receives a HomeRepository, which factory rebuilds on every
 * request.
 */
package org.aldenex.queroteconhecer.screen.home

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeModule = module {
    viewModel { HomeViewModel(get()) }
    factory<HomeContract.Repository> { HomeRepository(get(), get(), get(), get()) }
}
