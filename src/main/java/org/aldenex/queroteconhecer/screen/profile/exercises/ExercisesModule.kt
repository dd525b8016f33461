/*
 * Registers the exercises screen with Koin. The view model gets the repository from the container,
 * and each repository request builds a new ExercisesRepository from ApiHelper and
 * PreferencesHelper.
 */
package org.aldenex.queroteconhecer.screen.profile.exercises

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper

val exercisesModule = module {

    viewModel {
        ExercisesViewModel(
            repository = get<ExercisesContract.Repository>()
        )
    }

    factory<ExercisesContract.Repository> {
        ExercisesRepository(
            apiHelper = get<ApiHelper>(),
            preferencesHelper = get<PreferencesHelper>()
        )
    }

}
