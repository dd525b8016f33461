/*
 * Registers the login screen's Koin bindings, a view model and a repository factory, each built by
 * resolving constructor arguments from the scope.
 */
package org.aldenex.queroteconhecer.screen.login

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val loginModule = module {
    configureLoginModule(this)
}

private fun configureLoginModule(module: Module) {
    module.viewModel { createLoginViewModel(this, it) }
    // A factory creates a new repository on every resolution.
    module.factory { createLoginRepository(this, it) }
}

private fun createLoginViewModel(scope: Scope, parametersHolder: ParametersHolder) =
    LoginViewModel(scope.get())

/**
 * The declared return type makes Koin bind this under the interface; the five arguments are
 * resolved by type.
 */
private fun createLoginRepository(scope: Scope, parametersHolder: ParametersHolder): LoginContract.Repository =
    LoginRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
