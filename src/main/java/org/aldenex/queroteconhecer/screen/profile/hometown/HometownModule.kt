/*
 * Registers the hometown screen with Koin. The view model is built with one dependency resolved
 * from the scope, and the repository is built from two resolved dependencies.
 */
package org.aldenex.queroteconhecer.screen.profile.hometown

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val hometownModule = module {
    defineModule(this)
}

private fun defineModule(module: Module) {
    module.viewModel { createViewModel(this, it) }
    // Because this is a factory, each request builds a new HometownRepository and no instance is
    // shared.
    module.factory<HometownContract.Repository> { createRepository(this, it) }
}

private fun createViewModel(scope: Scope, parameters: ParametersHolder) = HometownViewModel(
    scope.get()
)

private fun createRepository(scope: Scope, parameters: ParametersHolder): HometownContract.Repository =
    HometownRepository(
        scope.get(),
        scope.get()
    )
