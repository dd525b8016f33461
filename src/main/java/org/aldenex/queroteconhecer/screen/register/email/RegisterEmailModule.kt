/*
 * Koin module that supplies a new email-check repository on each injection, plus the screen's view
 * model.
 */
package org.aldenex.queroteconhecer.screen.register.email

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registerEmailModule = module {

    factory<RegisterEmailContract.Repository> { RegisterEmailRepository(get()) }

    viewModel { RegisterEmailViewModel(get()) }
}
