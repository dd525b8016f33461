package org.aldenex.queroteconhecer.util.pushnotification

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Modulo que representa especificamente as notificações push.
 */
val pushNotificationModule =
    module {
        /**
         * Prover para [PushNotificationViewModel]
         */
        viewModel { PushNotificationViewModel(get()) }

        /**
         * Prover para [PushNotificationRepository]
         */
        factory<PushNotificationContract.Repository> {
            // factory builds a new repository on every injection; both helpers come from get(), so
            // they must be registered in a loaded module.
            PushNotificationRepository(
                notificationHelper = get(),
                apiHelper = get()
            )
        }
    }
