/*
 * Collects the first name for registration, optionally pre-filled from a fragment argument passed
 * through newInstance. Once the view is built, it fills the field, attaches the inherited text
 * watcher and opens the keyboard. verifyFieldRequirements reports non-empty text to the base
 * listener, while getFirstName and showKeyboard let the host read the value and bring input back
 * to the field.
 */
package org.aldenex.queroteconhecer.screen.register.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.databinding.FragmentRegisterFirstNameBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.util.extension.showKeyboard

class RegisterFirstNameFragment : BaseRegisterFragment<FragmentRegisterFirstNameBinding>() {

    override val viewModel: BaseViewModel? = null

    override fun fetchInitialData() {}

    fun getFirstName() = binding.edtFirstName.text.toString()

    override fun initObservers() {}

    override fun setMinMask() {}

    override fun initView() {
        val firstName = arguments?.getString(ARG_FIRST_NAME)

        // Either a missing argument or a null name from newInstance leaves the field empty.
        binding.edtFirstName.setText(firstName ?: "")
        binding.edtFirstName.addTextChangedListener(onTextChanged)
        binding.edtFirstName.showKeyboard(requireContext())
    }

    override fun onError(errorMessage: ErrorMessage) {}

    override fun onLoading(isLoading: Boolean) {}

    fun showKeyboard() {
        binding.edtFirstName.showKeyboard(requireContext())
    }

    override fun verifyFieldRequirements() {
        if (isAdded && view != null) {
            // Only emptiness is checked, so a single space counts as a valid name.
            val isValid: Boolean = !TextUtils.isEmpty(
                    binding.edtFirstName.text.toString()
            )
            onValidateFieldRequirementListener?.onValidateFieldRequirement(this, isValid)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentRegisterFirstNameBinding.inflate(inflater, container, false)

    companion object {
        private const val ARG_FIRST_NAME = "firstName"

        fun newInstance(firstName: String?): RegisterFirstNameFragment {
            // The name may be null; it is stored as it is and read back with getString in
            // initView.
            val bundle = bundleOf(ARG_FIRST_NAME to firstName)
            val firstNameFragment = RegisterFirstNameFragment()
            firstNameFragment.arguments = bundle
            return firstNameFragment
        }
    }


}
