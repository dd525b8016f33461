/*
 * Shows the registration country and keeps it in step with preferences through the view model.
 * initView names the default country, asks for a fetch and wires the row to open
 * SearchCountryActivity, and onResume fetches again. Each country emitted on viewModel.country
 * updates the label, is saved back and becomes the value of country. Validity is whether the label
 * is non-empty.
 */
package org.aldenex.queroteconhecer.screen.register.country

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.databinding.FragmentSearchCountryBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.screen.searchcountry.SearchCountryActivity
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class SearchCountryFragment : BaseRegisterFragment<FragmentSearchCountryBinding>() {

  override val viewModel: SearchCountryViewModel by viewModel()

  private var mOnValidateCountryListener: OnValidateCountryListener? = null
  /**
   * Starts with every field empty, so country returns blanks until the first emission reaches
   * onCountryChanged.
   */
  private var mCountrySelected = CountryFetched("", "", "", "", "")

  var defaultCountry = CountryFetched(
    "47",
    "BR",
    "",
    "+55",
    "https://cdn.example/c0e69c99-b5e5-4882-8b08-626c650635ba.png"
  )

  val country: CountryFetched get() = mCountrySelected

  fun getOnValidateCountryListener(): OnValidateCountryListener? = mOnValidateCountryListener

  fun setOnValidateCountryListener(value: OnValidateCountryListener?) {
    mOnValidateCountryListener = value
  }

  override fun fetchInitialData() {}

  override fun initObservers() {
    viewModel.country.observe(this) { onCountryChanged(it) }
  }

  override fun initView() {
    // The name is set here rather than at construction because reading resources needs an attached
    // fragment; fetchCountry below then receives the named default.
    defaultCountry.name = resources.getString(R.string.brazil)

    viewModel.fetchCountry(defaultCountry)

    binding.tvSelectedCountry.text = defaultCountry.name

    binding.clSelectCountry.setOnClickListener { onSelectCountryClick(it) }

    verifyFieldRequirements()
  }

  override fun onError(errorMessage: ErrorMessage) {
    if (activity is RegisterActivity) {
      (activity as RegisterActivity).onError(errorMessage)
    }
  }

  override fun onLoading(isLoading: Boolean) {
    if (activity is RegisterActivity) {
      (activity as RegisterActivity).onLoading(isLoading)
    }
  }

  override fun onResume() {
    super.onResume()

    // Fetching again on every resume refreshes the label each time the fragment comes back to the
    // foreground, for example after SearchCountryActivity closes.
    viewModel.fetchCountry(defaultCountry)
  }

  override fun verifyFieldRequirements() {
    // Skips the check when the fragment is detached or has no view, because binding is read below.
    if (isAdded && view != null) {
      val hasCountry =
        !TextUtils.isEmpty(binding.tvSelectedCountry.text.toString())

      onValidateFieldRequirementListener?.onValidateFieldRequirement(this, hasCountry)
    }
  }

  override fun setMinMask() {}

  override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentSearchCountryBinding.inflate(inflater, container, false)

  private fun onCountryChanged(country: CountryFetched) {
    binding.tvSelectedCountry.text = country.name

    // Every emission is written back through saveCountry, so a country just read from preferences
    // is stored again.
    viewModel.saveCountry(country)

    mCountrySelected = country
  }

  private fun onSelectCountryClick(it: View) {
    showCountryScreen()
  }

  private fun showCountryScreen() {
    val intent = Intent(requireContext(), SearchCountryActivity::class.java)

    // The isoCode extra is sent as false; how it is read is up to SearchCountryActivity.
    intent.putExtra("isoCode", false)

    startActivity(intent)
  }

  interface OnValidateCountryListener {
    fun onValidateCountry()
  }
}
