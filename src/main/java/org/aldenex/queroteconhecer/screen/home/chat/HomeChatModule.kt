/*
 * Registers with Koin a HomeChatViewModel and a HomeChatRepository, bound to the contract's
 * Repository interface and built anew on each request.
 */
package org.aldenex.queroteconhecer.screen.home.chat

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeChatModule = module {
    viewModel { HomeChatViewModel(get()) }
    factory { HomeChatRepository(get()) as HomeChatContract.Repository }
}
