/*
 * Turns a PushNotifications into the list of enabled ids and publishes it through
 * notificationsEnabled for the fragment to observe.
 */
package org.aldenex.queroteconhecer.screen.setting.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.settings.PushNotificationId
import org.aldenex.queroteconhecer.model.domain.settings.PushNotifications

class NotificationsSettingViewModel :
    BaseViewModel(), NotificationsSettingContract.ViewModel {

    override val notificationsEnabled: LiveData<List<PushNotificationId>> = MutableLiveData()

    override fun setPushNotifications(pushNotifications: PushNotifications?) {
        // A null argument leaves this list empty, so every switch shows as off.
        val notificationEnabled = mutableListOf<PushNotificationId>()

        pushNotifications?.apply {
            if (onLike) {
                notificationEnabled.add(PushNotificationId.LIKE)
            }
            if (onMessage) {
                notificationEnabled.add(PushNotificationId.MESSAGE)
            }
            if (onMatch) {
                notificationEnabled.add(PushNotificationId.MATCH)
            }
        }

        // Ids are added in LIKE, MESSAGE, MATCH order. For example, onLike and onMatch both true
        // give [LIKE, MATCH]. The field is created as MutableLiveData but exposed only as
        // LiveData.
        notificationsEnabled.postValueIfMutable(notificationEnabled)
    }
}
