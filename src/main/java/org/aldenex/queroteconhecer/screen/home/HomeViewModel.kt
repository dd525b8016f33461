/*
 * Loads the home screen's user profile and app version from the repository, exposes them as
 * LiveData and emits one-off redirect events. fetchUserProfile stores the FCM token, then fetches,
 * saves and publishes the profile, then calls checkRedirect. checkRedirect reads the cached user
 * to choose between the data-sharing prompt and the what's-new screen. Purchases go one by one to
 * the register-purchase use case.
 */
package org.aldenex.queroteconhecer.screen.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.data.remote.model.AppVersion
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.model.usecase.store.RegisterPurchaseUseCase
import org.aldenex.queroteconhecer.util.SingleLiveData
import org.aldenex.queroteconhecer.util.viewmodel.useCase

class HomeViewModel(private val repository: HomeContract.Repository) :
  BaseViewModel(), HomeContract.ViewModel {

  /**
   * Holds the profile from the last fetchUserProfile and stays null until then, so an earlier
   * checkRedirect can only reach the what's-new check.
   */
  private var mUser: User? = null

  override val whatsNewRedirect: LiveData<Unit> = SingleLiveData()
  override val acknowledgeDataSharing: LiveData<Unit> = SingleLiveData()
  override val redirectToFreshworksSupport: LiveData<Unit> = SingleLiveData()
  private val registerPurchaseUseCase: RegisterPurchaseUseCase by useCase()

  private fun registerPurchase(purchase: Purchase) {
    val purchaseToken = purchase.purchaseToken
    // Only the first product id is registered, and first() throws if the product list is empty.
    val productId = purchase.products.first()

    registerPurchaseUseCase(RegisterPurchaseUseCase.Params(purchaseToken, productId))
  }

  override fun acknowledgeDataSharing() {
    viewModelScope.launch {
      try {
        repository.acknowledgeDataSharing()
      } catch (exception: Exception) {
        handleException(exception)
      }
    }
  }

  override fun checkRedirect() {
    // Users with status 20 who have not acknowledged data sharing are asked to do so first
    if (mUser?.dataSharingAcknowledgmentDate.isNullOrEmpty() && mUser?.status?.id == 20) {
      postUnit(acknowledgeDataSharing)
      // Returning here means at most one redirect is posted per call.
      return
    }
    if (repository.showWhatsNew()) {
      postUnit(whatsNewRedirect)
    }
  }
  
  private val mUserFetched = MutableLiveData<User?>()
  private var mVersion = MutableLiveData<AppVersion?>()

  override val userFetched: LiveData<User?>
    get() = mUserFetched

  override val version: LiveData<AppVersion?>
    get() = mVersion

  override fun fetchUserProfile() {
    launchWithLoading {
      repository.storeFcmToken()

      mUser = repository.fetchUserProfile()
      // When the fetch returns null, nothing is saved or posted and no redirect check runs.
      mUser?.let { user ->
        repository.saveUserProfile(user)
        mUserFetched.postValue(user)
        checkRedirect()
      }
    }
  }

  /**
   * Each purchase is registered separately, in list order, and an empty list does nothing.
   */
  override fun registerPurchases(purchases: List<Purchase>) {
    purchases.forEach { purchase ->
      registerPurchase(purchase)
    }
  }

  override fun fetchVersion() {
    viewModelScope.launch {
      try {
        mVersion.postValue(repository.getVersion())
      } catch (e: Exception) {
        handleException(e)
      }
    }
  }
}
