/*
 * Defines what the home screen's view model and its data layer provide. The view model exposes
 * LiveData streams for the screen to observe and actions for it to call. The repository offers
 * suspending calls for remote data and stored state.
 */
package org.aldenex.queroteconhecer.screen.home

import androidx.lifecycle.LiveData
import com.android.billingclient.api.Purchase
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.data.remote.model.AppVersion
import org.aldenex.queroteconhecer.model.domain.user.User

interface HomeContract {

    interface ViewModel : BaseContract.ViewModel {
        val acknowledgeDataSharing: LiveData<Unit>
        val userFetched: LiveData<User?>
        val whatsNewRedirect: LiveData<Unit>
        val redirectToFreshworksSupport: LiveData<Unit>
        val version: LiveData<AppVersion?>

        fun acknowledgeDataSharing()
        fun checkRedirect()
        fun fetchVersion()
        fun registerPurchases(purchases: List<Purchase>)
        fun fetchUserProfile()
    }

    interface Repository {
        suspend fun acknowledgeDataSharing()
        suspend fun fetchUserProfile(): User?
        suspend fun getVersion(): AppVersion
        suspend fun saveUserProfile(user: User)
        /**
         * This is the only repository call that does not suspend, so it can be checked outside a
         * coroutine.
         */
        fun showWhatsNew(): Boolean
        suspend fun storeFcmToken()
    }

}
