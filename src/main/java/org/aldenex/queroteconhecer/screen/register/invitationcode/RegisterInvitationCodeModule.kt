/*
 * Registers the view model with Koin and builds a new repository for each request from two
 * container-resolved dependencies.
 */
package org.aldenex.queroteconhecer.screen.register.invitationcode

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registerInvitationCodeModule = module {
    viewModel { RegisterInvitationCodeViewModel(get()) }
    factory<RegisterInvitationCodeContract.Repository> {
        RegisterInvitationCodeRepository(
            get(),
            get()
        )
    }
}
