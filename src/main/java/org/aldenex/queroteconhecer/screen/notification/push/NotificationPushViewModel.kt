/*
 * A view model that keeps the injected repository and adds nothing to BaseViewModel.
 */
package org.aldenex.queroteconhecer.screen.notification.push

import org.aldenex.queroteconhecer.base.BaseViewModel

class NotificationPushViewModel(
    private val repository: NotificationPushContract.Repository
) : BaseViewModel(), NotificationPushContract.ViewModel
