/*
 * Edits a screen of push notification settings. initView reads a PushNotifications object from the
 * intent extras under "push" and sets four switches from its match, message, like and super-like
 * flags. On back, finishActivity copies the switch states into that same object and returns it to
 * the caller under the same key, with a right-translate animation. The view model is injected by
 * Koin, and neither observers nor an initial fetch are used.
 */
package org.aldenex.queroteconhecer.screen.notification.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityNotificationPushBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.settings.PushNotifications
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivityResult

class NotificationPushActivity : BaseActivity<ActivityNotificationPushBinding>() {

    /**
     * Set only in initView from the extras. finishActivity mutates this instance in place and
     * returns it, so the result carries any fields the screen does not edit unchanged.
     */
    private var mPush: PushNotifications? = null

    /* Overrides */
    override fun onLoading(isLoading: Boolean) {
        // The overlay view and the progress bar are always toggled together.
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
     * Nothing is fetched here, because the settings arrive in the intent.
     */
    override fun fetchInitialData() {}

    override val viewModel: NotificationPushViewModel by viewModel()

    override fun initObservers() {}

    override fun initView() {
        setToolbar(binding.includeToolbar.toolbar)
            .title(R.string.notification_push)
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()
        // The key "push" must match both the caller's key and the key used in finishActivity.
        intent?.extras?.let { bundle ->
            bundle.getParcelable<PushNotifications>("push")?.apply {
                mPush = this
                binding.swtMatch.isChecked = this.onMatch
                binding.swtMessage.isChecked = this.onMessage
                // The switch named swtLikeMessage controls the onLike flag, and finishActivity
                // reads it back into the same flag.
                binding.swtLikeMessage.isChecked = this.onLike
                binding.swtSuperLike.isChecked = this.onSuperLike
            }
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityNotificationPushBinding =
        ActivityNotificationPushBinding.inflate(inflater)

    /**
     * Back goes through finishActivity so the switch states are returned to the caller.
     */
    override fun onBackPressed() = finishActivity()

    override fun finishActivity() {
        // All four flags are written before the bundle is built, so the parcel holds the switch
        // states at exit.
        mPush?.apply {
            this.onMatch = binding.swtMatch.isChecked
            this.onMessage = binding.swtMessage.isChecked
            this.onLike = binding.swtLikeMessage.isChecked
            this.onSuperLike = binding.swtSuperLike.isChecked
            closeActivityResult(
                Bundle().apply {
                    mPush?.also { putParcelable("push", it) }
                },
                ActivityAnimation.TRANSLATE_RIGHT
            )
        }
    }
}
