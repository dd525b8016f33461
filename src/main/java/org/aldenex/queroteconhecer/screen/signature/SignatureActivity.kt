/*
 * Runs the subscription screen: it loads advantages and plans through SignatureViewModel, shows
 * the plans in a horizontal list and the advantages in an auto-advancing pager, and lets the user
 * subscribe or change plan. The Subscribe button opens a payment-method sheet (card or PIX) when
 * there is no active subscription, and otherwise goes straight to the card path. The card path
 * either confirms a plan swap or asks the view model for a payment intent, whose observer
 * configures and presents the Stripe PaymentSheet. LiveData observers drive the rest: success
 * popups lead to Home after a delay, PIX results open a sheet, and a Google Play signal starts a
 * billing query. onCreate reloads the Koin module and creates the PaymentSheet before handing over
 * to super.onCreate.
 */
package org.aldenex.queroteconhecer.screen.signature

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivitySignatureBinding
import org.aldenex.queroteconhecer.model.domain.advantage.Advantage
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.payment.PaymentMethodType
import org.aldenex.queroteconhecer.model.domain.signature.PIX
import org.aldenex.queroteconhecer.model.domain.signature.Plan
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogType
import org.aldenex.queroteconhecer.screen.gift.GiftCardActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.signature.modal.ModalPIXBottomSheetFragment
import org.aldenex.queroteconhecer.screen.signature.modal.ModalPaymentMethodBottomSheetFragment
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.setCurrency
import org.aldenex.queroteconhecer.util.extension.showKsnack
import org.aldenex.queroteconhecer.util.view.PlaceholderView
import org.aldenex.queroteconhecer.R

class SignatureActivity : BaseActivity<ActivitySignatureBinding>() {

    /**
     * Resolved through Koin on first access, after onCreate has reloaded the signature module.
     */
    override val viewModel: SignatureViewModel by viewModel()

    /**
     * Null until advantages arrive; onResume uses it to decide whether to restart pagination, and
     * showNextAdvertisementPage reads its count to wrap around.
     */
    private var mPagerAdapter: AdvantagePagerAdapter? = null

    /**
     * Assigned only when the view model signals a Google Play check; the history query runs only
     * from that connection's OK callback, so the client is set by then.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Kept so that pixExpirationTime updates reach the sheet currently shown; it is replaced each
     * time a new PIX is fetched.
     */
    private var pixBottomSheet: ModalPIXBottomSheetFragment? = null

    /**
     * Created on first use, which happens on the main thread, so it schedules both the pager
     * auto-advance and the delayed success-popup dismissal on that thread's looper.
     */
    private val mHandler by lazy { Handler() }

    /**
     * Lazy so the click callback can refer back to the adapter itself; tapping a plan checks that
     * position and shows its hint, and checkedItem is what every purchase path later reads.
     */
    private val mSignaturePlanAdapter: SignatureAdapter by lazy {
        SignatureAdapter(this) { _, position, plan ->
            mSignaturePlanAdapter.checkItem(position)
            binding.txtPlanHint.text = plan.hint
        }
    }

    private lateinit var paymentSheet: PaymentSheet
    /**
     * Both are set in the paymentIntent observer just before presentPaymentSheet reads them;
     * presenting any earlier would hit uninitialized lateinit properties.
     */
    private lateinit var customerConfig: PaymentSheet.CustomerConfiguration
    private lateinit var paymentIntentClientSecret: String

    /**
     * Captured in onCreateOptionsMenu so the subscription observer can hide the exit item; while
     * it is null the hide is skipped.
     */
    private var mMenu: Menu? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private val purchasesUpdatedListener = PurchasesUpdatedListener { _, _ ->

    }

