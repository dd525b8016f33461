/*
 * Passes push events to the repository: received notifications are shown synchronously, while new
 * FCM tokens are stored in a coroutine tied to the view model's lifetime, where failures are
 * caught and only an HTTP 401 is logged.
 */
package org.aldenex.queroteconhecer.util.pushnotification

import androidx.lifecycle.viewModelScope
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.aldenex.queroteconhecer.base.BaseViewModel
import retrofit2.HttpException

class PushNotificationViewModel(
    private val repository: PushNotificationContract.Repository
): BaseViewModel(),
    PushNotificationContract.ViewModel {

    override fun notificationReceived(
        data: JSONObject?,
        title: String?,
        content: String?
    ) {
        repository.showNotification(data, title, content)
    }

    override fun onNewFcmToken(token: String) {
         viewModelScope.launch {
             try {
                 repository.storeFcmToken(token)
             }catch (e:Exception){
                 // Every other exception, including other HTTP codes, is swallowed without
                 // logging.
                 if (e is HttpException && e.code() == 401) {
                     SentryLogcatAdapter.e("FCM", "NAO AUTORIZADO AINDA.")
                 }
             }
        }
    }
}
