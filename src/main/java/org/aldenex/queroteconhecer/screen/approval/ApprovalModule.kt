/*
 * Registers the approval screen with Koin: a view model backed by a freshly built repository.
 */
package org.aldenex.queroteconhecer.screen.approval

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val approvalModule =
    module {
        viewModel { ApprovalViewModel(get()) }
        factory<ApprovalContract.Repository> { ApprovalRepository(get(), get(), get(), get()) }
    }
