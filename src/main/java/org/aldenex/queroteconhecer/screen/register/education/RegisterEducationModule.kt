/*
 * Registers the view model with Koin. A factory creates a new repository on each injection, with
 * both helpers resolved from the container.
 */
package org.aldenex.queroteconhecer.screen.register.education

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registerEducationModule = module {
    viewModel { RegisterEducationViewModel(
        repository = get()
    ) }

    factory<RegisterEducationContract.Repository> {
        RegisterEducationRepository(
            apiHelper = get(),
            preferencesHelper = get()
        )
    }
}
