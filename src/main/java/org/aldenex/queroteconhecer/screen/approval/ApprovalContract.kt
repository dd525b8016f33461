/*
 * Declares both sides of the approval screen. Repository's suspend functions do the profile,
 * warn-status, reload and logout work. ViewModel exposes matching commands whose results come back
 * as LiveData that ApprovalActivity observes.
 */
package org.aldenex.queroteconhecer.screen.approval

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.base.BaseModel
import org.aldenex.queroteconhecer.model.domain.register.WarnApprovalStatus
import org.aldenex.queroteconhecer.model.domain.user.User

interface ApprovalContract {

    interface Repository {
        suspend fun deleteFcmToken()
        suspend fun fetchUserProfile(): User?
        suspend fun downWarnApproval()
        suspend fun requestWarnApproval()
        suspend fun logout()
        suspend fun reload(): BaseModel
        suspend fun getStatusWarnApproval(): WarnApprovalStatus
    }

    interface ViewModel: BaseContract.ViewModel {
        val logout: LiveData<Unit>
        val warnApproval: LiveData<Unit>
        val reload: LiveData<Boolean>
        /**
         * Holds the saved warn status, which the activity copies into its checkbox.
         */
        val warnApprovalStatus: LiveData<Boolean>
        fun logout()
        fun requestWarnApproval()
        fun requestDownWarnApproval()
        fun reload()
        fun getStatusWarnApproval()
    }
}
