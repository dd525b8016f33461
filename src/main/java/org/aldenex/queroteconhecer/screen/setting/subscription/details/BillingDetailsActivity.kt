/*
 * Shows the user's saved cards on a billing screen and lets them add a card, make one the default
 * or delete one. The view model's card list fills a panel for the default card and a list of the
 * other cards. Tapping a listed card opens a bottom sheet whose actions call the view model.
 * Adding a card asks the view model for a Stripe intent; when it arrives through LiveData, Stripe
 * is set up and the payment sheet opens, and a completed sheet reloads the list. The PaymentSheet
 * is built in onCreate before super.onCreate runs.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityBillingDetailsBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.payment.CustomerPaymentMethod
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogType
import org.aldenex.queroteconhecer.screen.setting.subscription.details.adapter.PaymentMethodAdapter
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity

class BillingDetailsActivity : BaseActivity<ActivityBillingDetailsBinding>() {

    override val viewModel: BillingDetailsViewModel by viewModel()

    /**
     * Built lazily on first use; tapping a card in the list opens the edit sheet for that card.
     */
    private val paymentMethodsAdapter by lazy {
        PaymentMethodAdapter(this) {
            editPaymentMethod(it)
        }
    }

    private lateinit var stripeSheet: PaymentSheet
    /**
     * Set only by the stripeIntentLiveData observer, as is intentClientSecret, so the payment
     * sheet can only be presented after an intent has arrived.
     */
    private lateinit var customerConfig: PaymentSheet.CustomerConfiguration
    private lateinit var intentClientSecret: String

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityBillingDetailsBinding {
        return ActivityBillingDetailsBinding.inflate(inflater)
    }

    override fun initView() {
        setToolbar(binding.includeToolbar.toolbar)
            .title(getString(R.string.billing_details))
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()

        val layoutManager = LinearLayoutManager(this)
        with(binding.rvPaymentMethods) {
            adapter = paymentMethodsAdapter
            this.layoutManager = layoutManager
            // The list is not meant to scroll by itself.
            isNestedScrollingEnabled = false
        }

        binding.btnAddPaymentMethod.setOnClickListener {
            // Nothing is returned here; the intent comes back through stripeIntentLiveData, whose
            // observer opens the sheet.
            viewModel.getChangePaymentMethodIntent()
        }
    }

    override fun initObservers() {
        viewModel.paymentMethodsLiveData.observe(this) {
            // find takes the first card flagged default, or null if none is. For example, with
            // cards A (default), B and C, the panel shows A, the adapter gets [B, C] and the list
            // section is shown. With only A, the list is empty and the section is hidden.
            val defaultPayment = it.find { method -> method.default }
            loadPaymentDefault(defaultPayment)
            val paymentMethodsWithoutDefault = it.filterNot { method -> method.default }
            paymentMethodsAdapter.addData(paymentMethodsWithoutDefault)
            binding.paymentMethods.visibility =
                if (paymentMethodsWithoutDefault.isNotEmpty()) View.VISIBLE else View.GONE
        }

        viewModel.stripeIntentLiveData.observe(this) {
            customerConfig = PaymentSheet.CustomerConfiguration(it.customerId, it.ephemeralKey)
            intentClientSecret = it.paymentIntent
            // Stripe's publishable key is set from each intent before the sheet is presented.
            PaymentConfiguration.init(this, it.publishableKey)
            presentChangePaymentMethodSheet()
        }
    }

    override fun fetchInitialData() {
        viewModel.getData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Unloading first keeps the module from being loaded twice when the activity is
            // created again; any exception is printed and ignored.
            unloadKoinModules(billingDetailsModule)
            loadKoinModules(billingDetailsModule)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The sheet is created before super.onCreate, so it exists before the activity starts and
        // can receive its result.
        stripeSheet = PaymentSheet(this) {
            onPaymentSheetResult(it)
        }

        super.onCreate(savedInstanceState)
    }

    override fun finishActivity() {
        closeActivity(ActivityAnimation.TRANSLATE_RIGHT)
    }

    private fun loadPaymentDefault(creditCardPayment: CustomerPaymentMethod?) {
        // The scroll area is shown even when there is no default card.
        binding.nestedScroll.visibility = View.VISIBLE

        with(binding.cardDefault) {
            // If the default card or its credit card is null, the card views keep whatever they
            // showed before.
            creditCardPayment?.creditCard?.apply {
                this@with.brandIcon.setImageDrawable(ContextCompat.getDrawable(this@BillingDetailsActivity, this.getBrandIcon()))
                txtCreditCardNumbers.text = getString(R.string.credit_card_numbers, last4)
                txtCreditCardExpirationDate.text =
                    getString(R.string.credit_card_expiration_long, expMonth, expYear % 100)
            }
        }
    }

    private fun presentChangePaymentMethodSheet() {
        val configuration = PaymentSheet.Configuration(
            merchantDisplayName = getString(R.string.app_name),
            customer = customerConfig
        )
        // A setup intent saves the card for later use without charging it.
        stripeSheet.presentWithSetupIntent(intentClientSecret, configuration)
    }

    private fun editPaymentMethod(paymentMethod: CustomerPaymentMethod) {
        // The first action makes this card the default; the second deletes it, but only after a
        // warning dialog is confirmed.
        val modalSheet = ModalCreditCardBottomSheet(
            {
                viewModel.swapPaymentMethodToDefault(paymentMethod.id)
            }, {
                val confirmDialog = ConfirmDialogFragment.newInstance(
                    getString(R.string.delete_card_title),
                    getString(R.string.delete_card_message),
                    type = ConfirmDialogType.WARNING
                )
                confirmDialog.apply {
                    setOnConfirm {
                        viewModel.deletePaymentMethod(paymentMethod.id)
                    }

                    // Cancelling only closes the dialog.
                    setOnCancel {
                    }
                }.show(supportFragmentManager, null)
            }
        )

        modalSheet.show(
            supportFragmentManager,
            "ModalPretenderBottomSheet"
        )
    }

    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        // A cancelled sheet is ignored. A failure is passed to onError, and a completed one
        // reloads the cards so the new card appears.
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
            }
            is PaymentSheetResult.Failed -> {
                onError(ErrorMessage("Error"))
            }
            is PaymentSheetResult.Completed -> {
                viewModel.getData()
            }
        }
    }

    override fun onError(errorMessage: ErrorMessage) {}

    override fun onLoading(isLoading: Boolean) {
        // The progress bar and the foreground overlay are always shown or hidden together.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.vwForeground.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
