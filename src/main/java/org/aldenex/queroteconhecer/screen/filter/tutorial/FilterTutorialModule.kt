/*
 * Koin bindings that build the filter tutorial view model with its repository.
 */
package org.aldenex.queroteconhecer.screen.filter.tutorial

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val filterTutorialModule: Module = module {

    viewModel { FilterTutorialViewModel(get()) }

    // factory gives a new repository each time one is resolved.
    factory<FilterTutorialContract.Repository> {
        FilterTutorialRepository(
            resourceHelper = get()
        )
    }
}
