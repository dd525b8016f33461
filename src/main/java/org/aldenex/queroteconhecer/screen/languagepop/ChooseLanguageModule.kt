/*
 * Koin wiring: the view model gets the contract's Repository, which a factory builds afresh from
 * an injected PreferencesHelper.
 */
package org.aldenex.queroteconhecer.screen.languagepop

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val chooseLanguageModule = module {
    viewModel { ChooseLanguageViewModel(get()) }
    factory<ChooseLanguageContract.Repository> { ChooseLanguageRepository( get()) }
}
