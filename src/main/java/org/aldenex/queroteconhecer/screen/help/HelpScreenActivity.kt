/*
 * Lets the user reach support by chat or by e-mail. A tap on the chat button or card goes to the
 * view model, whose openChat emission arrives back through the observer and opens the Freshchat
 * conversations while the push token is requested alongside. The e-mail button and card open the
 * e-mail screen directly, sliding left. Loading is not shown, and errors appear as a snackbar.
 */
package org.aldenex.queroteconhecer.screen.help

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityHelpScreenBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.help.email.HelpEmailScreenActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.showKsnack

/**
 * Help hub: chat with support (Freshchat) or send a message by e-mail.
 */
class HelpScreenActivity : BaseActivity<ActivityHelpScreenBinding>() {

    override val viewModel: HelpScreenViewModel by viewModel()

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityHelpScreenBinding =
        ActivityHelpScreenBinding.inflate(inflater)

    override fun initView() {
        binding.run {
            // The button and its card share one handler, so a tap on either runs the full chat
            // setup, and it runs again on every tap.
            btnChat.setOnClickListener(::onChatClicked)
            cvChat.setOnClickListener(::onChatClicked)
            btnSendEmail.setOnClickListener(::onSupportClicked)
            cvSendEmail.setOnClickListener(::onSupportClicked)
            ivBack.setOnClickListener(::onBackClicked)
        }
    }

    override fun initObservers() {
        // The emitted Unit carries no data. Each emission opens the conversations again.
        viewModel.openChat.observe(this) { showChat() }
    }

    /**
     * Nothing is loaded when the screen opens. The chat setup waits for a tap.
     */
    override fun fetchInitialData() {}

    override fun onLoading(isLoading: Boolean) {}

    override fun onError(errorMessage: ErrorMessage) = showKsnack(errorMessage)

    /**
     * Opened from below (TRANSLATE_UP), so it closes downwards.
     */
    override fun finishActivity() = closeActivity(ActivityAnimation.TRANSLATE_DOWN)

    private fun onChatClicked(view: View) = viewModel.onChatClicked()

    private fun onSupportClicked(view: View) {
        ContextCompat.startActivity(this, Intent(this, HelpEmailScreenActivity::class.java), null)
        val transition = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
        // Index 0 is the enter animation and index 1 the exit one. The call follows startActivity
        // so it replaces that transition.
        overridePendingTransition(transition[0], transition[1])
    }

    private fun onBackClicked(view: View) = finishActivity()

    private fun showChat() {
        // Hands the push token to Freshchat so support replies arrive as notifications.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(this, ::handleTokenResult)
        // The conversations open at once, without waiting for the token. The listener is bound to
        // this activity, so it may complete after the chat is already showing.
        Freshchat.showConversations(this)
    }

    /**
     * A failed token request only leaves Freshchat without push; the chat is open either way.
     */
    private fun handleTokenResult(task: Task<String>) {
        if (task.isSuccessful) {
            // A successful task with a null token is skipped.
            task.result?.let { Freshchat.getInstance(this).setPushRegistrationToken(it) }
        }
    }
}
