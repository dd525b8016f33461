/*
 * Runs the invitation-code step of registration. The field's text goes to the view model, and
 * initObservers routes each view model stream to a handler. Three handlers turn the outcome into a
 * pair of flags for the host's listener, and a fourth opens an error dialog. Field length decides
 * whether the step may proceed, and loading state locks the field. The host must set
 * onValidateInvitationCodeListener for outcomes to reach it.
 */
package org.aldenex.queroteconhecer.screen.register.invitationcode

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.databinding.FragmentRegisterInvitationCodeBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.alert.InvalidCodeDialogFragment
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.util.extension.hideSoftKeyboard

class RegisterInvitationCodeFragment : BaseRegisterFragment<FragmentRegisterInvitationCodeBinding>() {

    override val viewModel: RegisterInvitationCodeViewModel by viewModel()
    /**
     * Flags last sent to the listener start true and change only in the three outcome handlers.
     */
    private var showUniversalRelationship: Boolean = true
    private var doSGVerification: Boolean = true
    private var invitationCode: String = ""

    /**
     * Holds the code last received from a view model stream, not the field's current text; it
     * stays empty until a stream emits.
     */
    val code: String
        get() = invitationCode

    /**
     * The outcome-to-flags table sent to the listener is: normal flow gives (true, true), SG
     * authentication gives (false, true), and hidden relationship gives (false, false).
     */
    private fun onNormalFlow(code: String) {
        showUniversalRelationship = true
        doSGVerification = true

        invitationCode = code
        onValidateInvitationCodeResponse(showUniversalRelationship, doSGVerification)
    }

    private fun onDoSGAuthentication(code: String) {
        showUniversalRelationship = false
        doSGVerification = true

        invitationCode = code
        onValidateInvitationCodeResponse(showUniversalRelationship, doSGVerification)
    }

    private fun onHideUniversalRelationship(code: String) {
        showUniversalRelationship = false
        doSGVerification = false

        invitationCode = code
        onValidateInvitationCodeResponse(showUniversalRelationship, doSGVerification)
    }

    /**
     * An invalid code sends no flags to the listener; the handler only stores the code and opens
     * the dialog.
     */
    private fun onShowPopUpError(code: String) {
        invitationCode = code
        showPopError()
    }

    /**
     * The Unit payload is ignored; each emission only asks the view model for validateNewCode.
     */
    private fun onInvitationCodeValidated(noUse: Unit) {
        viewModel.validateNewCode()
    }

    private fun onPopErrorConfirmed(fragment: InvalidCodeDialogFragment, view: View) {
        fragment.dismiss()
    }

    /**
     * If no listener is set, the flags are dropped without notice.
     */
    private fun onValidateInvitationCodeResponse(showUniversalRelationship: Boolean, doSGVerification: Boolean) {
        onValidateInvitationCodeListener?.onValidateInvitationCode(showUniversalRelationship, doSGVerification)
    }

    private fun showPopError() {
        val invalidCodeDialogFragment = InvalidCodeDialogFragment()
        invalidCodeDialogFragment.message = R.string.message_popup_invalid_code
        invalidCodeDialogFragment.positiveTitle = R.string.ok
        invalidCodeDialogFragment.onPositiveButtonClickListener = View.OnClickListener { view ->
            onPopErrorConfirmed(invalidCodeDialogFragment, view)
        }
        // Shown on the activity's fragment manager with no tag; requireActivity throws if the
        // fragment is not attached.
        invalidCodeDialogFragment.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The country is fetched here and again on every resume.
     */
    override fun fetchInitialData() {
        viewModel.fetchCountry()
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegisterInvitationCodeBinding {
        return FragmentRegisterInvitationCodeBinding.inflate(inflater, container, false)
    }

    /**
     * The fragment is the lifecycle owner, so the handlers receive values only while it is at
     * least started.
     */
    override fun initObservers() {
        viewModel.normalFlow.observe(this, ::onNormalFlow)
        viewModel.doSGAuthentication.observe(this, ::onDoSGAuthentication)
        viewModel.hideUniversalRelationship.observe(this, ::onHideUniversalRelationship)
        viewModel.showPopUpError.observe(this, ::onShowPopUpError)
        viewModel.invitationCodeValidated.observe(this, ::onInvitationCodeValidated)
    }

    override fun initView() {
        binding.edtCode.addTextChangedListener(onTextChanged)
    }

    override fun setMinMask() {

    }

    override fun verifyFieldRequirements() {
        // This guard keeps binding from being touched when the fragment is detached or has no
        // view.
        if (isAdded && view != null) {
            // accepted code lengths: 12 or 14 characters
            val isValid = !TextUtils.isEmpty(binding.edtCode.text.toString())
                    && (binding.edtCode.text.toString().length == 12
                     || binding.edtCode.text.toString().length == 14)

            // For example, a 13-character code reports false, and an empty field fails the length
            // test as length 0.
            onValidateFieldRequirementListener?.onValidateFieldRequirement(this, isValid)
        }
    }

    /**
     * The keyboard is hidden both when loading starts and when it ends, while the field is
     * disabled only while loading is true.
     */
    override fun onLoading(isLoading: Boolean) {
        (activity as? RegisterActivity)?.onLoading(isLoading)

        binding.edtCode.hideSoftKeyboard()
        binding.edtCode.isEnabled = !isLoading
    }

    override fun onError(errorMessage: ErrorMessage) {
        (activity as? RegisterActivity)?.onError(errorMessage)
    }

    override fun onResume() {
        super<BaseRegisterFragment>.onResume()
        viewModel.fetchCountry()
    }

    /**
     * Receives the two flags chosen by the outcome handlers.
     */
    interface OnValidateInvitationCodeListener {
        fun onValidateInvitationCode(showUniversalRelationship: Boolean, doSGValidation: Boolean)
    }
    var onValidateInvitationCodeListener: OnValidateInvitationCodeListener? = null

    /**
     * Sends the field's text at any length, because the length check is not reapplied here; a null
     * text sends nothing.
     */
    fun validateInvitationCode() {
        binding.edtCode.text?.let { code ->
            viewModel.validateInvitationCode(code.toString())
        }
    }
}
