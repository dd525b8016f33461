/*
 * Wires the view model to a repository built over the container's ApiHelper.
 */
package org.aldenex.queroteconhecer.screen.blockedUsers

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * A getter, so every read builds a new Module.
 */
val blockedUsersModule: Module get() = module {
    viewModel { BlockedUsersViewModel(repository = get()) }
    factory<BlockedUsersContract.Repository> { BlockedUsersRepository(apiHelper = get()) }
}
