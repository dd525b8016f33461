/*
 * Koin module that builds NoCodeViewModel with no dependencies, for NoCodeActivity's viewModel
 * delegate.
 */
package org.aldenex.queroteconhecer.screen.confirmation.nocode

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val noCodeModule: Module = module(createdAtStart = false) {

    viewModel<NoCodeViewModel> {
        NoCodeViewModel()
    }
}
