/*
 * Screen for managing the current subscription. It shows the plan name, a cancellation banner with
 * the end date, and the cancel, billing-details and change-plan actions that the payment type
 * allows. fetchInitialData asks the view model for data. The result arrives through
 * currentSubscriptionLiveData and goes to handleSubscriptionChanged and then
 * loadCurrentSubscription, which fill the views. onLoading and onError switch between the progress
 * bar, the scrolling content and the error placeholder, whose try-again button calls
 * fetchInitialData again. Each navigate method starts another activity and then applies that
 * screen's enter and exit transition pair.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.manage

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityManageSubscriptionBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.payment.PaymentMethodType
import org.aldenex.queroteconhecer.model.domain.payment.Subscription
import org.aldenex.queroteconhecer.screen.setting.subscription.cancel.CancelSubscriptionActivity
import org.aldenex.queroteconhecer.screen.setting.subscription.details.BillingDetailsActivity
import org.aldenex.queroteconhecer.screen.signature.SignatureActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.animation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.view.PlaceholderView

class ManageSubscriptionActivity : BaseActivity<ActivityManageSubscriptionBinding>() {

    override val viewModel: ManageSubscriptionViewModel by viewModel()

    /**
     * The placeholder's try-again button runs the same load as the first fetch.
     */
    private val onTryAgain = object : PlaceholderView.OnClick {
        override fun onClickTryAgain(view: View) = fetchInitialData()
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityManageSubscriptionBinding =
        ActivityManageSubscriptionBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // The screen's Koin module is unloaded and then loaded again, so it is registered
            // fresh each time this activity is created. This happens before super.onCreate so the
            // module is in place before the base class runs its setup. Failures are only printed,
            // and creation carries on.
            unloadKoinModules(manageSubscriptionModule)
            loadKoinModules(manageSubscriptionModule)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }

    override fun fetchInitialData() = viewModel.getData()

    override fun finishActivity() = this.closeActivity(ActivityAnimation.TRANSLATE_RIGHT)

    override fun initObservers() {
        // The activity is the lifecycle owner, so updates are delivered only while it is started
        // and the observer is removed when it is destroyed.
        viewModel.currentSubscriptionLiveData.observe(
            this@ManageSubscriptionActivity,
            ::handleSubscriptionChanged
        )
    }

    override fun initView() {
        setToolbar(binding.includeToolbar.toolbar)
            .title(getString(R.string.manage_subscription))
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()
        binding.apply {
            cvCancelSubscription.setOnClickListener(::handleCancelSubscriptionClick)
            cvBillingDetails.setOnClickListener(::handleBillingDetailsClick)

            tvChangeSubscription.setOnClickListener(::handlePlansClick)
            // The bitwise or adds the underline and keeps any paint flags already set on the text.
            tvChangeSubscription.paintFlags = tvChangeSubscription.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        binding.placeholderView.onClick(onTryAgain)
    }

    override fun onError(errorMessage: ErrorMessage) {
        // Hides the content so that only the error placeholder is left on screen.
        binding.nestedScroll.isVisible = false
        showError(errorMessage, binding.placeholderView)
    }

    override fun onLoading(isLoading: Boolean) {
        binding.apply {
            progressBar.isVisible = isLoading
            // Content reappears after loading unless the error placeholder is up, so a failed load
            // leaves the placeholder visible and a retry that loads shows the content again.
            nestedScroll.isVisible = !isLoading && !placeholderView.isVisible
        }
    }

    private fun handleSubscriptionChanged(subscription: Subscription?) {
        binding.nestedScroll.isVisible = true
        // This needs a non-null subscription, because a null value throws NullPointerException
        // here.
        loadCurrentSubscription(subscription!!)
    }

    private fun handleCancelSubscriptionClick(view: View) = navigateToCancelSubscription()

    private fun handleBillingDetailsClick(view: View) = navigateToBillingDetails()

    private fun handlePlansClick(view: View) = navigateToPlans()

    private fun loadCurrentSubscription(subscription: Subscription) {
        binding.apply {
            nestedScroll.isVisible = true

            // Plan
            txtPlanName.text = subscription.plan.name

            // Date present in signature canceled display
            subscription.endsAt?.let {
                // A non-null end date turns on the cancellation banner with that date. It also
                // disables the cancel label, shows the disabled overlay and tints the cancel icon
                // grey.
                cvSignatureCanceled.isVisible = true
                tvSignatureCanceled.text = getString(R.string.subscriptions_ends_at, it)
                tvCancelSubscription.isEnabled = false
                cvCancelSubscriptionDisabled.isVisible = true
                ivCancelSubscription.setColorFilter(
                    ContextCompat.getColor(
                        this@ManageSubscriptionActivity,
                        R.color.spanish_grey
                    )
                )
            }

            // Cancel subscription
            cvCancelSubscription.isVisible = subscription.type.isAllowedToCancel()

            // Billing
            cvBillingDetails.isVisible = subscription.type == PaymentMethodType.STRIPE

            // Change plan
            tvChangeSubscription.isVisible = subscription.type.isAllowedToChange()
        }
    }

    /**
     * Opens the billing details screen. overridePendingTransition must come right after
     * startActivity so that it applies to this launch.
     */
    private fun navigateToBillingDetails() {
        val animation = ActivityAnimation.TRANSLATE_LEFT
        ContextCompat.startActivity(
            this@ManageSubscriptionActivity,
            Intent(this@ManageSubscriptionActivity, BillingDetailsActivity::class.java),
            null
        )
        // The first entry is used as the enter animation and the second as the exit animation, in
        // the order overridePendingTransition expects.
        val transition = animation.animation
        overridePendingTransition(transition[0], transition[1])
    }

    /**
     * Opens the cancel-subscription screen with the same left slide as billing details.
     */
    private fun navigateToCancelSubscription() {
        val animation = ActivityAnimation.TRANSLATE_LEFT
        ContextCompat.startActivity(
            this@ManageSubscriptionActivity,
            Intent(this@ManageSubscriptionActivity, CancelSubscriptionActivity::class.java),
            null
        )
        val transition = animation.animation
        overridePendingTransition(transition[0], transition[1])
    }

    /**
     * Opens the plan selection screen, which slides up rather than in from the side.
     */
    private fun navigateToPlans() {
        val animation = ActivityAnimation.TRANSLATE_UP
        ContextCompat.startActivity(
            this@ManageSubscriptionActivity,
            Intent(this@ManageSubscriptionActivity, SignatureActivity::class.java),
            null
        )
        val transition = animation.animation
        overridePendingTransition(transition[0], transition[1])
    }
}
