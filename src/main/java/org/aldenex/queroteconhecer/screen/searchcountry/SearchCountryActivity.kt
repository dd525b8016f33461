/*
 * Lets the user pick a country from a searchable list and hands the choice back to the calling
 * screen. A boolean intent extra picks the mode. In the default mode the list fills only from
 * searches. In the other mode the full list is fetched at start and copied into the adapter's
 * backup. In both modes each text change asks the view model to search. Tapping a row saves it
 * through the view model, and the screen finishes with the country only when countrySave emits.
 */
package org.aldenex.queroteconhecer.screen.searchcountry

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivitySearchCityBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.closeActivityResult
import org.aldenex.queroteconhecer.util.extension.hideSoftKeyboard

class SearchCountryActivity : BaseActivity<ActivitySearchCityBinding>() {

    override val viewModel: SearchCountryViewModel by viewModel()

    /**
     * Lazy, so the adapter and its click callback bound to this activity are built on first use in
     * initView.
     */
    private val mAdapter by lazy { createSearchAdapter() }
    /**
     * Set on row click before the save request and read back when countrySave emits.
     */
    private var selectedCountry: CountryFetched? = null

    private val onTextChanged = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // s is only null-checked; the query is read again from the field, so the search uses
            // its current text.
            s?.let {
                viewModel.searchCountries(binding.includeSearchCountry.edtSearch.text?.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private val onEditorAction = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // In the default mode the search key reruns the search; in the other mode it only
            // hides the keyboard. Returning true consumes the action, while other actions return
            // false so normal handling goes on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (isBrazil()) {
                    viewModel.searchCountries(binding.includeSearchCountry.edtSearch.text?.toString())
                } else {
                    binding.includeSearchCountry.edtSearch.hideSoftKeyboard()
                }
                return true
            }
            return false
        }
    }

    private fun finishWithResult(country: CountryFetched) {
        val bundle = Bundle()
        // The caller reads the chosen country under the key "city".
        bundle.putParcelable("city", country)
        closeActivityResult(bundle, ActivityAnimation.TRANSLATE_RIGHT)
    }

    /**
     * Reads the "isoCode" boolean extra; a missing extra or a null intent both count as true, so
     * the search-only mode is the default.
     */
    private fun isBrazil() = intent?.getBooleanExtra("isoCode", true) ?: true

    private fun createSearchAdapter(): SearchCountryAdapter {
        return SearchCountryAdapter(onItemClick = this::onCountryItemClick)
    }

    private fun onCountryItemClick(view: View, pos: Int, city: CountryFetched) {
        selectedCountry = city
        viewModel.saveSelectedCountry(city)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    //callbacks
    private fun onCountrySaved(unit: Unit) {
        // Relies on onCountryItemClick having set selectedCountry before calling
        // saveSelectedCountry, which led to this emission.
        finishWithResult(selectedCountry!!)
    }

    private fun onCountriesLoaded(cities: List<CountryFetched>) {
        onSearchCities(cities)
    }

    /**
     * Replaces the rows rather than appending. In the non-default mode it also copies them into
     * the adapter's backup for later filtering. The hint placeholder is hidden even when the list
     * is empty.
     */
    private fun onSearchCities(cities: List<CountryFetched>) {
        mAdapter.clearData()
        mAdapter.addData(cities)
        if (!isBrazil()) mAdapter.backupAdd()
        binding.placeholderCity.hide()
    }

    override fun fetchInitialData() {
        // Only the non-default mode preloads the full list; the default mode waits for the user's
        // first search.
        if (!isBrazil())
            viewModel.fetchCountries()
    }

    override fun finishActivity() {
        closeActivity()
    }

    override fun initObservers() {
        viewModel.countries.observe(this, this::onCountriesLoaded)
        viewModel.countrySave.observe(this, this::onCountrySaved)
    }

    override fun initView() {
        // Asks the view model for the three language values before any search is made.
        viewModel.fetchDeviceLanguage()
        viewModel.fetchLocationLanguage()
        viewModel.fetchCurrentLanguage()
        binding.includeSearchCountry.edtSearch.addTextChangedListener(onTextChanged)
        binding.includeSearchCountry.edtSearch.setOnEditorActionListener(onEditorAction)
        binding.rvCity.let {
            it.layoutManager = LinearLayoutManager(this)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        // Shows the search hint until results or an error replace it.
        binding.placeholderCity
            .icon(org.aldenex.queroteconhecer.R.drawable.ic_search)
            .text(org.aldenex.queroteconhecer.R.string.search_country_by_name)
            .setTextColor(org.aldenex.queroteconhecer.R.color.secondary_text)
            .hideTryAgain().show()

        binding.includeSearchCountry.imgBack.setOnClickListener(this::onBackClick)
    }

    //errors
    override fun onError(errorMessage: ErrorMessage) {
        // Empties the list so old rows don't show behind the error placeholder.
        mAdapter.clearData()
        showError(errorMessage, binding.placeholderCity)
    }

    /**
     * Loading hides the placeholder, and the overlay and progress bar follow the flag both ways;
     * when loading ends the placeholder stays hidden until something shows it.
     */
    override fun onLoading(isLoading: Boolean) = with(binding) {
        if (isLoading) {
            placeholderCity.hide()
        }
        vwLoadSearch.isVisible = isLoading
        pbLoad.isVisible = isLoading
    }

    override fun onCreateViewBinding(inflater: LayoutInflater) = ActivitySearchCityBinding.inflate(inflater)
}
