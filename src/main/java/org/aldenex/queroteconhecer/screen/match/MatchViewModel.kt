/*
 * Loads the local user from the repository on viewModelScope and publishes it through userFetched.
 * It also keeps the user in the user property, which the fragment reads when opening the chat, and
 * holds pretender only for the fragment.
 */
package org.aldenex.queroteconhecer.screen.match

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.user.User

class MatchViewModel(
    private val repository: MatchContract.Repository
): BaseViewModel(), MatchContract.ViewModel {

    override var pretender: Pretender? = null
    override var user: User? = null

    private val mUserFetched = MutableLiveData<User>()
    override val userFetched: LiveData<User>
        get() = mUserFetched

    override fun fetchUser() {
        viewModelScope.launch {
            user = try {
                repository.fetchLocalUser()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                handleException(e)
                null
            }
            // postValue hands the value over to the main thread, and only a non-null user ever
            // reaches the observers.
            user?.let { mUserFetched.postValue(it) }
        }
    }

}
