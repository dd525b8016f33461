/*
 * Turns data-only FCM broadcasts into background work: extras from broadcasts without a
 * notification block are copied as strings into WorkManager input data, and an FcmWorker request
 * is enqueued with them. Notification-block pushes stop here and are forwarded by FcmService
 * instead.
 */
package org.aldenex.queroteconhecer.util.pushnotification.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import org.aldenex.queroteconhecer.util.pushnotification.worker.FcmWorker

class FcmBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val extras = intent.extras ?: return

        // Any one of these keys marks a notification-block push, so it is skipped here to avoid
        // handling it twice.
        if (
            extras.containsKey("gcm.notification.title") ||
            extras.containsKey("gcm.notification.body") ||
            extras.containsKey("notification")
        ) return

        // Non-null extras are stored through toString(), so an Int extra 5 arrives in the worker
        // as "5". Null extras are dropped.
        val data = Data.Builder().apply {
            extras.keySet().forEach { key ->
                extras.get(key)?.toString()?.let { value ->
                    putString(key, value)
                }
            }
        }.build()

        val request = OneTimeWorkRequest.Builder(FcmWorker::class.java)
            .setInputData(data)
            .build()

        // No unique work name is used, so each broadcast enqueues its own request.
        WorkManager.getInstance(context).enqueue(request)
    }
}
