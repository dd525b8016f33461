/*
 * Runs the splash screen. It applies the saved app language, checks the Google Play subscription,
 * and then moves on to the home or confirmation screen. On create it re-registers the splash Koin
 * module. It then asks the view model for the device, location and saved language, and the results
 * come back through the LiveData observers. Each resume opens a new billing connection and reads
 * the subscription history. The newest record is sent to the view model for checking. The
 * tokenChecked result picks the next screen, which opens after a 3-second delay before this
 * activity closes.
 */
package org.aldenex.queroteconhecer.screen.splash

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.onurkagan.ksnack_lib.KSnack.KSnack
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivitySplashBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.screen.confirmation.ConfirmationActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.show

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Holds the device and location values from the observers. All fields start null, and only
     * non-empty values overwrite them.
     */
    private var language: Language = Language(null, null, null)

    override val viewModel: SplashViewModel by viewModel()

    private lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        // The module is registered before super.onCreate, so the definitions from getSplashModule
        // exist before the base class setup runs.
        loadKoinModules()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. Each return to this screen builds a new BillingClient and
        // replaces the previous lateinit reference.
        checkSubscriptionOnGooglePlay()
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater) =
        ActivitySplashBinding.inflate(layoutInflater)

    override fun fetchInitialData() {
        // Nothing to do here
    }

    override fun initObservers() {
        viewModel.tokenChecked.observe(this, ::onTokenChecked)
        viewModel.language.observe(this, ::onLanguage)
        viewModel.deviceLanguage.observe(this, ::onDeviceLanguage)
        viewModel.locationLanguage.observe(this, ::onLocationLanguage)
    }

    override fun onError(errorMessage: ErrorMessage) {
        KSnack(this).show(
            this, getString(
                R.string.failed_request_try_again
            )
        )
    }

    override fun initView() {
        // Results do not come back as return values. They arrive through the LiveData registered
        // in initObservers.
        viewModel.checkDeviceLanguage()
        viewModel.checkLocationLanguage()
        viewModel.checkLanguage()
    }

    override fun onLoading(isLoading: Boolean) {
        // Nothing to do here
    }

    override fun finishActivity() {
        closeActivity(ActivityAnimation.NO_ANIMATION)
    }

    private fun loadKoinModules() {
        // Unloading and then loading a module built with this activity makes the single
        // BillingHelper bind to the current activity. Any Koin exception is printed and otherwise
        // ignored.
        try {
            unloadKoinModules(getSplashModule(this))
            loadKoinModules(getSplashModule(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkSubscriptionOnGooglePlay() {
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, billingHistory ->
            onPurchasesUpdated(billingResult, billingHistory.orEmpty())
        }

        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener)
            .enablePendingPurchases().build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The history query runs only when setup returns OK. Any other response code ends
                // the subscription check without further action.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    checkHasSubscriptionOnGooglePlay()
                }
            }

            override fun onBillingServiceDisconnected() {
                // Try to restart the connection on the next request to
                // Google Play by calling the startConnection() method.
            }
        })
    }

    private fun checkHasSubscriptionOnGooglePlay() {
        val queryPurchaseHistoryParams =
            QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                .build()
        billingClient.queryPurchaseHistoryAsync(queryPurchaseHistoryParams) { billingResult, historyFull ->
            onSubscriptionHistory(billingResult, historyFull.orEmpty())
        }
    }

    private fun onSubscriptionHistory(
        billingResult: BillingResult,
        historyFull: List<PurchaseHistoryRecord>
    ) {
        // The newest record by purchaseTime decides. An empty history, including a null list
        // turned empty, leaves the token path to checkLanguage.
        val lastPayment = historyFull.maxByOrNull { it.purchaseTime }
        // With records at purchaseTime 1000 and 2000, the 2000 record is used. Its token and first
        // product id become the token and skuType arguments of checkSubscription.
        if (lastPayment != null) {
            viewModel.checkSubscription(
                lastPayment.purchaseToken,
                lastPayment.products.first()
            )
        }
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, billingHistory: List<Purchase>) {

    }

    private fun onTokenChecked(isTokenChecked: Boolean?) {
        onCheckHasToken(isTokenChecked!!)
    }

    private fun onLanguage(language: String?) {
        if (!language.isNullOrEmpty()) {
            // Only the first two characters are kept as the language code, so "pt-BR" becomes
            // "pt".
            setLocale(this, language.first().toString() + language[1].toString())
            SentryLogcatAdapter.e("SplashCurrentLanguage", language)
        }
    }

    private fun onDeviceLanguage(deviceLanguage: String?) {
        // A null value is still logged, as the text "null", because toString is applied to the
        // nullable string.
        if (!deviceLanguage.isNullOrEmpty()) {
            language.device = deviceLanguage
        }
        SentryLogcatAdapter.e("SplashDeviceLanguage", deviceLanguage.toString())
    }

    private fun onLocationLanguage(locationLanguage: String?) {
        if (!locationLanguage.isNullOrEmpty()) {
            language.location = locationLanguage
        }
        SentryLogcatAdapter.e("SplashLocationLanguage", locationLanguage.toString())
    }

    /**
     * Sets the process default locale and updates the activity's resource configuration in place.
     * Strings resolved afterwards use the new language.
     */
    private fun setLocale(activity: Activity, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources: Resources = activity.resources
        val config: Configuration = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    private fun onCheckHasToken(hasToken: Boolean) {
        // True opens home and false opens confirmation. Both run after the same delay.
        if (hasToken) {
            showHome()
        } else {
            showConfirmation()
        }
    }

    private fun showConfirmation() {
        // Waits 3000 ms before navigating, which keeps the splash visible for at least that long
        // after the result.
        Handler().postDelayed({
            openConfirmation()
        }, 3000)
    }

    private fun openConfirmation() {
        val activityAnimation = ActivityAnimation.ANIMATION
        ContextCompat.startActivity(this, Intent(this, ConfirmationActivity::class.java), null)
        val animation = activityAnimation.getAnimation()
        // The two entries returned by getAnimation are passed as the enter and exit transitions.
        overridePendingTransition(animation[0], animation[1])
        // Closes through finishActivity, which uses closeActivity with NO_ANIMATION. openHome
        // instead calls finish directly.
        finishActivity()
    }

    private fun showHome() {
        Handler().postDelayed({
            openHome()
        }, 3000)
    }

    private fun openHome() {
        val activityAnimation = ActivityAnimation.TRANSLATE_FADE_IN
        ContextCompat.startActivity(this, Intent(this, HomeActivity::class.java), null)
        val animation = activityAnimation.getAnimation()
        overridePendingTransition(animation[0], animation[1])
        finish()
    }
}
