/*
 * Registers with Koin the confirmation screen's view model and a repository bound to its contract.
 */
package org.aldenex.queroteconhecer.screen.confirmation

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val confirmationModule = module {
    viewModel {
        ConfirmationViewModel(get())
    }
    factory<ConfirmationContract.Repository> {
        ConfirmationRepository(get())
    }
}
