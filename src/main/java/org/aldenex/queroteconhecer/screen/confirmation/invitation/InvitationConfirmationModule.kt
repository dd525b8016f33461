/*
 * Wires the invitation confirmation view model to its repository in Koin.
 */
package org.aldenex.queroteconhecer.screen.confirmation.invitation

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val invitationConfirmationModule = module {
    viewModel {
        InvitationConfirmationViewModel(
            repository = get(),
        )
    }
    // The factory builds a new repository for every injection, each getting PreferencesHelper from
    // Koin.
    factory<InvitationConfirmationContract.Repository> {
        InvitationConfirmationRepository(
            preferencesHelper = get(),
        )
    }
}
