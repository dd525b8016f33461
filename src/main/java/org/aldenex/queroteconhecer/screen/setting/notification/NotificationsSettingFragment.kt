/*
 * Hosts the notification switches inside SettingActivity, which receives this fragment on attach
 * and pushes stored settings in through setPushNotifications. Those settings go to the view model
 * and return as a list of enabled ids through notificationsEnabled, and that list is copied into
 * the adapter. getNotifications reads the adapter's current list, including the user's toggles,
 * back into a PushNotifications.
 */
package org.aldenex.queroteconhecer.screen.setting.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.base.BaseFragment
import org.aldenex.queroteconhecer.databinding.FragmentNotificationsSettingBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.settings.PushNotificationId
import org.aldenex.queroteconhecer.model.domain.settings.PushNotifications
import org.aldenex.queroteconhecer.screen.setting.SettingActivity

class NotificationsSettingFragment :
    BaseFragment<FragmentNotificationsSettingBinding>() {

    override val viewModel: NotificationsSettingViewModel by viewModel()

    /**
     * The adapter is created with the fragment rather than the view, so its enabled list lasts as
     * long as this fragment instance.
     */
    private val adapter = NotificationsSettingAdapter()

    override fun initObservers() {
        // The fragment is the lifecycle owner, so the observer is removed once the fragment is
        // destroyed.
        viewModel.notificationsEnabled.observe(this, Observer { updateNotifications(it) })
    }

    override fun initView() {
        binding.rvNotifcations.adapter = adapter
    }

    override fun fetchInitialData() = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SettingActivity) {
            // Registration lets the activity call setPushNotifications and getNotifications. Any
            // other host gets no reference.
            context.setNotificationsSettingFragment(this)
        }
    }

    fun setPushNotifications(pushNotifications: PushNotifications?) {
        viewModel.setPushNotifications(pushNotifications)
    }

    fun getNotifications(): PushNotifications {
        val pushNotificationEnabled = adapter.pushNotificationEnabled
        // The user's toggles are kept only in the adapter, so they are read here. The arguments
        // are match, message and like, then a constant false.
        return PushNotifications(
            pushNotificationEnabled.contains(PushNotificationId.MATCH),
            pushNotificationEnabled.contains(PushNotificationId.MESSAGE),
            pushNotificationEnabled.contains(PushNotificationId.LIKE),
            false
        )
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNotificationsSettingBinding {
        return FragmentNotificationsSettingBinding.inflate(inflater, container, false)
    }

    override fun onError(errorMessage: ErrorMessage) = Unit

    override fun onLoading(isLoading: Boolean) = Unit

    private fun updateNotifications(notificationEnabled: List<PushNotificationId>) {
        this.adapter.pushNotificationEnabled = notificationEnabled
        // The whole list is rebound because any row's switch may have changed.
        this.adapter.notifyDataSetChanged()
    }
}
