/*
 * Runs an in-app store screen on Google Play Billing. It loads showcases from the backend, looks
 * up the matching Play products, and launches purchases tagged with the customer's id. Completed
 * purchases are registered with the backend and then consumed. setupBilling must run before any
 * billing call, and a successful connection starts the chain getProducts, then getStoreProducts.
 * Purchase updates go from the listener to registerPurchase and then handlePurchase. Results reach
 * the screen through LiveData set with postValue, because many of them arrive on callbacks that
 * are not on the main thread.
 */
package org.aldenex.queroteconhecer.screen.store

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.store.CustomerPackage
import org.aldenex.queroteconhecer.model.domain.store.Showcase
import org.aldenex.queroteconhecer.model.domain.store.StoreProduct
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.model.usecase.customer.GetCustomerUseCase
import org.aldenex.queroteconhecer.model.usecase.store.GetCustomerPackagesUseCase
import org.aldenex.queroteconhecer.model.usecase.store.GetProductsUseCase
import org.aldenex.queroteconhecer.model.usecase.store.RegisterPurchaseUseCase
import org.aldenex.queroteconhecer.util.viewmodel.useCase

class StoreViewModel : BaseViewModel(), KoinComponent {
    /**
     * Stays unassigned until setupBilling runs, so any billing call made before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    // Registers every successful purchase; any failure or cancellation resets the buy state
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Each purchase in the batch is registered on its own, so one failed registration does
            // not block the others.
            for (purchase in purchases) {
                registerPurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            buyState.postValue(false)
        } else {
            buyState.postValue(false)
        }
    }

    val getProductsUseCase: GetProductsUseCase by useCase()
    val registerPurchaseUseCase: RegisterPurchaseUseCase by useCase()
    val getCustomerPackages: GetCustomerPackagesUseCase by useCase()
    val getCustomerUseCase: GetCustomerUseCase by useCase()

    val showcasesState = MutableLiveData<List<Showcase>>()
    val showcaseState = MutableLiveData<Showcase>()
    val selectedItemState = MutableLiveData<StoreProduct?>()
    /**
     * Set to true once a consume finishes, and to false when registration fails or the purchase
     * flow does not return OK.
     */
    val buyState = MutableLiveData<Boolean>()
    val storeProductsState = MutableLiveData<List<ProductDetails>>()
    val customerPackages = MutableLiveData<List<CustomerPackage>>()
    /**
     * A Unit signal sent when the customer cannot be loaded or the billing service disconnects.
     */
    val disableBuy = MutableLiveData<Unit>()
    /**
     * buyProduct reads this value directly, so no purchase can start until the customer has been
     * posted here.
     */
    private val customerLiveData = MutableLiveData<User>()

    init {
        // Customer data loads when the view model is built, whether or not billing has connected.
        fetchCustomerPackages()
    }

    private fun getProducts() {
        // Failures are ignored, so a failed load shows no showcases and runs no product query.
        this.getProductsUseCase.invoke(Unit,onSuccess = {
            showcasesState.postValue(it)
            getStoreProducts(it)
        }, onFailure = {
        })
    }

    private fun getStoreProducts(showcases: List<Showcase>) {
        val productList = ArrayList<QueryProductDetailsParams.Product>()

        // Adds one INAPP entry per item across all showcases, keyed by androidId; for example,
        // showcases with 3 and 2 items give 5 entries.
        showcases.forEach { showcase ->
            showcase.items.forEach { item ->
                productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(item.androidId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            }
        }

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

        // The BillingResult is ignored, and whatever product list comes back is posted as it is.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailsList ->
            storeProductsState.postValue(productDetailsList)
        }
    }

    internal suspend fun handlePurchase(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        withContext(Dispatchers.IO) {
            // Both callback arguments are ignored, so buyState becomes true and the selection
            // clears whatever result the consume returns.
            billingClient.consumeAsync(consumeParams) { _, _ ->
                buyState.postValue(true)
                selectedItemState.postValue(null)
            }
        }
    }

    private fun registerPurchase(purchase: Purchase) {
        // Only the first product id is sent along with the token, and consuming waits for the
        // backend to accept the registration, so a failed registration leaves the purchase
        // unconsumed.
        this.registerPurchaseUseCase.invoke(RegisterPurchaseUseCase.Params(purchase.purchaseToken,purchase.products.first()), onFailure = {
            buyState.postValue(false)
        }, onSuccess = {
            viewModelScope.launch {
                handlePurchase(purchase)
            }
        })
    }

    fun buyProduct(activity: StoreActivity, products: List<BillingFlowParams.ProductDetailsParams>) {
        // If the customer has not loaded yet, the call returns without launching anything.
        customerLiveData.value?.let { user ->
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(products)
                .setObfuscatedAccountId(user.id.toString())
                .build()
            billingClient.launchBillingFlow(activity, billingFlowParams)
        }
    }

    fun fetchCustomerPackages() {
      // No failure handler is given here, so a failed package load just leaves customerPackages
      // unset.
      this.getCustomerPackages.invoke(onSuccess = {
          customerPackages.postValue(it)
      })

        this.getCustomerUseCase.invoke(onFailure = {
            disableBuy.postValue(Unit)
        }, onSuccess = {
            customerLiveData.postValue(it)
        })
    }

    fun setItem(showcaseItem: StoreProduct?) {
        selectedItemState.postValue(showcaseItem)
    }

    fun updateItems(showcase: Showcase) {
        showcaseState.postValue(showcase)
        // Switching to another showcase clears any item selected in the previous one.
        setItem(null)
    }

    fun setupBilling(
        activity: StoreActivity
    ) {
        // Each call builds a new client and replaces the old one without ending its connection.
        billingClient = BillingClient.newBuilder(activity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                disableBuy.postValue(Unit)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any result other than OK loads no products and does not send disableBuy.
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    getProducts()
                }
            }
        })
    }


}
