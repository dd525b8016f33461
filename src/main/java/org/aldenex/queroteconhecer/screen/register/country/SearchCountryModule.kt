/*
 * Registers a Koin module whose factories build a new SearchCountryViewModel and
 * SearchCountryRepository on each request; each resolves its one constructor argument with get()
 * and ignores the parameters passed in.
 */
package org.aldenex.queroteconhecer.screen.register.country

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val searchCountryModule = module { configureModule(this) }

private fun configureModule(module: Module) {
  module.run {
    factory { createViewModel(it) }
    factory { createRepository(it) }
  }
}

private fun Scope.createViewModel(parameters: ParametersHolder): SearchCountryViewModel =
  SearchCountryViewModel(get())

private fun Scope.createRepository(parametersHolder: ParametersHolder): SearchCountryContract.Repository =
  SearchCountryRepository(get())
