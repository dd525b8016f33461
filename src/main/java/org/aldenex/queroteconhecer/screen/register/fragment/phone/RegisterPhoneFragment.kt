/*
 * Collects the registration phone number, masking and validating it only when the country is
 * Brazil. Becoming visible fetches the country, and each LiveData emission prefills the field from
 * the phone argument and turns the mask on or off. The phone getter and validation read the latest
 * country, treating none as not Brazil.
 */
package org.aldenex.queroteconhecer.screen.register.fragment.phone

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import java.util.regex.Pattern
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.databinding.FragmentRegisterPhoneBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.util.Util

class RegisterPhoneFragment : BaseRegisterFragment<FragmentRegisterPhoneBinding>() {

  override val viewModel: RegisterPhoneViewModel by viewModel()

  private var mPhoneNumber = ""

  private fun isBrazil(): Boolean = "BR" == viewModel.countryFetched.value?.code

  /**
   * For Brazil, prepends +55 to the unmasked digits with spaces removed; otherwise joins the
   * country's ddi, or nothing, with the text as typed.
   */
  val phone: String
    get() = if (isBrazil())
      "+55${binding.edtPhone.rawText.replace(" ", "")}"
    else
      "${viewModel.countryFetched.value?.ddi ?: ""}${binding.edtPhone.text.toString()}"

  override fun initObservers() {
    viewModel.countryFetched.observe(this) {
      // Runs on every emission, so each country fetch resets the field from the argument.
      mPhoneNumber = arguments?.getString(ARG_PHONE) ?: ""
      if (isBrazil()) {
        // strip brackets, dashes, dots, plus signs and whitespace
        val text = mPhoneNumber.replace(("[" + Pattern.quote("(-.+)") + "]").toRegex(), "").replace("\\s+".toRegex(), "")
        // Drops the first two characters: for example, +55 (11) 98765-4321 becomes 5511987654321
        // and then 11987654321. A one-character value throws and leaves the field unchanged.
        try {
          if (text.isNotEmpty())
            binding.edtPhone.setText(text.substring(2))
        } catch (e: StringIndexOutOfBoundsException) {
          // do nothing
        }
        binding.edtPhone.setMasksEnabled(true)
        binding.edtPhone.hint = getString(R.string.phone_mask)
      } else {
        binding.edtPhone.setMasksEnabled(false)
        binding.edtPhone.hint = ""
      }
    }
  }

  override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegisterPhoneBinding =
    FragmentRegisterPhoneBinding.inflate(inflater, container, false)

  override fun initView() {
    binding.edtPhone.addTextChangedListener(onTextChanged)
  }

  override fun fetchInitialData() {
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // Refetches the country every time the page becomes visible, which reruns the observer.
    if (isVisibleToUser)
      viewModel.getCountry()
  }

  override fun verifyFieldRequirements() {
    if (isAdded && view != null) {
      with(binding) {
        // Numbers for other countries only need to be non-empty. Brazilian ones must also fill the
        // 15-character masked text and pass Util.isValidPhone on the raw digits.
        var isValid = !TextUtils.isEmpty(edtPhone.text.toString())
        if (isBrazil() && isValid)
          isValid = edtPhone.text.toString().length == 15 && Util.isValidPhone(edtPhone.rawText)
        onValidateFieldRequirementListener?.onValidateFieldRequirement(this@RegisterPhoneFragment, isValid)
      }
    }
  }

  override fun setMinMask() {
  }

  override fun onError(errorMessage: ErrorMessage) {
  }

  override fun onLoading(isLoading: Boolean) {
  }

  companion object {
    private const val ARG_PHONE = "phone"

    fun newInstance(phone: String?, isBrazil: Boolean): RegisterPhoneFragment {
      val fragment = RegisterPhoneFragment()
      val bundle = Bundle()
      bundle.putString(ARG_PHONE, phone)
      bundle.putBoolean("isoCode", isBrazil)
      fragment.arguments = bundle
      return fragment
    }
  }
}
