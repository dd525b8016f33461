/*
 * Registers with Koin a factory-built repository over an injected ApiHelper, and the view model
 * that receives it.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.manage

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val manageSubscriptionModule
    get() = module {
        factory<ManageSubscriptionContract.Repository> { ManageSubscriptionRepository(get()) }
        viewModel { ManageSubscriptionViewModel(get()) }
    }
