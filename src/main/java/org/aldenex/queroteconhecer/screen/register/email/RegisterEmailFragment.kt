/*
 * Shows the email step of registration: the field is prefilled from the fragment arguments, the
 * ViewModel's validEmail result enables the advance button, and tapping it asks the ViewModel
 * whether the email is already taken. A taken email opens a warning dialog and the user stays on
 * this step; otherwise the fragment reports its requirements as satisfied and tells the listener
 * to continue the flow. Analytics is created in onCreate and used in onResume to log the screen
 * view.
 */
package org.aldenex.queroteconhecer.screen.register.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.google.firebase.analytics.FirebaseAnalytics

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.databinding.FragmentRegisterEmailBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogType
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.util.extension.hideSoftKeyboard

class RegisterEmailFragment : BaseRegisterFragment<FragmentRegisterEmailBinding>() {

    /**
     * Set in onCreate; onResume relies on it already being initialised.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override val viewModel: RegisterEmailViewModel by viewModel()

    companion object {
        private const val ARG_EMAIL = "email"

        // Email may be null; initView reads the same key back to prefill the field.
        fun newInstance(email: String?) =
            RegisterEmailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EMAIL, email)
                }
            }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentRegisterEmailBinding.inflate(inflater, container, false)

    override fun initView() {
        val email = arguments?.getString(ARG_EMAIL)
        binding.edtEmail.setText(email)
        binding.edtEmail.addTextChangedListener(onTextChanged)
        binding.btnAdvance.setOnClickListener {
            viewModel.checkEmailAlreadyRegistered(getEmail())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
    }

    override fun fetchInitialData() {
    }

    override fun initObservers() {
        // Recomputed validity directly drives whether the advance button can be pressed.
        viewModel.validEmail.observe(this, {
            binding.btnAdvance.isEnabled = it
        })
        viewModel.emailAlreadyRegistered.observe(this, {
            // True means the email is taken: show a warning and do not advance.
            if (it) {
                val activity = requireActivity()
                ConfirmDialogFragment.newInstance(getString(R.string.email_already_registered),
                    getString(R.string.email_already_registered_msg),
                    getString(R.string.ok),
                    null,
                    emptyList(),
                    ConfirmDialogType.WARNING).show(activity.supportFragmentManager, null)

            } else {
                // Marks this step as valid before asking the flow to move on.
                onFieldRequirements(true)
                onValidateFieldRequirementListener?.continueFlow()
            }
        })

    }

    override fun onError(errorMessage: ErrorMessage) {
    }

    /**
     * Inputs are disabled while a request runs and enabled again when it ends; the keyboard is
     * hidden in both cases.
     */
    override fun onLoading(isLoading: Boolean) {
        val binding = binding
        (activity as? RegisterActivity)?.onLoading(isLoading)

        binding.edtEmail.hideSoftKeyboard()
        binding.edtEmail.isEnabled = !isLoading
        binding.edtEmail.isEnabled = !isLoading
        binding.btnAdvance.isEnabled = !isLoading
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "Android - Cadastro: Email")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Android - Cadastro: Email")
            }
        )
    }

    override fun verifyFieldRequirements() {
        // Guards against a parent calling this while the fragment is detached or has no view,
        // because binding needs the view.
        if (!isAdded || view == null) return
        viewModel.verifyFieldRequirements(binding.edtEmail.text.toString())
    }

    override fun setMinMask() {}
    /**
     * Reads the current text from the field, so it is valid only while the view exists.
     */
    fun getEmail(): String = binding.edtEmail.text.toString()

    private fun onFieldRequirements(requirementsSatisfied: Boolean) {
        onValidateFieldRequirementListener?.onValidateFieldRequirement(this, requirementsSatisfied)
    }
}
