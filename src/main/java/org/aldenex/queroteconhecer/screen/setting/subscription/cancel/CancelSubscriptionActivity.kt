/*
 * Shows the current subscription and lets the user cancel it through a confirmation dialog.
 * onCreate swaps the screen's Koin module before the base class sets up, and fetchInitialData asks
 * the view model for data. Two observers drive the UI: one fills in the price, plan and cancelled
 * banner, and the other shows a success dialog once cancellation is signalled. The cancel button's
 * enabled state is set in both onLoading and loadCurrentSubscription, and in both places it
 * depends on whether endsAt is set.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.cancel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityCancelSubscriptionBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.payment.Subscription
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogType
import org.aldenex.queroteconhecer.screen.signature.SignatureActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.getAnimation

class CancelSubscriptionActivity : BaseActivity<ActivityCancelSubscriptionBinding>() {

    override val viewModel by viewModel<CancelSubscriptionViewModel>()

    /**
     * Failures from the unload/load pair are caught and printed, so onCreate still reaches
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Reload the screen's Koin module so a fresh set of dependencies is used
        try {
            unloadKoinModules(cancelSubscriptionModule)
            loadKoinModules(cancelSubscriptionModule)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater) =
        ActivityCancelSubscriptionBinding.inflate(inflater)


    override fun onLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if(isLoading) View.VISIBLE else View.GONE
        binding.vwForeground.visibility = if(isLoading) View.VISIBLE else View.GONE
        // An already cancelled subscription (endsAt set) keeps the button disabled after loading.
        binding.btnCancelSubscription.isEnabled = !isLoading && viewModel.currentSubscriptionLiveData.value?.endsAt == null
    }

    override fun fetchInitialData() {
        viewModel.getData()
    }

    override fun initObservers() {
        // The observer requires a non-null subscription, even though the LiveData type allows
        // null.
        viewModel.currentSubscriptionLiveData.observe(this@CancelSubscriptionActivity){
            loadCurrentSubscription(it!!)
        }

        // The emitted Unit carries no data, so every emission is treated as a successful
        // cancellation.
        viewModel.cancelSubscriptionLiveData.observe(this@CancelSubscriptionActivity) {
            onCancelSuccess()
        }
    }

    override fun initView() {
        setToolbar(binding.includeToolbar.toolbar)
            .title(getString(R.string.cancel_subscription))
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()

        binding.cvProducts.setOnClickListener {
            showSubscriptions()
        }

        binding.btnCancelSubscription.setOnClickListener {
            cancelSubscription()
        }
    }

    override fun finishActivity() = closeActivity(ActivityAnimation.TRANSLATE_RIGHT)

    override fun onError(errorMessage: ErrorMessage) {
    }

    /**
     * This only ever shows the cancelled banner, disables the button and greys the icon. Nothing
     * here hides or re-enables them, so when endsAt is null they keep their earlier state. For
     * example, a subscription with endsAt set gets its date shown through subscriptions_ends_at.
     */
    private fun loadCurrentSubscription(subscription: Subscription) {
        binding.nestedScroll.visibility = View.VISIBLE
        binding.txtPrice.text = subscription.totalInCurrency
        binding.txtPlanName.text = subscription.plan.name

        subscription.endsAt?.let{
            binding.cvSignatureCanceled.visibility = View.VISIBLE
            binding.tvSignatureCanceled.text = getString(R.string.subscriptions_ends_at, it)

            binding.btnCancelSubscription.isEnabled = false
            binding.ivCancelSubscription.setColorFilter(
                ContextCompat.getColor(this, R.color.spanish_grey)
            )
        }

        // The products card, which opens SignatureActivity, is shown only when the subscription
        // type allows a change.
        binding.cvProducts.visibility = if (!subscription.type.isAllowedToChange()) View.GONE else View.VISIBLE
    }

    /**
     * If there is no subscription or no next payment date, the click does nothing, because that
     * date fills the confirmation message. The view model is called only from onConfirm, and
     * onCancel is left empty.
     */
    private fun cancelSubscription() {
        val nextPaymentDateShort = viewModel.currentSubscriptionLiveData.value?.nextPaymentDateShort ?: return

        val dialog = ConfirmDialogFragment.newInstance(
            title = getString(R.string.cancel_subscription),
            message = getString(R.string.cancel_subscription_message, nextPaymentDateShort),
            btnConfirmLabel = getString(R.string.cancel_subscription_btn_label),
            type = ConfirmDialogType.WARNING
        )
        dialog.onConfirm = {
            viewModel.cancelSubscription()
        }
        dialog.onCancel = {
        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * The success dialog reads nextPaymentDateShort from the subscription still held in the
     * LiveData. If that is null, the banner is shown but no dialog appears.
     */
    private fun onCancelSuccess(){
        binding.cvSignatureCanceled.visibility = View.VISIBLE

        viewModel.currentSubscriptionLiveData.value?.nextPaymentDateShort?.let {
            ConfirmDialogFragment.newInstance(
                title = getString(R.string.cancel_subscription_success_title),
                message = getString(R.string.cancel_subscription_success_message, it),
                btnConfirmLabel = getString(R.string.cancel_subscription_success_btn_label),
                type = ConfirmDialogType.SUCCESS
            ).show(supportFragmentManager, null)
        }
    }

    /**
     * overridePendingTransition is called right after startActivity so that the TRANSLATE_LEFT
     * enter/exit pair applies to this transition.
     */
    private fun showSubscriptions() {
        val animation = ActivityAnimation.TRANSLATE_LEFT
        ContextCompat.startActivity(this, Intent(this, SignatureActivity::class.java), null)
        val (enterAnim, exitAnim) = animation.getAnimation()
        overridePendingTransition(enterAnim, exitAnim)
    }
}
