/*
 * Koin bindings: the view model gets the repository, which is created by a factory from the
 * injected ApiHelper.
 */
package org.aldenex.queroteconhecer.screen.leaving

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val leavingModule = module {
    viewModel {
        LeavingViewModel(get())
    }
    factory<LeavingContract.Repository> {
        LeavingRepository(apiHelper = get())
    }
}
