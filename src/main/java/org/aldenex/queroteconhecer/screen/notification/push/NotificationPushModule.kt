/*
 * Registers the push screen with Koin, where the view model gets its repository from the factory
 * declared below.
 */
package org.aldenex.queroteconhecer.screen.notification.push

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notificationPushModule = module {
    viewModel { NotificationPushViewModel(repository = get()) }
    // Each resolution of the factory creates a new repository.
    factory<NotificationPushContract.Repository> { NotificationPushRepository() }
}
