/*
 * Koin wiring: the view model is built with one injected dependency, and each repository request
 * builds a new instance from three injected dependencies.
 */
package org.aldenex.queroteconhecer.screen.home.pretender

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homePretenderModule = module {
    viewModel { HomePretenderViewModel(get()) }
    factory<HomePretenderContract.Repository> {
        HomePretenderRepository(get(), get(), get())
    }
}
