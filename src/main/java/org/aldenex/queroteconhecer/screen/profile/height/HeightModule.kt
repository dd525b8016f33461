package org.aldenex.queroteconhecer.screen.profile.height

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Wires HeightViewModel to a new HeightRepository built from injected API and preferences helpers.
 */
val heightModule = module {

    viewModel { HeightViewModel(get()) }

    factory<HeightContract.Repository> { HeightRepository(get(), get()) }

}