    /**
     * Queries subscription purchase history. The callback may get a null or empty list, in which
     * case maxByOrNull yields null and nothing is sent to the view model.
     */
    private fun checkHasSubscriptionOnGooglePlay() {
        val queryPurchaseHistoryParams =
            QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
        billingClient.queryPurchaseHistoryAsync(queryPurchaseHistoryParams.build()) { _, purchaseHistoryRecords ->

            // The most recent purchase decides which subscription is checked
            val lastPurchase = purchaseHistoryRecords?.maxByOrNull { it.purchaseTime }

            lastPurchase?.let {
                // Only the first product of the record is passed with its token; a record with
                // products [a, b] is checked as a.
                viewModel.checkSubscription(
                    it.purchaseToken,
                    it.products.first(),
                )
            }
        }
    }

    /**
     * Builds a new client each time the view model signals, then connects; the history query runs
     * only when setup finishes with OK, and any other result or a disconnect does not query.
     */
    private fun checkSubscriptionOnGooglePlay() {
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    checkHasSubscriptionOnGooglePlay()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Acts only when a current subscription exists. The price string is the checked plan's display
     * price in currency plus the per-month suffix, and the next payment date falls back to an
     * empty string when missing.
     */
    private fun confirmSubscriptionChange() {
        viewModel.currentSubscription.value?.let { subscription ->
            val selectedSignature = mSignaturePlanAdapter.checkedItem

            val formattedPrice = selectedSignature.displayPrice.setCurrency() + this.getString(R.string.price_per_month)

            val message =
                this.getString(
                    R.string.signature_subscription_change_alert_message,
                    selectedSignature.title,
                    formattedPrice,
                    subscription.nextPaymentDateShort.orEmpty()
                )

            // Handed to the dialog as spans; they repeat the plan, price and date that also go
            // into the message.
            val messageReplacements = listOf(
                "${selectedSignature.title} - $formattedPrice",
                subscription.nextPaymentDateShort.orEmpty()
            )

            val confirmDialog = ConfirmDialogFragment.newInstance(
                this.getString(R.string.signature_subscription_change_alert_title),
                message,
                this.getString(R.string.signature_subscription_change_alert_confirm_label),
                spans = messageReplacements,
                type = ConfirmDialogType.WARNING
            )

            confirmDialog.setOnCancel {

            }

            confirmDialog.setOnConfirm {
                // Reads checkedItem again at confirm time instead of the captured
                // selectedSignature.
                viewModel.swapSubscription(mSignaturePlanAdapter.checkedItem.id)
            }

            confirmDialog.show(supportFragmentManager, null)
        }
    }

    /**
     * An active Stripe subscription leads to the change confirmation; anything else (none,
     * inactive, or another payment type) requests a payment intent for the checked plan, whose
     * arrival presents the PaymentSheet.
     */
    private fun handleCreditCard() {
        val subscription = viewModel.currentSubscription.value
        if (subscription != null && subscription.active && subscription.type == PaymentMethodType.STRIPE) {
            confirmSubscriptionChange()
            return
        }
        viewModel.getPaymentIntent(mSignaturePlanAdapter.checkedItem.id)
    }

    /**
     * The renewal callback requests a new PIX for the same plan; the result comes back through
     * pixFetched and calls here again, replacing pixBottomSheet with a new sheet.
     */
    private fun handlePIX(pix: PIX) {

        pixBottomSheet =
            ModalPIXBottomSheetFragment.newInstance(pix = pix)

        pixBottomSheet?.handleNewPIX = {
            viewModel.newPIX(pix.plan.id)
        }

        // Not cancelable, so the sheet cannot be dismissed by tapping outside it or pressing back.
        pixBottomSheet?.isCancelable = false
        pixBottomSheet?.show(supportFragmentManager, "ModalPIXBottomSheet")
    }

    /**
     * Waits ANIMATION_DELAY after the popup is shown, then hides it and opens Home.
     */
    private fun hideSuccessMessage() {
        mHandler.postDelayed({
            binding.popupSuccess.hide()
            showHome()
        }, ANIMATION_DELAY)
    }

    /**
     * Only ever posted to mHandler, never started, so run executes on the main thread; each run
     * advances one page and reposts itself 5000 ms later, a loop that only removeCallbacks stops.
     */
    private val mThreadPagination = object : Thread() {
        override fun run() {
            showNextAdvertisementPage()
            mHandler.postDelayed(this, 5000)
        }
    }

    private fun logout() {
        viewModel.clearLocalDataAndLogout()
    }

    /*
        ## region Methods
     */

    private fun onAdvantagesFetched(advantages: List<Advantage>) {
        // Builds one page per advantage; offscreenPageLimit equal to the page count keeps every
        // page created.
        val fragments = ArrayList<AdvantageFragment>()

        advantages.forEach { advantage ->
            fragments.add(AdvantageFragment.newInstance(advantage))
        }

        mPagerAdapter = AdvantagePagerAdapter(supportFragmentManager, fragments)

        binding.includePager.viewPager.apply {
            offscreenPageLimit = fragments.size
            adapter = mPagerAdapter
        }

        // Bound after the adapter is set so the indicator sees the pages.
        binding.includePager.indicator.setViewPager(binding.includePager.viewPager)

        // Removing first means a repeated fetch restarts the loop instead of running two loops at
        // once.
        mHandler.removeCallbacks(mThreadPagination)
        mHandler.postDelayed(mThreadPagination, 5000)
    }

    /**
     * Completed hands off to the view model, whose purchasedSubscription later shows the popup;
     * Failed goes through onError, which shows a snackbar when the content is visible; Canceled
     * does nothing.
     */
    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
            }

