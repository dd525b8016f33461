/*
 * Runs a dialog where the user adds free text to a profile report whose reason was picked earlier.
 * newInstance packs the target id and reason into the arguments, and initView reads them back when
 * the view is built. The view model's loading, error and sent streams drive the controls. A
 * successful send shows an overlay, closes the dialog and only then calls the listener, which
 * callers set through setOnSendReportListener.
 */
package org.aldenex.queroteconhecer.screen.report.additionalinformation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.base.BaseDialog
import org.aldenex.queroteconhecer.databinding.FragmentReportAdditionalInformationBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.report.ReportReason
import org.aldenex.queroteconhecer.util.extension.hideSoftKeyboard
import org.aldenex.queroteconhecer.util.extension.showMessage

class ReportAdditionalInformationFragment : BaseDialog() {
    private val mViewModel: ReportAdditionalInformationViewModel by viewModel()
    private lateinit var binding: FragmentReportAdditionalInformationBinding

    private var mListener: OnSendReportListener? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        private const val ARG_REASON = "reason"
        private const val ARG_CUSTOMER_ID = "customerId"
        /**
         * pretenderId may be null. It is stored under the customer-id key, and the reason is
         * stored as a Parcelable under its own key, matching the reads in initView.
         */
        fun newInstance(pretenderId: String?, reportReason: ReportReason): ReportAdditionalInformationFragment {
            val fragment = ReportAdditionalInformationFragment()
            val bundle = Bundle().apply {
                putString(ARG_CUSTOMER_ID, pretenderId)
                putParcelable(ARG_REASON, reportReason)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseAnalytics  = FirebaseAnalytics.getInstance(requireActivity().applicationContext)

        isAnimate = true
        startDialogAnimation = BaseDialog.DialogAnimation.ANIMATION_HALF_SCALE
        // Observers use the fragment itself as lifecycle owner, so they are attached once per
        // fragment instance here rather than each time the view is recreated.
        initObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportAdditionalInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        this.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "Android - Reportar Perfil",
            FirebaseAnalytics.Param.SCREEN_CLASS to "Android - Reportar Perfil",
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    interface OnSendReportListener {
        fun onSendReport()
    }


    fun setOnSendReportListener(onSendReportListener: OnSendReportListener) {
        mListener = onSendReportListener
    }

    private fun initObservers() {
        mViewModel.loading.observe(this) { onLoading(it) }
        mViewModel.errorMessage.observe(this) { onError(it) }
        mViewModel.reportSent.observe(this) { onSendReport() }
    }

    private fun initView() {
        val reason = arguments?.getParcelable<ReportReason>(ARG_REASON)
        // Bundle.getString with a default returns "" both when the key is absent and when a null
        // id was stored. The result is null only when there are no arguments at all.
        val customerId = arguments?.getString(ARG_CUSTOMER_ID, "")
        binding.txtSubtitle.text = reason?.displayName

        // Posting defers hiding the keyboard until the field is attached. The context check skips
        // it if the fragment was detached before the post ran.
        binding.edtAdditionalInfo.post {
            if (context != null) {
                binding.edtAdditionalInfo.hideSoftKeyboard()
            }
        }

        binding.edtAdditionalInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Send stays disabled for empty or whitespace-only text. For example, "  "
                // disables it and " a" enables it.
                binding.btnSend.isEnabled = !s?.toString().isNullOrBlank()
            }
        })

        binding.btnSend.setOnClickListener {
            // The reason id may be null. The view model receives the raw values and decides how to
            // handle them.
            mViewModel.sendReport(reason?.id, customerId, binding.edtAdditionalInfo.text?.toString())
        }

        binding.btnCancel.setOnClickListener { dismissWithAnimation(DialogAnimation.ANIMATION_HALF_SCALE) }
    }

    private fun onError(message: ErrorMessage) {
        activity?.showMessage(message.message)
    }

    private fun onLoading(loading: Boolean) {
        // Every input is locked while a request is in flight, so the user cannot send twice or
        // cancel midway.
        binding.btnSend.isEnabled = !loading
        binding.btnCancel.isEnabled = !loading
        binding.edtAdditionalInfo.isEnabled = !loading
    }

    private fun onSendReport() {
     showSuccess()
    }

    // Shows the loading overlay, then closes the dialog and notifies the listener once the close animation ends
    private fun showSuccess() {
        binding.pbLoad.visibility = View.VISIBLE
        binding.vwLoad.visibility = View.VISIBLE
        // The overlay stays visible for 1000 ms before the dismiss animation starts.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissWithAnimation(DialogAnimation.ANIMATION_HALF_SCALE)

            // The 380 ms delay lets the half-scale close animation finish before the listener
            // runs, about 1380 ms after success.
            Handler(Looper.getMainLooper()).postDelayed({
                mListener?.onSendReport()
            }, 380L)
        }, 1000)
    }

}
