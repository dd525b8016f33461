package org.aldenex.queroteconhecer.util.pushnotification

import org.json.JSONObject
import org.aldenex.queroteconhecer.base.BaseContract

interface PushNotificationContract {

    /**
     * Representa a ViewModel para essa feature.
     */
    interface ViewModel : BaseContract.ViewModel{
        /**
         * All three arguments are nullable, so implementations must handle a missing payload,
         * title or body.
         */
        fun notificationReceived(
            data: JSONObject?,
            title: String?,
            content: String?
        )

        fun onNewFcmToken(token: String)
    }

    /**
     * Representa a Repository para essa feature.
     */
    interface Repository {
        /**
         * Exibe a notificação
         */
        fun showNotification(
            data: JSONObject?,
            title: String?,
            content: String?
        )

        /**
         * Suspending, so it must run inside a coroutine, as the ViewModel does with
         * viewModelScope.
         */
        suspend fun storeFcmToken(token: String)
    }
}
