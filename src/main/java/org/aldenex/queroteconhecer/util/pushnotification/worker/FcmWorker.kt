/*
 * Handles data-only pushes in the background. It rebuilds a JSONObject from the input data and
 * resolves a title and body from several candidate keys. It then stores the payload as the latest
 * push and shows a local notification when there is text. Any exception ends the work as failed.
 */
package org.aldenex.queroteconhecer.util.pushnotification.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.aldenex.queroteconhecer.data.local.notification.NotificationHelper
import org.aldenex.queroteconhecer.util.pushnotification.util.PushNotificationStore
import org.aldenex.queroteconhecer.util.pushnotification.util.optFirstNotification

class FcmWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    private val notificationHelper: NotificationHelper by inject()

    override suspend fun doWork(): Result {
        return try {
            val raw = inputData.keyValueMap.mapValues { it.value.toString() }
            val data = JSONObject(raw)

            Log.d("FCM-Worker", "Processando push em background: $data")

            // The first key present wins even if its value is blank. A payload without any listed
            // key gets "Notificação".
            val title = data.optFirstNotification(
                arrayOf("title", "gcm.notification.title", "notification.title"),
                "Notificação"
            )

            // "body" is checked before "message", so a payload with both uses "body".
            val body = data.optFirstNotification(
                arrayOf("body", "message", "gcm.notification.body", "notification.body"),
                ""
            )

            PushNotificationStore.save(applicationContext, data)

            // Exibe localmente somente se houver conteúdo real
            if (title.isNotBlank() || body.isNotBlank()) {
                notificationHelper.showNotification(data, title, body)
            }

            Result.success()
        } catch (e: Exception) {
            Log.e("FCM-Worker", "Erro processando push", e)
            // Failure is final, so WorkManager does not retry this push.
            Result.failure()
        }
    }
}
