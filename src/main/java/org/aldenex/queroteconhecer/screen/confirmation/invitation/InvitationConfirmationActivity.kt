/*
 * Shows the invitation confirmation screen with two choices. Creating an account first clears the
 * stored user through the view model, then opens registration as a new task. The other choice
 * opens the no-code help screen on top of this one. Back navigation closes the screen with a right
 * slide. The screen loads no initial data and observes nothing.
 */
package org.aldenex.queroteconhecer.screen.confirmation.invitation

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityInvitationConfirmationBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.confirmation.nocode.NoCodeActivity
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.getAnimation

class InvitationConfirmationActivity : BaseActivity<ActivityInvitationConfirmationBinding>() {

    override val viewModel: InvitationConfirmationViewModel by viewModel()

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityInvitationConfirmationBinding =
        ActivityInvitationConfirmationBinding.inflate(inflater)

    @Suppress("EmptyFunctionBlock")
    override fun initObservers() {
    }

    @Suppress("EmptyFunctionBlock")
    override fun fetchInitialData() {
    }

    override fun initView() {
        setToolbar(binding.includeToolbar.toolbar)
            .title(R.string.empty)
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()

        with(binding) {
            btnCreateAccount.setOnClickListener {
                // This runs before RegisterActivity is started, so the stored user is already
                // cleared when that screen opens.
                viewModel.clearUser()

                ContextCompat.startActivity(
                    this@InvitationConfirmationActivity,
                    Intent(
                        this@InvitationConfirmationActivity,
                        RegisterActivity::class.java,
                    ).apply {
                        // Using NEW_TASK with CLEAR_TASK removes every activity in the current
                        // task and makes RegisterActivity the root, so pressing back from it
                        // cannot return here.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    },
                    null,
                )
                // Element 0 is the enter animation and element 1 is the exit animation;
                // overridePendingTransition must follow startActivity to affect this transition.
                val animation = ActivityAnimation.TRANSLATE_LEFT.getAnimation()
                overridePendingTransition(animation[0], animation[1])
            }

            // No flags are set here, so this screen stays beneath NoCodeActivity and pressing back
            // returns to it.
            btnHowToCreateAccount.setOnClickListener {
                ContextCompat.startActivity(
                    this@InvitationConfirmationActivity,
                    Intent(this@InvitationConfirmationActivity, NoCodeActivity::class.java),
                    null,
                )
                val animation = ActivityAnimation.TRANSLATE_LEFT.getAnimation()
                overridePendingTransition(animation[0], animation[1])
            }
        }
    }

    override fun onLoading(isLoading: Boolean) {
    }

    override fun onError(errorMessage: ErrorMessage) {
    }

    @Suppress("EmptyFunctionBlock")
    override fun finishActivity() {
    }

    /**
     * Closes through closeActivity with TRANSLATE_RIGHT instead of calling super.
     */
    override fun onBackPressed() {
        closeActivity(ActivityAnimation.TRANSLATE_RIGHT)
    }
}
