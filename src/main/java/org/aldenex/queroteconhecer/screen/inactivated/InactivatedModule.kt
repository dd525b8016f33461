package org.aldenex.queroteconhecer.screen.inactivated

import org.koin.dsl.module
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.helper.firebase.messaging.FirebaseMessagingHelper

/**
 * A Koin module that builds a new view model and a new repository on each request. The repository
 * gets its PreferencesHelper and FirebaseMessagingHelper from the container.
 */
val inactivatedModule = module {
    factory {
        InactivatedViewModel(
            repository = get<InactivatedContract.Repository>()
        )
    }

    // It is registered under the contract interface, so the view model's
    // get<InactivatedContract.Repository>() resolves to this binding.
    factory<InactivatedContract.Repository> {
        InactivatedRepository(
            preferencesHelper = get<PreferencesHelper>(),
            firebaseMessagingHelper = get<FirebaseMessagingHelper>()
        )
    }
}
