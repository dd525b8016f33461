/*
 * A view model that keeps the injected repository and adds nothing to BaseViewModel.
 */
package org.aldenex.queroteconhecer.screen.notification.email

import org.aldenex.queroteconhecer.base.BaseViewModel

class NotificationEmailViewModel(
    private val repository: NotificationEmailContract.Repository
) : BaseViewModel(), NotificationEmailContract.ViewModel
