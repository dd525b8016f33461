/*
 * Registration step for a phone number whose behavior turns on a Brazil flag in the fragment
 * arguments. In Brazil mode, initView strips the stored number to digits, drops its first two
 * digits and shows the rest in a masked field. verifyFieldRequirements then reports whether the
 * field is valid, and getPhone rebuilds a "+55" number from it. Otherwise the field is left
 * untouched, nothing is validated, and getPhone returns the stored argument as given.
 */
package org.aldenex.queroteconhecer.screen.register.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.isgreen.maskedittext.MaskEditText
import java.util.regex.Pattern
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.databinding.FragmentRegisterPhoneBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.util.Util

class RegisterPhoneFragment : BaseRegisterFragment<FragmentRegisterPhoneBinding>() {

    val screenLayout: Int
        get() = R.layout.fragment_register_phone
    override val viewModel: BaseViewModel?
        get() = null

    /**
     * Holds the phone argument as passed, or an empty string if none was passed; outside Brazil
     * mode it is what getPhone returns.
     */
    private var mPhoneNumber: String = ""

    private val edtPhone: MaskEditText?
        get() = view?.findViewById(R.id.edtPhone)

    fun getPhone(): String {

        if (isoCode()) {
            val code = "+55"

            // Spaces are removed from rawText and "+55" is put in front; with no view the result
            // is empty.
            return edtPhone?.let { code + it.rawText.replace(" ", "") } ?: ""
        }

        return mPhoneNumber
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRegisterPhoneBinding.inflate(inflater, container, false)

    override fun setMinMask() {

    }

    override fun initObservers() {

    }

    override fun initView() {
        mPhoneNumber = arguments?.getString(ARG_PHONE) ?: ""

        if (isoCode()) {

            // The class built from the quoted text matches the characters ( - . + ), and the
            // second replace removes whitespace, so "+55 (11) 98765-4321" becomes "5511987654321".
            val numbers = mPhoneNumber.replace(Regex("[" + Pattern.quote("(-.+)") + "]"), "")
                .replace("\\s+".toRegex(), "")

            try {
                if (numbers.isNotEmpty()) {
                    // Dropping the first two characters turns "5511987654321" into "11987654321".
                    edtPhone?.setText(numbers.substring(2))
                }
            } catch (e: StringIndexOutOfBoundsException) {
                // Too short to drop the country code; leave the field as it is
            }

            // The listener is attached only in Brazil mode.
            edtPhone?.addTextChangedListener(onTextChanged)
        }
    }

    override fun verifyFieldRequirements() {
        // Outside Brazil mode, this method never calls the listener.
        if (isoCode()) {
            // The displayed masked text must be exactly 15 characters, and rawText must also pass
            // Util.isValidPhone.
            val isPhoneRequirementMet = !TextUtils.isEmpty(edtPhone?.text.toString())
                    && edtPhone?.text.toString().length == 15 && Util.isValidPhone(edtPhone?.rawText)

            onValidateFieldRequirementListener?.onValidateFieldRequirement(this, isPhoneRequirementMet)
        }
    }

    override fun onLoading(isLoading: Boolean) {

    }

    override fun fetchInitialData() {

    }

    override fun onError(errorMessage: ErrorMessage) {

    }

    private fun isoCode(): Boolean {
        // This is true when there are no arguments, but a Bundle without the key returns false
        // from getBoolean.
        return arguments?.getBoolean(ARG_ISO_CODE_BRAZIL) ?: true
    }

    companion object {
        private const val ARG_PHONE = "phone"
        private const val ARG_ISO_CODE_BRAZIL = "isoCode"

        /**
         * Both values go into arguments, where initView, isoCode and getPhone read them back.
         */
        fun newInstance(phone: String?, isBrazil: Boolean): RegisterPhoneFragment {
            val registerEmailFragment = RegisterPhoneFragment()
            val args = Bundle()
            args.putString(ARG_PHONE, phone)
            args.putBoolean(ARG_ISO_CODE_BRAZIL, isBrazil)
            registerEmailFragment.arguments = args
            return registerEmailFragment
        }
    }
}
