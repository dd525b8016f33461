/*
 * Koin wiring: FilterViewModel receives an injected repository, and factory creates a fresh
 * FilterRepository per request.
 */
package org.aldenex.queroteconhecer.screen.filter

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val filterModule = module(createdAtStart = false) {
    viewModel { FilterViewModel(get()) }
    factory<FilterContract.Repository> { FilterRepository(get(), get()) }
}
