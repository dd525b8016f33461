/*
 * Registers the email screen with Koin, where the view model gets its repository from the factory
 * declared below.
 */
package org.aldenex.queroteconhecer.screen.notification.email

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notificationEmailModule = module {
    viewModel { NotificationEmailViewModel(repository = get()) }
    // Each resolution of the factory creates a new repository.
    factory<NotificationEmailContract.Repository> { NotificationEmailRepository() }
}
