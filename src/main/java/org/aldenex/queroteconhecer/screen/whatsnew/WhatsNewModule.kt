/*
 * Registers Koin factories for the what's-new view model and repository, so each injection builds
 * a new instance; the view model receives the repository and the repository receives its two
 * helpers, each resolved by type from the graph.
 */
package org.aldenex.queroteconhecer.screen.whatsnew

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val whatsNewModule = module {
  declareDefinitions()
}

private fun Module.declareDefinitions() {
  factory { createViewModel(it) }
  factory { createRepository(it) }
}

private fun Scope.createViewModel(params: ParametersHolder): WhatsNewViewModel {
  return WhatsNewViewModel(get())
}

private fun Scope.createRepository(params: ParametersHolder): WhatsNewContract.Repository {
  return WhatsNewRepository(get(), get())
}
