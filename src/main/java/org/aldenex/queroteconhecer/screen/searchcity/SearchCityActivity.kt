/*
 * Lets the user pick either a city or a country, depending on the "isoCode" boolean extra. In city
 * mode, every text change and the search key ask the view model for a remote search. In country
 * mode, the full list is fetched once, copied into the adapter's backup and filtered locally as
 * the user types. A tapped item is kept in selectedCity and passed to the view model to save. When
 * countrySave emits, the screen closes and returns that item.
 */
package org.aldenex.queroteconhecer.screen.searchcity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivitySearchCityBinding
import org.aldenex.queroteconhecer.model.domain.city.City
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.closeActivityResult
import org.aldenex.queroteconhecer.util.extension.hideSoftKeyboard

class SearchCityActivity : BaseActivity<ActivitySearchCityBinding>() {

    companion object {
        /**
         * A tapped item whose stateName equals this value is saved with the country flag set to
         * true.
         */
        const val VALIDATE_COUNTRY = "isCountry"
    }

    /**
     * Set only in the item click callback and read with !! when countrySave emits. An emission
     * before any tap would throw.
     */
    private var selectedCity: City? = null

    override val viewModel: SearchCityViewModel by viewModel()

    /**
     * Lazy, so the same instance is shared by initView, the text watcher and the observers,
     * whichever touches it first.
     */
    private val mAdapter by lazy {
        createAdapter()
    }

    private val onTextChanged: TextWatcher =
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null)
                    return

                // City mode sends the current text to a remote search on every change, including
                // when the text is empty. Country mode filters locally against the adapter's
                // backup list.
                if (isBrazil) {
                    viewModel.searchCities(binding.includeSearchCountry.edtSearch.text?.toString())
                } else {
                    binding.placeholderCity
                        .hide()
                    // filter returns false when no country name contains the text, so an
                    // empty-result message replaces the list.
                    if (!mAdapter
                            .filter(binding.includeSearchCountry.edtSearch.text.toString())
                    )
                        binding.placeholderCity
                            .icon(R.drawable.ic_search)
                            .text(R.string.search_country_by_name_empty)
                            .setTextColor(R.color.secondary_text)
                            .hideTryAgain()
                            .show()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        }

    private val onEditorAction: TextView.OnEditorActionListener =
        object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed. In country mode the list is already filtered
                // per keystroke, so the action just hides the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (isBrazil)
                        viewModel.searchCities(
                            binding.includeSearchCountry.edtSearch.text?.toString()
                        )
                    else
                        binding.includeSearchCountry.edtSearch.hideSoftKeyboard()
                    return true
                }
                // Returning false lets the system handle every other editor action.
                return false
            }
        }

    override fun fetchInitialData() {
        // Only country mode loads data up front. City mode waits for typed text.
        if (!isBrazil)
            viewModel.fetchCountries()
    }

    private val isBrazil: Boolean
        get() = intent?.getBooleanExtra("isoCode", true) ?: true

    private fun createAdapter(): SearchCityAdapter =
        SearchCityAdapter { view: View, pos: Int, city: City ->
            selectedCity = city
            // The save result arrives later through the countrySave observer, which finishes the
            // screen.
            viewModel.saveSelectedCountry(
                city.name,
                city.uf,
                city.stateName == VALIDATE_COUNTRY
            )
        }

    override fun finishActivity() {
        closeActivity()
    }

    private fun onSearchCities(cities: List<City>) {
        // Replaces the adapter contents. backupAdd runs after addData so the snapshot holds the
        // newly received countries that later filter calls search through.
        mAdapter.clearData()
        mAdapter.addData(cities)
        if (!isBrazil)
            mAdapter.backupAdd()
        binding.placeholderCity
            .hide()
    }

    override fun initObservers() {
        viewModel.cities.observe(this, { onSearchCities(it) })
        // The emitted value is ignored. Any emission means the selection was saved.
        viewModel.countrySave.observe(this, { finishWithResult(selectedCity!!) })
    }

    override fun initView() {
        viewModel.fetchDeviceLanguage()
        viewModel.fetchLocationLanguage()
        viewModel.fetchCurrentLanguage()
        binding.includeSearchCountry.edtSearch.addTextChangedListener(onTextChanged)
        binding.includeSearchCountry.edtSearch.setOnEditorActionListener(onEditorAction)
        binding.rvCity.layoutManager = LinearLayoutManager(this)
        binding.rvCity.setHasFixedSize(true)
        binding.rvCity.adapter = mAdapter
        // The initial prompt text depends on the mode: city search or country search.
        binding.placeholderCity
            .icon(R.drawable.ic_search)
            .text(
                if (isBrazil)
                    R.string.search_city_by_name
                else
                    R.string.search_country_by_name
            )
            .setTextColor(R.color.secondary_text)
            .hideTryAgain()
            .show()
        binding.includeSearchCountry.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivitySearchCityBinding =
        ActivitySearchCityBinding.inflate(inflater)

    override fun onError(errorMessage: ErrorMessage) {
        // Clears only the visible data. In country mode, backupList keeps the last loaded
        // countries.
        mAdapter.clearData()
        showError(errorMessage, binding.placeholderCity)
    }

    override fun onLoading(isLoading: Boolean) {
        // The placeholder is hidden when loading starts but is not shown again when loading stops.
        // onSearchCities and onError decide what appears next.
        if (isLoading) {
            binding.placeholderCity
                .hide()
        }
        binding.vwLoadSearch.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.pbLoad.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Returns the chosen item as a Parcelable under the key "city" and closes with a
     * right-translate animation.
     */
    private fun finishWithResult(city: City) {
        val bundle = Bundle()
        bundle.putParcelable("city", city)
        closeActivityResult(bundle, ActivityAnimation.TRANSLATE_RIGHT)
    }

}
