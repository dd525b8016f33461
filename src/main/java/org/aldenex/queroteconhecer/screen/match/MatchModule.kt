/*
 * Registers Koin factories for the match screen, so each request builds a new view model and a new
 * repository backed by PreferencesHelper.
 */
package org.aldenex.queroteconhecer.screen.match

import org.koin.dsl.module
import org.aldenex.queroteconhecer.data.local.PreferencesHelper

val matchModule = module(createdAtStart = false) {
    factory {
        MatchViewModel(get<MatchContract.Repository>())
    }

    factory<MatchContract.Repository> {
        MatchRepository(get<PreferencesHelper>())
    }
}
