/*
 * Declares the invitation confirmation view model and repository, each exposing only a clearUser
 * operation.
 */
package org.aldenex.queroteconhecer.screen.confirmation.invitation

import org.aldenex.queroteconhecer.base.BaseContract

interface InvitationConfirmationContract {

    interface ViewModel : BaseContract.ViewModel {
        fun clearUser()
    }

    interface Repository {
        fun clearUser()
    }
}
