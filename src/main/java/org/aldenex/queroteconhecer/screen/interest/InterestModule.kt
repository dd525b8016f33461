/*
 * Koin module for the interest screen. Each resolution creates a new view model built with the
 * container's repository, and binds the Repository contract to InterestRepository using ApiHelper
 * and PreferencesHelper.
 */
package org.aldenex.queroteconhecer.screen.interest

import org.koin.core.module.Module
import org.koin.dsl.module
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper

val interestModule: Module = module {

    factory {
        InterestViewModel(repository = get())
    }

    factory<InterestContract.Repository> {
        InterestRepository(
            apiHelper = get<ApiHelper>(),
            preferencesHelper = get<PreferencesHelper>()
        )
    }

}
