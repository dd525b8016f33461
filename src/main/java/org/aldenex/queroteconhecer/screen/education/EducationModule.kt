/*
 * Registers EducationViewModel with Koin so the activity's viewModel() delegate can build it.
 */
package org.aldenex.queroteconhecer.screen.education

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val educationModule = module {
    viewModel { EducationViewModel() }
}
