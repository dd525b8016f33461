/*
 * Declares the view model and repository types that the email screen's Koin module binds.
 */
package org.aldenex.queroteconhecer.screen.notification.email

import org.aldenex.queroteconhecer.base.BaseContract

interface NotificationEmailContract {

    /* ViewModel */
    interface ViewModel : BaseContract.ViewModel

    /* Repository */
    interface Repository {}

}
