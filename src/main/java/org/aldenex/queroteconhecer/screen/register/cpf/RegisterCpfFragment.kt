/*
 * Shows the CPF step of registration, switching between a masked Brazilian CPF field and a plain
 * document field by the selected country, and tells the field-requirement listener whether the
 * entry is acceptable. initView and each switch to visible ask the view model for the country, and
 * its observer sets isBrazil and the layout. Field checks go through verifyFieldRequirements, then
 * validCPF, and for Brazil also a registration check whose outcome reaches the listener.
 */
package org.aldenex.queroteconhecer.screen.register.cpf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.databinding.FragmentRegisterCpfBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogType
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.util.extension.hideSoftKeyboard

class RegisterCpfFragment : BaseRegisterFragment<FragmentRegisterCpfBinding>() {
  private lateinit var firebaseAnalytics: FirebaseAnalytics
  /**
   * Stays null until the first country arrives; every reader treats null as not Brazil.
   */
  private var isBrazil: Boolean? = null

  override val viewModel: RegisterCpfViewModel by viewModel()

  /**
   * For Brazil the masked field's rawText is read, otherwise the plain field's text with
   * surrounding spaces trimmed.
   */
  val cpf: String
    get() = if (isBrazil == true) {
      binding.edtCpf.rawText
    } else {
      binding.edtCpfOther.text.toString().trim()
    }

  override fun verifyFieldRequirements() {
    // cpf reads the binding, so the check is skipped when the fragment is detached or has no view.
    if (!isAdded || view == null) return
    viewModel.verifyFieldRequirements(cpf, isBrazil ?: false)
  }

  override fun onCreateViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentRegisterCpfBinding =
    FragmentRegisterCpfBinding.inflate(inflater, container, false)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
  }

  override fun onResume() {
    super.onResume()
    // Logged on each resume, not only on first display.
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
      param(FirebaseAnalytics.Param.SCREEN_NAME, "Android - Cadastro: CPF")
      param(FirebaseAnalytics.Param.SCREEN_CLASS, "Android - Cadastro: CPF")
    }
  }

  override fun initObservers() {
    viewModel.country.observe(this) {
      isBrazil = it.code == "BR"
      isBrazil?.let { isBrazil -> setInitView(isBrazil) }
    }

    // Valid input outside Brazil is reported at once; a valid Brazilian CPF is reported only after
    // checkCPFAlreadyRegistered answers through cpfAlreadyRegistered below; invalid input is
    // reported invalid.
    viewModel.validCPF.observe(this) {
      if (it) {
        if (isBrazil == true) viewModel.checkCPFAlreadyRegistered(cpf)
        else onFieldRequirements(true)
      } else {
        onFieldRequirements(false)
      }
    }

    viewModel.cpfAlreadyRegistered.observe(this) {
      // An already registered CPF shows the warning dialog and the listener is told the step is
      // not valid.
      if (it) {
        onFieldRequirements(false)
        ConfirmDialogFragment.newInstance(
          title = getString(R.string.cpf_already_registered),
          message = getString(R.string.cpf_already_registered_msg),
          btnConfirmLabel = getString(R.string.ok),
          type = ConfirmDialogType.WARNING
        ).show(requireActivity().supportFragmentManager, null)
      } else {
        onFieldRequirements(true)
      }
    }
  }

  override fun setMinMask() {
    // DO_NOTHING
  }

  private fun onFieldRequirements(valid: Boolean) {
    onValidateFieldRequirementListener?.onValidateFieldRequirement(this, valid)
  }

  private fun setInitView(isBrazil: Boolean) {
    // The plain document layout is set first and then overridden for Brazil; removing before
    // adding keeps a single text listener even though this runs on every country emission.
    binding.edtCpfOther.hint = getString(R.string.clear)
    binding.edtCpf.isVisible = false
    binding.edtCpfOther.isVisible = true
    binding.txtCpfText.text = getString(R.string.number_of_document)
    binding.edtCpfOther.removeTextChangedListener(onTextChanged)
    binding.edtCpfOther.addTextChangedListener(onTextChanged)

    // Show the masked CPF field only when arguments are present
    // AND the selected country is Brazil
    if (arguments != null && isBrazil) {
      binding.edtCpf.isVisible = true
      binding.edtCpfOther.isVisible = false
      binding.edtCpf.hint = getString(R.string.cpf_mask)
      binding.txtCpfText.text = getString(R.string.cpf)
      binding.edtCpf.removeTextChangedListener(onTextChanged)
      binding.edtCpf.addTextChangedListener(onTextChanged)
    }
  }

  override fun fetchInitialData() {
    // DO_NOTHING
  }

  override fun initView() {
    viewModel.fetchCountrySelected()
  }

  /**
   * Every time the page becomes visible the country is fetched again, which reruns the country
   * observer and setInitView.
   */
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    if (isVisibleToUser) {
      viewModel.fetchCountrySelected()
    }
  }

  /**
   * Both fields are disabled while loading, and the keyboard is hidden on every call, whether
   * loading starts or ends.
   */
  override fun onLoading(isLoading: Boolean) {
    (activity as? RegisterActivity)?.onLoading(isLoading)
    binding.edtCpf.hideSoftKeyboard()
    binding.edtCpf.isEnabled = !isLoading
    binding.edtCpfOther.isEnabled = !isLoading
  }

  override fun onError(errorMessage: ErrorMessage) {
    (activity as? RegisterActivity)?.onError(errorMessage)
  }

  companion object {
    fun newInstance(isBrazil: Boolean): RegisterCpfFragment {
      return RegisterCpfFragment().apply {
        // Only whether arguments exist matters in setInitView; the Boolean stored under isoCode is
        // not read in this class.
        arguments = bundleOf("isoCode" to isBrazil)
      }
    }
  }
}
