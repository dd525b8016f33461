/*
 * Declares the view model and repository types that the push screen's Koin module binds.
 */
package org.aldenex.queroteconhecer.screen.notification.push

import org.aldenex.queroteconhecer.base.BaseContract

interface NotificationPushContract {

    /* ViewModel */
    interface ViewModel : BaseContract.ViewModel

    /* Repository */
    interface Repository {}

}
