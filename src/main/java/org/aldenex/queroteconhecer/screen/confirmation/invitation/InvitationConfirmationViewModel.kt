/*
 * Forwards clearUser from the screen to the repository, and this class adds no state of its own.
 */
package org.aldenex.queroteconhecer.screen.confirmation.invitation

import org.aldenex.queroteconhecer.base.BaseViewModel

class InvitationConfirmationViewModel(
    private val repository: InvitationConfirmationContract.Repository,
) : BaseViewModel(),
    InvitationConfirmationContract.ViewModel {
    override fun clearUser() {
        repository.clearUser()
    }
}
