/*
 * Koin module for this step: the view model receives the Repository binding, which the factory
 * creates new on each resolution, wired to the API and preferences helpers.
 */
package org.aldenex.queroteconhecer.screen.register.churchrole

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registerChurchRoleModule = module {
    viewModel {
        RegisterChurchRoleViewModel(get())
    }
    factory<RegisterChurchRoleContract.Repository> {
        RegisterChurchRoleRepository(
            apiHelper = get(),
            preferencesHelper = get()
        )
    }
}
