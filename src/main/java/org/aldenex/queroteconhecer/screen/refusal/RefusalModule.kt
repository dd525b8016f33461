/*
 * Koin wiring: the view model gets a repository that the factory creates fresh on every request.
 */
package org.aldenex.queroteconhecer.screen.refusal

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val refusalModule = module {
    viewModel { RefusalViewModel(get<RefusalContract.Repository>()) }
    factory<RefusalContract.Repository> { RefusalRepository(get(), get()) }
}
