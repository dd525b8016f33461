/*
 * Declares what the notification settings view model offers its screen: an observable list of
 * enabled notification ids, and a setter that fills it from nullable PushNotifications.
 */
package org.aldenex.queroteconhecer.screen.setting.notification

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.settings.PushNotificationId
import org.aldenex.queroteconhecer.model.domain.settings.PushNotifications

interface NotificationsSettingContract {

    interface ViewModel: BaseContract.ViewModel {

        val notificationsEnabled: LiveData<List<PushNotificationId>>

        fun setPushNotifications(pushNotifications: PushNotifications?)
    }
}
