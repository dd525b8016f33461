/*
 * Shows a screen with a back-arrow toolbar and one button that restarts navigation at
 * ConfirmationActivity. The activity fills in only the BaseActivity hooks for view binding and
 * view setup. The button handler and the back press both leave with the same right-translate
 * animation. The button handler lives in the companion object and receives the activity as an
 * argument.
 */
package org.aldenex.queroteconhecer.screen.confirmation.nocode

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityNoCodeBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.confirmation.ConfirmationActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.getAnimation

class NoCodeActivity :
    BaseActivity<ActivityNoCodeBinding>() {

    /**
     * Lazily resolved through Koin from the binding declared in noCodeModule.
     */
    override val viewModel by viewModel<NoCodeViewModel>()

    override fun initView() {
        // The toolbar gets an empty title and the back icon, with builder() called last in the
        // chain.
        setToolbar(binding.includeToolbar.toolbar)
            .title(title = R.string.empty)
            .displayHome(displayHome = true)
            .icon(icon = R.drawable.ic_back)
            .builder()

        // Passes the activity itself so the companion function can start the intent and override
        // the transition on it.
        binding.btnToHome.setOnClickListener { onBtnToHomeClick(this, it) }

    }

    /**
     * Back navigation goes through closeActivity with the same animation the button uses, instead
     * of the default back behaviour.
     */
    override fun onBackPressed() {
        closeActivity(ActivityAnimation.TRANSLATE_RIGHT)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityNoCodeBinding {
        return ActivityNoCodeBinding.inflate(inflater)
    }

    /**
     * This hook and the loading, error and finish hooks below have empty bodies, so those
     * callbacks do nothing on this screen.
     */
    override fun initObservers() {

    }

    override fun fetchInitialData() {

    }

    override fun onLoading(isLoading: Boolean) {

    }

    override fun onError(errorMessage: ErrorMessage) {

    }

    override fun finishActivity() {
    }

    companion object {

        // Returns to the confirmation screen as the root of a fresh task
        fun onBtnToHomeClick(activity: NoCodeActivity, view: View?) {
            val animation = ActivityAnimation.TRANSLATE_RIGHT
            Intent(activity, ConfirmationActivity::class.java).apply {
                // CLEAR_TASK only works together with NEW_TASK. Together they drop every activity
                // in the current task, including this one, so back from ConfirmationActivity
                // cannot return here.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }.run {
                ContextCompat.startActivity(activity, this, null)
            }
            // Element 0 becomes the enter animation and element 1 the exit animation. This runs
            // right after startActivity so that it applies to that transition.
            getAnimation(animation).run {
                activity.overridePendingTransition(this[0], this[1])
            }

        }
    }
}
