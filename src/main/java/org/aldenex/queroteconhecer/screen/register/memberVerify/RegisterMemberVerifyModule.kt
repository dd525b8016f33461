/*
 * Koin wiring that builds the view model from an injected repository, itself built from two
 * injected helpers.
 */
package org.aldenex.queroteconhecer.screen.register.memberVerify

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registerMemberVerifyModule = module {
    viewModel { RegisterMemberVerifyViewModel(get()) }
    factory<RegisterMemberVerifyContract.Repository> {
        RegisterMemberVerifyRepository(
            get(),
            get()
        )
    }
}
