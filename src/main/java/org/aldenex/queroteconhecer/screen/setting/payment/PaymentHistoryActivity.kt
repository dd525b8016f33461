/*
 * Shows the billing history screen: a summary of the current subscription above a list of received
 * payments. Before the base class starts, onCreate swaps in a fresh copy of the payment history
 * Koin module so that the viewModel delegate resolves from it. Two LiveData streams from the view
 * model drive the views. The payment list goes to the adapter, and a non-null subscription fills
 * the summary fields. onLoading switches between the progress bar and the scrolling content.
 */
package org.aldenex.queroteconhecer.screen.setting.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityPaymentHistoryBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.payment.Subscription
import org.aldenex.queroteconhecer.screen.setting.adapter.payment.BillingHistoryAdapter
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity

class PaymentHistoryActivity : BaseActivity<ActivityPaymentHistoryBinding>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityPaymentHistoryBinding = ActivityPaymentHistoryBinding.inflate(layoutInflater)

    override val viewModel: PaymentHistoryViewModel by viewModel()

    private val mBillingHistoryAdapter: BillingHistoryAdapter by lazy { BillingHistoryAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Unloading first replaces any definitions left from an earlier opening of this
            // screen. A failure is only printed, so the activity still starts.
            unloadKoinModules(getPaymentHistoryModule())
            loadKoinModules(getPaymentHistoryModule())
        }catch (ex: Exception){
            ex.printStackTrace()
        }
        // The module is loaded before super.onCreate, so its definitions exist before the base
        // class runs its setup.
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        setToolbar(binding.includeToolbar.toolbar)
            .title(getString(R.string.billing_history))
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()

        val linearLayoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(this, linearLayoutManager.orientation)
        binding.rvBillingHistory.adapter           = mBillingHistoryAdapter
        binding.rvBillingHistory.layoutManager     = linearLayoutManager
        // The list sits inside nestedScroll, so the outer container handles scrolling instead of
        // the RecyclerView.
        binding.rvBillingHistory.isNestedScrollingEnabled = false
        binding.rvBillingHistory.addItemDecoration(dividerItemDecoration)
    }

    override fun initObservers() {
        // Each emitted list is handed to the adapter through addData.
        viewModel.paymentsReceived.observe(this) { payments -> mBillingHistoryAdapter.addData(payments) }
        // A null subscription leaves the summary fields as they were.
        viewModel.currentSubscription.observe(this) { payment -> payment?.let { loadCurrentSubscription(it) } }
    }

    override fun fetchInitialData() { viewModel.getData() }

    override fun onError(errorMessage: ErrorMessage) {
     }

    override fun onLoading(isLoading: Boolean) {
        // The spinner and the content are mutually exclusive. With isLoading true, progressBar is
        // VISIBLE and nestedScroll is GONE, and false gives the reverse.
        binding.progressBar.visibility = if(isLoading) View.VISIBLE else View.GONE
        binding.nestedScroll.visibility = if(!isLoading) View.VISIBLE else View.GONE
    }

    override fun finishActivity() { closeActivity(ActivityAnimation.TRANSLATE_RIGHT) }

    private fun loadCurrentSubscription(currentSubscription: Subscription){
        binding.txtPriceValue.text      = currentSubscription.totalInCurrency
        binding.txtExpirationValue.text = currentSubscription.nextPaymentDateShort

        with(binding.paymentInfoLayout) {
            txtPlanName.text             = currentSubscription.plan.name
            txtOrderDateValue.text       = currentSubscription.createdAt
            val paymentMethod = currentSubscription.paymentMethod
            // The payment form prefers the attached payment method's type name and falls back to
            // the subscription's own type when paymentMethod is null.
            txtPaymentFormValue.text     = if (paymentMethod == null) currentSubscription.type.getTranslatedName(this@PaymentHistoryActivity) else paymentMethod.type.getTranslatedName(this@PaymentHistoryActivity)
            txtTotalValue.text           = currentSubscription.getTotalWithRecurrence(this@PaymentHistoryActivity)

            // With no long next-payment date, the whole row is hidden. Nothing here shows it
            // again, so it stays GONE for this activity.
            if(currentSubscription.nextPaymentDateLong != null)
                txtNextInvoiceDateValue.text = currentSubscription.nextPaymentDateLong
            else nextPaymentDateLayout.visibility = View.GONE
        }
    }
}
