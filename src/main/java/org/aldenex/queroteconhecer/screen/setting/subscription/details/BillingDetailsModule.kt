/*
 * Registers with Koin the billing details view model and a new repository per lookup, each filled
 * via get().
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.details

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val billingDetailsModule = module {
    viewModel { BillingDetailsViewModel(get()) }
    factory<BillingDetailsContract.Repository> { BillingDetailsRepository(get()) }
}
