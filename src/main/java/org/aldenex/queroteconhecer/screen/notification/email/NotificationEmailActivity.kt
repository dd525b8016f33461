/*
 * Edits a screen of email notification settings. initView reads an EmailNotifications object from
 * the intent extras under "email" and copies its address and two flags into the text field and
 * switches. On back, finishActivity writes the widget values into that same object and returns it
 * to the caller under the same key, with a right-translate animation. The view model is injected
 * by Koin, and neither observers nor an initial fetch are used.
 */
package org.aldenex.queroteconhecer.screen.notification.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityNotificationEmailBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.settings.EmailNotifications
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivityResult

class NotificationEmailActivity : BaseActivity<ActivityNotificationEmailBinding>() {

    /**
     * Set only in initView from the extras. finishActivity mutates this instance in place and
     * returns it, so the result carries any fields the screen does not edit unchanged.
     */
    private var mEmail: EmailNotifications? = null

    /* Overrides */
    override fun onLoading(isLoading: Boolean) {
        // The overlay view and the progress bar are always shown or hidden together.
        binding.vwLoad.visibility = when (isLoading) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        binding.pbLoad.visibility = when (isLoading) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onError(errorMessage: ErrorMessage) {
        showError(errorMessage)
    }

    /**
     * Nothing is fetched here, because all the data the screen shows arrives in the intent.
     */
    override fun fetchInitialData() {}

    override val viewModel: NotificationEmailViewModel by viewModel()

    override fun initObservers() {}

    override fun initView() {
        setToolbar(binding.includeToolbar.toolbar)
            .title(R.string.notification_email)
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()
        // The key "email" must match the caller's key and the key used in finishActivity.
        intent?.extras?.let { bundle ->
            bundle.getParcelable<EmailNotifications>("email")?.apply {
                mEmail = this
                binding.edtEmail.setText(this.email)
                binding.swtMatch.isChecked = this.onMatch
                binding.swtMessage.isChecked = this.onMessage
            }
        }

    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityNotificationEmailBinding =
        ActivityNotificationEmailBinding.inflate(inflater)

    /**
     * Back is routed through finishActivity so the edited settings are returned to the caller.
     */
    override fun onBackPressed() = finishActivity()

    override fun finishActivity() {
        // The fields are copied before the bundle is built, so the returned parcel holds the
        // current widget values rather than the values first received.
        mEmail?.apply {
            mEmail?.email = binding.edtEmail.text.toString()
            mEmail?.onMatch = binding.swtMatch.isChecked
            mEmail?.onMessage = binding.swtMessage.isChecked
            closeActivityResult(
                Bundle().apply {
                    mEmail?.also { putParcelable("email", it) }
                },
                ActivityAnimation.TRANSLATE_RIGHT
            )
        }
    }
}
