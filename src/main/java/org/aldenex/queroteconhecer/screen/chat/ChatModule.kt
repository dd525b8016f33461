/*
 * Registers the chat screen's Koin bindings: one shared ChatHelper, a new ChatRepository per
 * request, and a ViewModel built from both.
 */
package org.aldenex.queroteconhecer.screen.chat

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.queroteconhecer.helper.chat.ChatHelper
import org.aldenex.queroteconhecer.helper.chat.ChatHelperImpl

val chatModule = module {
    viewModel {
        ChatViewModel(
            repository = get(),
            chatHelper = get()
        )
    }
    single {
        // The cast registers the instance under the ChatHelper type that get() resolves.
        ChatHelperImpl() as ChatHelper
    }
    factory {
        ChatRepository(
            apiHelper = get(),
            preferencesHelper = get()
        ) as ChatContract.Repository
    }
}
