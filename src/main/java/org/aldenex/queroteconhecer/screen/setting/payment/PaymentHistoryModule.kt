/*
 * Koin wiring that builds the payment history view model around a repository created by a factory
 * from an injected ApiHelper.
 */
package org.aldenex.queroteconhecer.screen.setting.payment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun getPaymentHistoryModule(): Module = module {
    viewModel { PaymentHistoryViewModel(get()) }
    factory<PaymentHistoryContract.Repository> {
        PaymentHistoryRepository(get())
    }
}
