/*
 * Shows a success message and then closes itself, either when OK is tapped or when a timer runs
 * out. The pending close is a single Runnable posted on the root view. Both the OK handler and
 * onDestroy remove that Runnable, so the timer cannot close the screen again after OK and cannot
 * fire after the activity is destroyed.
 */
package org.aldenex.queroteconhecer.screen.success

import android.view.LayoutInflater
import android.view.View
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.databinding.FragmentSuccessBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.closeActivityResult

/**
 * Shows the text of [TEXT_EXTRA] and returns RESULT_OK to the launcher, either on OK or after
 * [CLOSE_DELAY]. The launchers go on whatever the result code.
 */
class SuccessActivity : BaseActivity<FragmentSuccessBinding>() {

    override val viewModel: BaseViewModel? = null

    /**
     * This is a field so the exact instance that was posted can be passed to removeCallbacks; a
     * fresh lambda would not match it.
     */
    private val closeRunnable = Runnable { closeWithResult() }

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentSuccessBinding =
        FragmentSuccessBinding.inflate(inflater)

    override fun initView() {
        // Without the extra the layout's own text stays.
        intent?.extras?.getString(TEXT_EXTRA)?.let {
            binding.txtSuccess.text = it
        }
        binding.btnOk.setOnClickListener(::onOkClick)
        // With CLOSE_DELAY at 2000 ms, the activity closes by itself two seconds after initView
        // unless OK or onDestroy removes this callback first.
        binding.root.postDelayed(closeRunnable, CLOSE_DELAY)
    }

    override fun initObservers() {}

    override fun fetchInitialData() {}

    override fun onLoading(isLoading: Boolean) {}

    override fun onError(errorMessage: ErrorMessage) {}

    /**
     * Closes through closeActivity rather than closeActivityResult, which OK and the timer use.
     */
    override fun finishActivity() = closeActivity(ActivityAnimation.TRANSLATE_FADE_OUT)

    override fun onDestroy() {
        // The callback is removed before super, so the delayed close cannot run on a destroyed
        // activity.
        binding.root.removeCallbacks(closeRunnable)
        super.onDestroy()
    }

    private fun onOkClick(view: View) {
        // The timer is cancelled first so it does not fire a second close after this one.
        binding.root.removeCallbacks(closeRunnable)
        closeWithResult()
    }

    private fun closeWithResult() = closeActivityResult(ActivityAnimation.TRANSLATE_FADE_OUT)

    companion object {
        const val TEXT_EXTRA = "org.aldenex.queroteconhecer.screen.success.SuccessActivity.TEXT_EXTRA"

        private const val CLOSE_DELAY = 2000L
    }
}
