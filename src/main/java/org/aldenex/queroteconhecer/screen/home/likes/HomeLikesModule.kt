/*
 * Registers Koin bindings for the likes screen. The view model is built from a repository resolved
 * in the same scope. The repository is built from an ApiHelper that the graph must already
 * provide.
 */
package org.aldenex.queroteconhecer.screen.home.likes

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper

val homeLikesModule = module {
    declareModule(this)
}

private fun declareModule(module: Module) = module.apply {
    viewModel { createViewModel(this, it) }
    // As a factory, each resolution builds a new repository, so every view model gets its own
    // instance.
    factory { createRepository(this, it) }
}

/**
 * The parameters holder is accepted but not read; the repository is resolved from the scope.
 */
private fun createViewModel(scope: Scope, it: ParametersHolder): HomeLikesViewModel {
    val repository = scope.get<HomeLikesContract.Repository>()

    return HomeLikesViewModel(repository = repository)
}

private fun createRepository(scope: Scope, it: ParametersHolder): HomeLikesContract.Repository {
    val apiHelper = scope.get<ApiHelper>()

    return HomeLikesRepository(apiHelper = apiHelper)
}
