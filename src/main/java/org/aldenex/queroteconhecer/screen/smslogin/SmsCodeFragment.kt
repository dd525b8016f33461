/*
 * Shows an entry grid of six SMS code digits inside a registration or login screen and passes the
 * joined code to a host-supplied Listener when the next button is tapped. The "not received"
 * button also goes to the Listener, while showTimer and hideTimer let the host lock it during a
 * countdown and unlock it afterwards. setLoading swaps the next button for a progress bar. The
 * toolbar is hidden when the registration flow flag is set and configured through the host
 * activity otherwise. Analytics is created in onCreate and logs a screen view on every resume.
 */
package org.aldenex.queroteconhecer.screen.smslogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.databinding.FragmentSmsCodeBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.util.extension.changeTextColor

class SmsCodeFragment :
    BaseRegisterFragment<FragmentSmsCodeBinding>() {

    /**
     * When this is unset, taps on the next and "not received" buttons have no effect.
     */
    var listener: Listener? = null

    override val viewModel: BaseViewModel? = null

    /**
     * Assigned in onCreate, which runs before onResume reads it.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun initObservers() {
    }

    override fun fetchInitialData() {
    }

    override fun setMinMask() {
    }

    override fun verifyFieldRequirements() {
    }

    override fun onError(errorMessage: ErrorMessage) {
    }

    override fun initView() {
        // The same list is given to the adapter and later read by submitCode, so the submitted
        // digits come from these six objects.
        val codesItems = listOf(
            CodeDigit(), CodeDigit(), CodeDigit(),
            CodeDigit(), CodeDigit(), CodeDigit()
        )
        with(binding) {
            rvCode.apply {
                // The span count equals the item count, so all six cells sit on one row.
                layoutManager = GridLayoutManager(this@SmsCodeFragment.context, codesItems.size)
                adapter = CodeDigitsAdapter().apply {
                    setCodeDigits(codesItems)
                    setWindow(activity?.window)
                }
                // Turns off item animations when cells change.
                itemAnimator = null
            }
            btNext.setOnClickListener {
                submitCode(codesItems)
            }
            btNotReceive.setOnClickListener {
                listener?.onNotReceiveButtonClicked()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Android - Login SMS")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "Android - Login SMS")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext().applicationContext)
    }

    override fun onLoading(isLoading: Boolean) {
        setLoading(isLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key give false, so the toolbar is configured.
        val isRegistrationFlow = arguments?.getBoolean(IS_REGISTRATION_FLOW) == true
        // This cast throws if the host activity is not a BaseActivity.
        val activity = activity as BaseActivity<*>

        //Configura a toolbar
        if (isRegistrationFlow) {
            binding.toolbar.visibility = View.GONE
        } else {
            activity
                .setToolbar(binding.toolbar)
                .title(R.string.empty)
                .displayHome(true)
                .icon(R.drawable.ic_back)
                .builder()
        }
    }

    private fun submitCode(codesItems: List<CodeDigit>) {
        // Digits are concatenated with no separator, e.g. 1,2,3,4,5,6 becomes "123456".
        val code = codesItems.joinToString(separator = "") { it.digit }
        listener?.onSmsCodeSubmitted(
            code
        )
    }

    fun setLoading(loading: Boolean) {
        // Loading true gives the progress bar VISIBLE and the button INVISIBLE, which keeps its
        // layout space.
        val (lvLoadingVisibility, btNextVisibility) = if (loading) {
            Pair(
                View.VISIBLE,
                View.INVISIBLE
            )
        } else {
            Pair(
                View.INVISIBLE,
                View.VISIBLE
            )
        }
        // The visibility change is held until the fragment is resumed, so a call made while paused
        // is applied later.
        lifecycleScope.launchWhenResumed {
            binding.pbSubmittingCode.visibility = lvLoadingVisibility
            binding.btNext.visibility = btNextVisibility
        }
    }

    fun showTimer(time: String) {
        with(binding.btNotReceive) {
            isEnabled = false
            changeTextColor(R.color.secondary_text)
            // Disables the button until hideTimer runs and puts the time into the try_again_in
            // text.
            text = getString(R.string.try_again_in, time)
        }
    }

    fun hideTimer() {
        with(binding.btNotReceive) {
            isEnabled = true
            changeTextColor(R.color.primary_text)
            setText(R.string.not_receive_code)
        }
    }

    companion object {
        private const val IS_REGISTRATION_FLOW = "isRegistrationFlow"

        /**
         * Storing the flag in arguments keeps it available when the fragment is recreated.
         */
        fun newInstance(isRegistrationFlow: Boolean): SmsCodeFragment =
            SmsCodeFragment().apply {
                arguments = bundleOf(
                    IS_REGISTRATION_FLOW to isRegistrationFlow
                )
            }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSmsCodeBinding =
        FragmentSmsCodeBinding.inflate(inflater, container, false)

    interface Listener {
        fun onSmsCodeSubmitted(code: String)
        fun onNotReceiveButtonClicked()
    }
}
