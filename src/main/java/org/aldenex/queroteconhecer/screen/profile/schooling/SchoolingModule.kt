/*
 * Registers Koin bindings: a fresh SchoolingRepository for each contract request, and a
 * SchoolingViewModel built from it.
 */
package org.aldenex.queroteconhecer.screen.profile.schooling

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val schollingModule = module {

    factory<SchoolingContract.Repository> {
        SchoolingRepository(get(), get())
    }

    viewModel {
        SchoolingViewModel(get())
    }
}
