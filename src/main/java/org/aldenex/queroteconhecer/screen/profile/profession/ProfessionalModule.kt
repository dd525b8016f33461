/*
 * Koin module that builds the profession screen's view model and repository.
 */
package org.aldenex.queroteconhecer.screen.profile.profession

import org.koin.core.module.Module
import org.koin.dsl.module

val professionModule: Module = module {
    // factory creates a new instance on every injection. Each get() resolves one constructor
    // argument from the Koin graph.
    factory { ProfessionViewModel(get()) }
    factory<ProfessionalContract.Repository> { ProfessionalRepository(get(), get()) }
}
