/*
 * Koin wiring: the view model receives the repository, which is created fresh for each request.
 */
package org.aldenex.queroteconhecer.screen.register.fragment.phone

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registerPhoneModule = module {
  viewModel { RegisterPhoneViewModel(get()) }
  factory<RegisterPhoneContract.Repository> { RegisterPhoneRepository(get()) }
}