            is PaymentSheetResult.Failed -> {
                onError(ErrorMessage("Error"))
            }

            is PaymentSheetResult.Completed -> viewModel.handlePurchasedSubscription()
        }
    }

    /**
     * Clears before adding, so a retried fetch replaces the plans instead of duplicating them.
     */
    private fun onPlansFetched(plans: List<Plan>) {
        mSignaturePlanAdapter.clearData()
        mSignaturePlanAdapter.addData(plans)
        binding.placeholderView.hide()
    }

    /**
     * Built anew for each presentation from the customer configuration and client secret stored by
     * the paymentIntent observer; Google Pay is set to the Test environment with country BR.
     */
    private fun presentPaymentSheet() {

        val googlePayEnvironment = PaymentSheet.GooglePayConfiguration.Environment.Test
        val googlePayConfiguration = PaymentSheet.GooglePayConfiguration(
            environment = googlePayEnvironment,
            countryCode = "BR"
        )

        val merchantName = getString(R.string.app_name)

        val configuration = PaymentSheet.Configuration(
            merchantDisplayName = merchantName,
            customer = customerConfig,
            googlePay = googlePayConfiguration
        )

        paymentSheet.presentWithPaymentIntent(
            paymentIntentClientSecret,
            configuration
        )
    }

    /**
     * Opened for a result with request code 999; index 0 of the animation pair is the enter
     * transition and index 1 the exit.
     */
    private fun showGiftCard() {
        ActivityCompat.startActivityForResult(
            this@SignatureActivity,
            Intent(this@SignatureActivity, GiftCardActivity::class.java),
            999,
            null
        )
        val animation = ActivityAnimation.TRANSLATE_LEFT.getAnimation()
        overridePendingTransition(animation[0], animation[1])
    }

    private fun showHome() {
        ContextCompat.startActivity(
            this@SignatureActivity,
            Intent(this@SignatureActivity, HomeActivity::class.java),
            null
        )
        val animation = ActivityAnimation.TRANSLATE_LEFT.getAnimation()
        overridePendingTransition(animation[0], animation[1])
        // Closes this activity and those below it in the task, so back from Home does not return
        // here.
        finishAffinity()
    }

    private fun showNextAdvertisementPage() {
        binding.includePager.viewPager.apply {
            // Wraps to the first page after the last: with 3 pages, item 2 gives count 3 == 3, so
            // page 0; item 1 gives page 2. With no adapter the count is null, so it simply
            // advances.
            val currentPage =
                if (mPagerAdapter?.count == currentItem + 1) 0 else currentItem + 1
            setCurrentItem(currentPage, true)
        }
    }

    override fun initView(){
        viewModel.fetchDeviceLanguage()
        viewModel.fetchLocationLanguage()
        viewModel.fetchCurrentLanguage()

        binding.includeToolbar.toolbar.apply {
            setToolbar(this)
                .title(R.string.signature)
                .displayHome(true)
                .icon(R.drawable.ic_back)
                .builder()
        }

        binding.apply {
            btnSubscribe.setOnClickListener {
                // The != true test treats both a null subscription and an inactive one as not
                // subscribed.
                if (viewModel.currentSubscription.value?.active != true) {
                    val modalPaymentMethodBottomSheet = ModalPaymentMethodBottomSheetFragment.newInstance()

                    modalPaymentMethodBottomSheet.handleSelectedCreditCard = {
                        handleCreditCard()
                    }

                    modalPaymentMethodBottomSheet.handleSelectedPIX = {
                        viewModel.newPIX(mSignaturePlanAdapter.checkedItem.id)
                    }

                    modalPaymentMethodBottomSheet.show(supportFragmentManager, "ModalPaymentMethodBottomSheet")
                    return@setOnClickListener
                }
                handleCreditCard()
            }

            btnGiftCard.setOnClickListener { showGiftCard() }

            rvSignature.apply {
                layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false)
                adapter = mSignaturePlanAdapter
            }

            placeholderView.onClick(object : PlaceholderView.OnClick {
                override fun onClickTryAgain(view: View) {
                    // Retrying reruns the same advantages and plans fetch used at start.
                    fetchInitialData()
                }
            })
        }
    }

    override fun initObservers(){
        viewModel.logout.observe(this) {
            redirectToLogin()
        }

        // Only an active subscription changes the screen; a null or inactive value leaves it as it
        // was.
        viewModel.currentSubscription.observe(this) { subscription ->

            if (subscription?.active == true) {
                // Skipped when the menu has not been created yet.
                mMenu?.findItem(R.id.menu_exit)?.isVisible = false

                binding.apply {
                    includeToolbar.toolbar.title = getString(R.string.change_signature)
                    btnSubscribe.text = getString(R.string.change_signature)

                    currentPlan.apply {
                        txtPlanName.text = subscription.plan.name
                        txtAmount.text = subscription.totalInCurrency
                        // The payment method's translated name is shown when present, otherwise
                        // the subscription type's title.
                        txtPaymentMethod.text = if (subscription.paymentMethod == null) {
                            subscription.type.title
                        } else {
                            subscription.paymentMethod.type.getTranslatedName(this@SignatureActivity)
                        }
                    }

                    currentPlan.root.isVisible = true
                }

            }
        }

        // Making svSignature visible here is what onError later checks to choose a snackbar over
        // the placeholder.
        viewModel.plansFetched.observe(this) { plans ->
            binding.svSignature.visibility = View.VISIBLE

            // Sets the hint on each plan object in place and returns the same object; a plan whose
            // androidId matches none of the four keeps its existing hint.
            val signaturePlansHint = plans.map {
                when (it.androidId) {
                    "sku_quero_te_conhecer_anual_discount" -> it.hint = getString(R.string.annual_plan_hint)
                    "sku_quero_te_conhecer_anual" -> it.hint = getString(R.string.annual_plan_hint)
                    "sku_quero_te_conhecer_trimestral" -> it.hint = getString(R.string.quarterly_plan_hint)
                    "sku_quero_te_conhecer_trimestral_discount" -> it.hint = getString(R.string.quarterly_plan_hint)
                }
                it
            }

            onPlansFetched(signaturePlansHint)
        }

        viewModel.advantagesFetched.observe(this) { advantages ->
            onAdvantagesFetched(advantages)
        }

        // Order matters: customer config and client secret must be stored, and Stripe initialized
        // with the publishable key from the response, before presentPaymentSheet reads them.
        viewModel.paymentIntent.observe(this){
            customerConfig = PaymentSheet.CustomerConfiguration(
                it.customerId,
                it.ephemeralKey
            )

            paymentIntentClientSecret = it.paymentIntent

            PaymentConfiguration.init(this, it.publishableKey)

            presentPaymentSheet()
        }

        // Same popup as a purchase but with the migration message; both go Home after the delay.
        viewModel.subscriptionUpdated.observe(this) {
            with(binding.popupSuccess) {
                setTitle(this@SignatureActivity.getString(R.string.purchased_subscription_success_title))
                setMessage(this@SignatureActivity.getString(R.string.migrated_subscription_success_message))
                show()
                hideSuccessMessage()
            }
        }

        viewModel.purchasedSubscription.observe(this) {
            with(binding.popupSuccess) {
                setTitle(this@SignatureActivity.getString(R.string.purchased_subscription_success_title))
                setMessage(this@SignatureActivity.getString(R.string.purchased_subscription_success_message))
                show()
                hideSuccessMessage()
            }
        }

        viewModel.pixFetched.observe(this) {
            handlePIX(it)
        }

        // Before any PIX sheet exists pixBottomSheet is null, so these updates are dropped.
        viewModel.pixExpirationTime.observe(this) { time ->
            pixBottomSheet?.setPixExpiration(time)
        }

        viewModel.checkSubscriptionOnGooglePlay.observe(this) {
            checkSubscriptionOnGooglePlay()
        }
    }

    /**
     * Also called by the placeholder's try-again action.
     */
    override fun fetchInitialData() {
        viewModel.fetchAdvantagesAndPlansData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        try {
            // Unloading first replaces any module left from an earlier instance with one built for
            // this activity; a failure is printed and the screen carries on.
            unloadKoinModules(getSignatureModule(this))
            loadKoinModules(getSignatureModule(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Stripe requires the PaymentSheet to be created during onCreate, so it is done here
        // before super.onCreate runs.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivitySignatureBinding {
        return ActivitySignatureBinding.inflate(inflater)
    }

    /**
     * With content visible, errors become a snackbar; otherwise the full placeholder with a retry
     * shows either a string resource id (Int) or a literal String, and any other message type
     * shows nothing.
     */
    override fun onError(errorMessage: ErrorMessage) {
        with(binding) {
            if (svSignature.visibility == View.VISIBLE) {
                showKsnack(errorMessage)
                return@with
            }
            when (errorMessage.message) {
                is Int -> {
                    placeholderView
                        .text(errorMessage.message as Int)
                        .showTryAgain()
                        .hideIcon()
                        .show()
                }

                is String -> {
                    placeholderView
                        .text(errorMessage.message as String)
                        .showTryAgain()
                        .hideIcon()
                        .show()
                }
            }
        }
    }

    override fun onLoading(isLoading: Boolean) {
        with(binding) {
            // Overlay and progress bar are toggled together.
            vwLoad.visibility = if (isLoading) View.VISIBLE else View.GONE
            pbLoad.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    override fun onBackPressed() {
        // With no current subscription, back closes the whole task instead of returning to the
        // previous screen.
        if (viewModel.currentSubscription.value == null) {
            finishAffinity()
            return
        }
        super.onBackPressed()
    }

    override fun finishActivity() {
        closeActivity(ActivityAnimation.TRANSLATE_DOWN)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_signature, menu)
        mMenu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_exit -> {
                // The view model's logout LiveData then triggers redirectToLogin in the observer.
                logout()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "Android - Pagamento",
                FirebaseAnalytics.Param.SCREEN_CLASS to "Android - Pagamento"
            )
        )

        // Restarts pagination at once, without delay, only if advantages have already been loaded.
        if (mPagerAdapter != null) {
            mHandler.removeCallbacks(mThreadPagination)
            mHandler.post(mThreadPagination)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the loop so the pager does not advance while the screen is paused.
        mHandler.removeCallbacks(mThreadPagination)
    }

    /*
        ## endregion
     */

    companion object {

        /**
         * In milliseconds, as passed to postDelayed: the success popup stays up for 2000 ms before
         * Home opens.
         */
        const val ANIMATION_DELAY: Long = 2000
    }
}
