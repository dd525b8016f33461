/*
 * Koin wiring for the languages screen: each view model request resolves a repository, which in
 * turn pulls the API and preferences helpers from the container.
 */
package org.aldenex.queroteconhecer.screen.profile.languages

import org.koin.dsl.module
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper

val languagesModule = module {

    // A factory, so each lookup builds a new instance.
    factory<LanguagesViewModel> {
        val repository = get<LanguagesContract.Repository>()

        LanguagesViewModel(repository)
    }

    factory<LanguagesContract.Repository> {
        val apiHelper = get<ApiHelper>()
        val preferencesHelper = get<PreferencesHelper>()

        LanguagesRepository(apiHelper, preferencesHelper)
    }

}
