/*
 * Registration step with a single last-name text field. newInstance stores an optional starting
 * value in the arguments, and initView writes it into the field before attaching the onTextChanged
 * watcher. Validation tells the listener whether the field holds any characters. lastName always
 * returns the field's current text.
 */
package org.aldenex.queroteconhecer.screen.register.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.databinding.FragmentRegisterLastNameBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage

class RegisterLastNameFragment : BaseRegisterFragment<FragmentRegisterLastNameBinding>() {

    /**
     * Read straight from the field each time, so it reflects the latest edits and can be empty.
     */
    val lastName: String
        get() = binding.edtLastName.text.toString()

    override val viewModel: BaseViewModel?
        get() = null

    override fun initView() {
        // This is null when the arguments hold no value, for example when the fragment was created
        // without newInstance.
        val lastName = arguments?.getString(ARG_LAST_NAME)
        binding.edtLastName.setText(lastName)
        // The watcher is added after setText, so writing the starting value does not pass through
        // onTextChanged.
        binding.edtLastName.addTextChangedListener(onTextChanged)
    }

    override fun setMinMask() {
    }

    override fun verifyFieldRequirements() {
        if (!isAdded || view == null) return

        // This only checks length, so a single space counts as filled and an empty field does not.
        val notEmpty = !TextUtils.isEmpty(binding.edtLastName.text.toString())
        onValidateFieldRequirementListener?.onValidateFieldRequirement(this, notEmpty)
    }

    override fun onLoading(isLoading: Boolean) {
    }

    override fun onError(errorMessage: ErrorMessage) {
    }

    override fun fetchInitialData() {
    }

    override fun initObservers() {
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRegisterLastNameBinding {
        return FragmentRegisterLastNameBinding.inflate(
            inflater,
            container,
            false
        )
    }

    companion object {

        private const val ARG_LAST_NAME = "lastName"

        fun newInstance(lastName: String?): RegisterLastNameFragment =
            RegisterLastNameFragment().apply {
                // A null lastName is stored as is, and reading it back in initView gives null.
                arguments = bundleOf(ARG_LAST_NAME to lastName)
            }
    }
}
