/*
 * Lets the user pick a city and state, or a country, during registration, and reports whether that
 * choice has been made. Each time the fragment becomes visible it asks the view model for the
 * stored country. The observer copies that country into a reused object and sets the title to
 * match. Tapping the field opens SearchCityActivity, telling it whether the country is Brazil. The
 * returned entry is stored as either the city or the country, the field is marked selected, and
 * verifyFieldRequirements passes that selected flag to the base class's validation listener.
 */
package org.aldenex.queroteconhecer.screen.register.citystate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.databinding.FragmentRegisterCityStateBinding
import org.aldenex.queroteconhecer.model.domain.city.City
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.screen.searchcity.SearchCityActivity
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.hideKeyboard

class RegisterCityStateFragment : BaseRegisterFragment<FragmentRegisterCityStateBinding>() {

  companion object {
    private const val KEY_ISO_CODE = "isoCode"
    private const val KEY_IS_REGISTER = "isRegister"
    const val REQUEST_CITY = 989

    /**
     * Both flags go into the arguments bundle; isRegister() reads the second one back and yields
     * false when there are no arguments.
     */
    fun newInstance(isBrazil: Boolean, isRegister: Boolean): RegisterCityStateFragment =
      RegisterCityStateFragment().apply {
        arguments =
          bundleOf(KEY_ISO_CODE to isBrazil, KEY_IS_REGISTER to isRegister)
      }
  }

  override val viewModel by viewModel<RegisterCityStateViewModel>()
  var lat = 0.0
  var lng = 0.0
  var onValidateStateListener: OnValidateStateListener? = null
  private lateinit var firebaseAnalytics: FirebaseAnalytics

  /**
   * Starts as an empty Country and is replaced only when the search returns a country entry, so
   * the getter never returns null.
   */
  private var mCountrySelected: Country = Country()
  private var mCitySelected: City? = null

  val city: City?
    get() = mCitySelected

  val country: Country
    get() = mCountrySelected

  /**
   * Updated in place by onCountryFetched, so isBrazil and showSearchCity always read the last
   * country the view model delivered.
   */
  private val countrySelected = CountryFetched("", "", "", "", "")

  /**
   * Registered as a property initializer because the Activity Result API requires registration
   * before the fragment is started.
   */
  private val searchCityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    onSearchCityResult(result)
  }

  override fun initObservers() {
    viewModel.countryFetched.observe(this, ::onCountryFetched)
  }

  /**
   * After copying the fields, the title is chosen from the code: "BR" gives my_city_and_state_is,
   * and any other code gives my_country_is.
   */
  private fun onCountryFetched(countryFetched: CountryFetched) {
    countrySelected.let {
      it.name = countryFetched.name
      it.code = countryFetched.code
      it.ddi = countryFetched.ddi
      it.id = countryFetched.id
      it.flag = countryFetched.flag
    }

    val isBr = isBrazil()

    binding.txtCityStateTitle.text = getString(
      if (isBr) R.string.my_city_and_state_is else R.string.my_country_is
    )
  }

  override fun initView() {
    binding.txtCityState.setOnClickListener { showSearchCity() }

    // Reports the field's initial selection state right away, so the host knows whether this page
    // is valid before the user taps anything.
    verifyFieldRequirements()
  }

  private fun isBrazil(): Boolean = countrySelected.code == "BR"

  private fun isRegister(): Boolean = arguments?.getBoolean(KEY_IS_REGISTER) ?: false

  /**
   * A result without data, or without a "city" extra, changes nothing and leaves the previous
   * selection in place.
   */
  private fun onSearchCityResult(result: ActivityResult) {
    val data = result.data
    if (data != null) {
      val city = data.getParcelableExtra<City>("city")

      city?.let { cityResult ->
        // A state code of -999 marks a country entry rather than a city
        if (cityResult.stateCode != -999) {
          mCitySelected = cityResult
          setCityAndState(cityResult)
        } else {
          mCountrySelected = Country(cityResult.ibgeCode, cityResult.name)
          setCountry(cityResult.name)
        }
      }
    }
  }

  private fun setCityAndState(city: City) {
    // For example, name "Campinas" and uf "SP" are shown as "Campinas, SP".
    binding.txtCityState.text = String.format("%s, %s", city.name, city.uf)
    // The selected flag is what verifyFieldRequirements reports as the field being filled.
    binding.txtCityState.isSelected = true

    verifyFieldRequirements()
  }

  private fun setCountry(country: String) {
    binding.txtCityState.text = String.format(country)
    binding.txtCityState.isSelected = true

    verifyFieldRequirements()
  }

  private fun showSearchCity() {
    // The Brazil check is recomputed from the fetched country at launch time and sent under
    // KEY_ISO_CODE.
    val bundle = bundleOf(KEY_ISO_CODE to (countrySelected.code == "BR"))

    activity?.let {
      val intent = Intent(it, SearchCityActivity::class.java).apply {
        putExtras(bundle)
      }
      searchCityResult.launch(intent, null)
      val animation = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
      // The transition is overridden right after launching so that the slide-left animation
      // applies to this activity start.
      it.overridePendingTransition(animation[0], animation[1])
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // requireActivity throws if the fragment is not attached, so this relies on onCreate running
    // while attached.
    firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
  }

  /**
   * Errors are forwarded only when the host is a RegisterActivity; otherwise they are ignored.
   */
  override fun onError(errorMessage: ErrorMessage) {
    (activity as? RegisterActivity)?.onError(errorMessage)
  }

  override fun onLoading(isLoading: Boolean) {
    with(binding) {
      // Hiding the drop icon and disabling the field while loading prevents a search from starting
      // before the country has arrived.
      imgDrop.isVisible = !isLoading
      txtCityState.isEnabled = !isLoading
    }
  }

  override fun onResume() {
    super.onResume()
    // Logs a screen view on every resume, not only on the first display.
    firebaseAnalytics.logEvent(
      FirebaseAnalytics.Event.SCREEN_VIEW,
      bundleOf(
        FirebaseAnalytics.Param.SCREEN_NAME to "Android - Cadastro: Cidade e estado",
        FirebaseAnalytics.Param.SCREEN_CLASS to "Android - Cadastro: Cidade e estado"
      )
    )
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)

    // Refetches the country on every switch to visible, which refreshes the title and the Brazil
    // flag used by the search.
    if (isVisibleToUser) {
      viewModel.getCountry()
    }
  }

  override fun verifyFieldRequirements() {
    // Returns early before the view exists or after detach, because binding would not be usable
    // then.
    if (!isAdded || view == null)
      return

    binding.run {
      context?.hideKeyboard(txtCityState)

      onValidateFieldRequirementListener?.onValidateFieldRequirement(this@RegisterCityStateFragment, txtCityState.isSelected)
    }
  }

  override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentRegisterCityStateBinding.inflate(inflater, container, false)

  /**
   * Nothing to prefetch; the country is loaded when the fragment becomes visible.
   */
  override fun fetchInitialData() = Unit

  override fun setMinMask() = Unit

  interface OnValidateStateListener {
    fun onValidateState()
  }
}
