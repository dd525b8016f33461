/*
 * Implements invitation confirmation storage by passing clearUser straight to PreferencesHelper,
 * synchronously on the caller's thread.
 */
package org.aldenex.queroteconhecer.screen.confirmation.invitation

import org.aldenex.queroteconhecer.data.local.PreferencesHelper

class InvitationConfirmationRepository(
    private val preferencesHelper: PreferencesHelper,
) : InvitationConfirmationContract.Repository {
    override fun clearUser() {
        preferencesHelper.clearUser()
    }
}
