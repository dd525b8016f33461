/*
 * Collects a star rating, a yes/no answer and a message, checks them, logs an analytics event and
 * sends them as a Leaving through the view model. Success arrives through the leavingReason
 * LiveData, which shows a thank-you toast and closes the screen with a result. While a request
 * runs, onLoading disables every input. A failure goes to the placeholder, whose try-again
 * rebuilds and resends the form.
 */
package org.aldenex.queroteconhecer.screen.leaving

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityLeavingBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.leaving.model.Leaving
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.closeActivityResult
import org.aldenex.queroteconhecer.util.extension.toastLong
import org.aldenex.queroteconhecer.util.view.PlaceholderView

@Suppress("DEPRECATION")
@StabilityInferred(parameters = 0)
class LeavingActivity : BaseActivity<ActivityLeavingBinding>() {

    override val viewModel: LeavingViewModel by viewModel()

    /**
     * Label for the last star value the user picked. It stays empty until the user touches the
     * bar, and is cleared for any value outside 1 to 4.
     */
    private var appRating = ""

    private val onTryAgain = object : PlaceholderView.OnClick {
        // Rebuilds the Leaving from the current fields but skips the checks and the analytics
        // event in onLeavingFinish, so an unanswered yes/no sends wantToBack false.
        override fun onClickTryAgain(view: View) {
            // Try again, resend request
            binding.run {
                viewModel.leavingReason(
                    Leaving(
                        rated = rbStar.rating.toInt(),
                        message = edtMessage.text.toString(),
                        wantToBack = rbYes.isChecked
                    )
                )
            }
        }
    }

    override fun fetchInitialData() {}

    override fun finishActivity() = closeActivity()

    override fun initObservers() {
        // Any emission counts as success, because the LiveData carries only Unit.
        viewModel.leavingReason.observe(this) {
            // Feedback was successfully sent
            toastLong(R.string.thank_feedback)
            closeActivityResult(ActivityAnimation.TRANSLATE_RIGHT)
        }
    }

    override fun initView() {
        setToolbar(binding.includeToolbar.toolbar)
            .title(R.string.delete_account_leaving)
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()

        binding.run {
            placeholder.onClick(onTryAgain)

            btnFinish.setOnClickListener {
                onLeavingFinish()
            }

            // Only changes made by the user update the label and appRating. toInt truncates, so
            // 3.5 maps to GREAT. A value outside 1 to 4 leaves the label unchanged but sets
            // appRating to an empty string.
            rbStar.setOnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) {
                    when {
                       rating.toInt() == GOOD -> { txtRating.text = getString(R.string.good) }
                       rating.toInt() == BAD -> { txtRating.text = getString(R.string.bad) }
                       rating.toInt() == SATISFIED -> { txtRating.text = getString(R.string.satisfied) }
                       rating.toInt() == GREAT -> { txtRating.text = getString(R.string.great) }
                    }
                    appRating = when {
                        rating.toInt() == GOOD -> { resources.getString(R.string.good) }
                        rating.toInt() == BAD -> { resources.getString(R.string.bad) }
                        rating.toInt() == SATISFIED -> { resources.getString(R.string.satisfied) }
                        rating.toInt() == GREAT -> { resources.getString(R.string.great) }
                        else -> { "" }
                    }
                }
            }

            // Hides the top section while the soft keyboard is open and shows it again when the
            // keyboard closes.
            KeyboardVisibilityEvent.setEventListener(this@LeavingActivity) {
                lifecycleScope.launch {
                    clTop.visibility = if (it) View.GONE else View.VISIBLE
                }
            }
        }
    }

    override fun onLoading(isLoading: Boolean) {
        binding.run {
            // A new request hides the earlier error placeholder, and nothing here shows it again
            // when loading ends.
            if (isLoading) {
                placeholder.hide()
            }

            pbLoad.visibility = if (isLoading) View.VISIBLE else View.GONE
            // The inputs and the finish button stay disabled during a request, so the form can't
            // be edited or sent twice.
            rbStar.isEnabled = !isLoading
            rgYesNo.isEnabled = !isLoading
            btnFinish.isEnabled = !isLoading
            edtMessage.isEnabled = !isLoading
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onError(errorMessage: ErrorMessage) = showError(errorMessage, binding.placeholder)

    // Firebase
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * firebaseAnalytics is lateinit and is set here after super.onCreate, before onResume or
     * onLeavingFinish read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Firebase
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityLeavingBinding =
        ActivityLeavingBinding.inflate(inflater)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_setting, menu)

        // Reuses the settings menu with its save entry hidden. The safe calls skip a null menu or
        // a missing item.
        menu?.findItem(R.id.menu_save)?.run {
            isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar arrow arrives as android.R.id.home and is handled like system back, and
        // super is still called afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so coming back to this screen counts as a new screen view.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "Android - Deletar conta",
                FirebaseAnalytics.Param.SCREEN_CLASS to "Android - Deletar conta"
            )
        )
    }

    private fun onLeavingFinish() {
        binding.run {
            // The yes/no answer is checked first, then the message. The rating is not required, so
            // an untouched bar sends rated 0 and an empty appRating.
            if (!rbYes.isChecked && !rbNo.isChecked) {
                toastLong(R.string.want_back)
                return
            }

            if (edtMessage.text.toString().isEmpty()) {
                toastLong(R.string.warning_write_here)
                return
            }

            val willReturn =
                if (rbYes.isChecked) "Pretende voltar ao app" else "Não pretende voltar ao app"

            // Firebase
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                param(FirebaseAnalytics.Param.CONTENT_TYPE, "Excluir Conta")
                param(FirebaseAnalytics.Param.CONTENT, willReturn)
                param("App rating", appRating)
            }

            // The event is logged before sending, so it is recorded even if the request later
            // fails.
            viewModel.leavingReason(
                Leaving(
                    rated = rbStar.rating.toInt(),
                    message = edtMessage.text.toString(),
                    wantToBack = rbYes.isChecked
                )
            )
        }
    }

    companion object {
        /**
         * Star values matched by the rating listener. The labels follow these numbers, so 4 stars
         * shows satisfied and 3 shows great.
         */
        const val BAD = 1
        const val GOOD = 2
        const val GREAT = 3
        const val SATISFIED = 4
    }
}
