/*
 * Registers the detail view model with Koin, plus a factory that builds a new repository on each
 * request, each resolving two dependencies.
 */
package org.aldenex.queroteconhecer.screen.pretender

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val pretenderDetailModule = module {
    viewModel {
        PretenderDetailViewModel(
            get(),
            get()
        )
    }

    factory<PretenderDetailContract.Repository> {
        PretenderDetailRepository(
            get(),
            get()
        )
    }
}
