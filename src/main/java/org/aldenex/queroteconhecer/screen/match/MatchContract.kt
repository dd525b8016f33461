/*
 * Declares the match screen's contract: a repository that suspends until it yields the locally
 * stored user, and a view model that publishes that user and holds the pretender.
 */
package org.aldenex.queroteconhecer.screen.match

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.user.User

interface MatchContract {

    interface Repository {

        suspend fun fetchLocalUser(): User
    }

    interface ViewModel : BaseContract.ViewModel {

        val userFetched: LiveData<User>

        var pretender: Pretender?
        var user: User?

        fun fetchUser()

    }
}
