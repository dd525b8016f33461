/*
 * Koin bindings that give the cancel-subscription view model a repository backed by the injected
 * ApiHelper.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.cancel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cancelSubscriptionModule = module {
    viewModel { CancelSubscriptionViewModel(get()) }

    factory<CancelSubscriptionContract.Repository> { CancelSubscriptionRepository(get()) }
}
