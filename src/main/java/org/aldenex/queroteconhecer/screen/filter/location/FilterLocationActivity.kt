/*
 * Lets the user choose location filters, either country and state pairs shown as removable chips
 * or a region inside Brazil, and hands them back as the activity result. The country list is
 * loaded first and fills the country dropdown, and its "BR" entry is kept in brasilToForce.
 * Picking a country loads its states. Picking a state, a searched city or the current location
 * adds a chip and records the pair in the view model. Picking a region clears the pairs and forces
 * Brazil. The view model's selectedCountryState and selectedRegion are what onBackPressed returns,
 * so every path must update them as well as the views.
 */
package org.aldenex.queroteconhecer.screen.filter.location

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.firebase.analytics.FirebaseAnalytics
import com.onurkagan.ksnack_lib.KSnack.KSnack
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityFilterLocationBinding
import org.aldenex.queroteconhecer.helper.gps.GpsHelperImpl
import org.aldenex.queroteconhecer.model.domain.city.City
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.region.Region
import org.aldenex.queroteconhecer.model.domain.state.State
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.addChip
import org.aldenex.queroteconhecer.util.extension.changeTextColor
import org.aldenex.queroteconhecer.util.extension.closeActivityResult
import org.aldenex.queroteconhecer.util.extension.hideKeyboard
import org.aldenex.queroteconhecer.util.extension.setOnItemSelectedListener
import org.aldenex.queroteconhecer.util.extension.show
import kotlin.math.pow

class FilterLocationActivity : BaseActivity<ActivityFilterLocationBinding>() {
    override val viewModel: FilterLocationViewModel by viewModel()
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Set by a country pick, by the location reply or by a region pick. Reading it before any of
     * these throws UninitializedPropertyAccessException; the state dropdown stays empty until
     * states are fetched for this country.
     */
    private lateinit var selectedCountry: CountryFetched
    private lateinit var selectedState: State


    /**
     * Stays null until a country list containing code "BR" arrives. While it is null, location,
     * region and city choices are dropped without any message.
     */
    private var brasilToForce: CountryFetched? = null
    /**
     * One-shot marker: set by the location observer and cleared by the next states emission, so a
     * later manual country pick does not auto-select a state.
     */
    private var mCurrentLocation: Location? = null


    override fun fetchInitialData() {
        // The reply arrives through countryFounded, which also fills brasilToForce.
        this.viewModel.fetchCountries()
    }


    override fun onCreateViewBinding(inflater: LayoutInflater) = ActivityFilterLocationBinding.inflate(inflater)

    override fun initObservers() {
        this.viewModel.apply {
            regions.observe(this@FilterLocationActivity) {
                onFetchRegions(it)
            }
            regionSelectedChanged.observe(this@FilterLocationActivity) {
                setSelectedRegionName(it)
            }
            citiesFounded.observe(this@FilterLocationActivity) {
                onSearchCities(it)
            }
            countryFounded.observe(this@FilterLocationActivity) {
                with(this@FilterLocationActivity.binding.includeContentLocalization.includeSearchCountry.edtSearchCountry) {
                    setAdapter(
                        ArrayAdapter(
                            this@FilterLocationActivity,
                            R.layout.support_simple_spinner_dropdown_item,
                            it
                        )
                    )
                }
                // Brazil is kept to be forced as the country when a region is picked
                it.firstOrNull { country -> country.code == "BR" }?.let { brazil ->
                    brasilToForce = brazil
                }
            }
            statesFetched.observe(this@FilterLocationActivity) {
                with(this@FilterLocationActivity.binding.includeContentLocalization.includeSearchState.edtSearchState) {
                    setAdapter(ArrayAdapter(this@FilterLocationActivity, R.layout.activity_filter_location_city_item, it))
                }
                // After the current location, the state nearest to it is chosen.
                mCurrentLocation?.let { here ->
                    it.minByOrNull { state -> (state.latitude - here.latitude).pow(2) + (state.longitude - here.longitude).pow(2) }
                        ?.let { state -> createCGCountryState(selectedCountry, state) }
                }
                // Cleared whether or not a state matched.
                mCurrentLocation = null
            }
            locationCountryFetched.observe(this@FilterLocationActivity) { location ->
                // The current location is looked up among Brazil's states.
                brasilToForce?.let { brazil ->
                    selectedCountry = brazil
                    mCurrentLocation = location
                    // This states reply reaches statesFetched while mCurrentLocation is still set,
                    // which triggers the nearest-state choice.
                    viewModel.fetchStates(brazil.code)
                }
            }
            enableGps.observe(this@FilterLocationActivity) {
                // Opens the system dialog for turning location on; the answer comes back under
                // GpsHelperImpl.REQUEST_ENABLE_GPS.
                it.startResolutionForResult(this@FilterLocationActivity, GpsHelperImpl.REQUEST_ENABLE_GPS)
            }
        }
    }

    override fun initView() {
        viewModel.fetchDeviceLanguage()
        viewModel.fetchLocationLanguage()
        viewModel.fetchCurrentLanguage()
        setToolbar(this.binding.includeToolbar.toolbar)
                .title(R.string.localization)
                .displayHome(true)
                .icon(R.drawable.ic_back)
                .builder()
        this.binding.includeContentLocalization.apply {


            // Inside the anonymous TextWatcher, this refers to the watcher, so the binding is
            // captured under another name.
            var publicView = this

            includeSearchState.edtSearchState.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // Emptying the state field hides the city results and shows the region
                    // controls and chips again.
                    if (publicView.includeSearchState.edtSearchState.text.isNullOrEmpty()){
                        changeCityListVisibility(false)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            includeUseLocalizationCard.cvUseCurrentLocation.setOnClickListener {
                // The result comes back through locationCountryFetched, which starts the
                // nearest-state flow.
                viewModel.fetchCurrentCountryLocation()
            }
            ivSearch.run {
                setOnClickListener {
                    searchCities()
                }
            }
            txtSelectARegion.text = getString(R.string.can_select_a_region)
            txtSearchRegion.run {
                setOnClickListener {
                    viewModel.fetchRegionsData()
                }
            }
            // A country pick loads that country's states and drops any region choice. Focus then
            // moves to the state field, whose focus listener opens its dropdown.
            includeSearchCountry.edtSearchCountry.setOnItemClickListener { adapterView, view, position, id ->
                val publicCountry = adapterView.getItemAtPosition(position) as CountryFetched
                    selectedCountry = publicCountry
                viewModel.fetchStates(selectedCountry.code)
                clearTextRegion()

                includeSearchState.edtSearchState.requestFocus()
                includeSearchCountry.edtSearchCountry.clearFocus()

            }
            includeSearchState.edtSearchState.setOnItemClickListener{ adapterView, view, position, id ->
                val publicState = adapterView.getItemAtPosition(position) as State
                selectedState = publicState

                // Single values are wrapped in lists to match the shape addSelectedCountryState
                // reads from intent extras.
                addSelectedCountryState(mapOf("selectedCountry" to arrayListOf(selectedCountry), "selectedState" to arrayListOf(selectedState)))

                includeSearchState.edtSearchState.clearFocus()
            }
            includeSearchCountry.edtSearchCountry.setOnClickListener{
                includeSearchCountry.edtSearchCountry.showDropDown()
            }
            // Opening the list on focus as well as on click means it also appears when focus
            // arrives programmatically, as after a country pick.
            includeSearchCountry.edtSearchCountry.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus){
                   includeSearchCountry.edtSearchCountry.showDropDown()
                }
            }

            includeSearchState.edtSearchState.setOnClickListener {
                includeSearchState.edtSearchState.showDropDown()
            }

            includeSearchState.edtSearchState.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus){
                    includeSearchState.edtSearchState.showDropDown()
                }

            }

            btnApplyFilters.setOnClickListener {


                // Applying reuses the back path, which returns the current selection as the
                // result.
                onBackPressed()
            }
            setInitialDataInViews()
        }
    }

    private fun addSelectedCountryState(map: Map<String, Any?>){

        clearTextRegion()

        // Unchecked cast: this key must hold an ArrayList, or the cast throws. States may be
        // absent, which yields no chips.
        val tempCountry = map["selectedCountry"] as ArrayList<CountryFetched>
        val tempState = map["selectedState"] as? ArrayList<State>



        // Because the pairing below runs by country code, the typed text plays no part in it.
        this.binding.includeContentLocalization.includeSearchCountry.edtSearchCountry.text?.clear()
        if (tempState != null && tempCountry.size > 0 && tempState.size > 0) {
            // Each state is paired with the first country whose code it carries, ignoring case, so
            // a country without a state (a region's Brazil) does not shift the other pairs.
            tempState.forEach { state ->
                tempCountry.firstOrNull { state.countryCode.equals(it.code, ignoreCase = true) }
                    ?.let { addCountryStateChip(it, state) }
            }
        }
        this.binding.includeContentLocalization.includeSearchCountry.edtSearchCountry.text?.clear()
        this.binding.includeContentLocalization.includeSearchState.edtSearchState.text?.clear()
        hideKeyboard()
    }

    fun changeCityListVisibility(isVisible: Boolean){
        // The flag is inverted for the region controls: true shows the city results and hides the
        // region controls and chips, and false does the reverse.
        val visibility = if (!isVisible) View.VISIBLE else View.GONE
        this.binding.includeContentLocalization.apply {
            txtSelectARegion.visibility = visibility
            txtSearchRegion.visibility = visibility
            imgDropArrow.visibility= visibility
            cgCountryState.visibility = visibility
            rvSearchCountry.isVisible = isVisible
        }

    }



    /**
     * Shared by the location and city paths: it drops any region, adds one chip and returns the
     * screen to the chip view.
     */
    private fun createCGCountryState(country: CountryFetched, state: State){
        clearTextRegion()
        addCountryStateChip(country, state)
        this.binding.includeContentLocalization.includeSearchCountry.edtSearchCountry.text?.clear()
        changeCityListVisibility(false)
        hideKeyboard()
    }

    /** The pair becomes a view model entry and a chip. */
    private fun addCountryStateChip(country: CountryFetched, state: State) {
        this.binding.includeContentLocalization.apply {
            cgCountryState.isVisible = true
            val selected = mapOf(
                "selectedCountry" to country,
                "selectedState" to state
            )
            // Each call appends an entry; no duplicate check is made here. The same map is the
            // chip's payload, so the close action removes that exact entry.
            viewModel.addSelectedCountryState(selected)
            cgCountryState.addChip(
                selected,
                "${country.name} - ${state.name}",
                false,
                R.style.AppTheme_Chip_Filter,
                R.style.AppTheme_Chip_TextAppearance,
                R.drawable.ic_close, true
            ) {
                viewModel.removeSelectedCountryState(it as Map<String, *>)
            }
        }
    }

    private fun clearTextRegion(){
        // Regions and country/state pairs are alternatives, so every path that adds a pair goes
        // through here first.
        viewModel.clearSelectedRegions()
        this.binding.includeContentLocalization.txtSearchRegion.setText(R.string.select)
        this.binding.includeContentLocalization.txtSearchRegion.changeTextColor(R.color.secondary_text)

    }

    /**
     * Returns the boolean extra "isoCode". A missing extra or a null intent counts as true.
     */
    private fun isBrazil() =  this.intent?.getBooleanExtra("isoCode",true) ?: true


    private fun onFetchRegions(regions: List<Region>) {
        try {
            // Filling the spinner and then clicking it opens the region list at once. Any
            // exception is printed and swallowed, leaving the spinner unchanged.
            setSpinnerAdapter(regions.map { it.displayName } ).run {
                this@FilterLocationActivity.binding.includeContentLocalization.spnRegions.performClick()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A new adapter is built for each result, replacing the previous list.
     */
    private fun onSearchCities(cities: List<City>) {
        // A chosen city keeps its state, with Brazil as the country: the pair shows as a chip.
        this.binding.includeContentLocalization.rvSearchCountry.adapter = FilterLocationCityAdapter { _, _, city ->
            brasilToForce?.let { brazil ->
                createCGCountryState(brazil, State(city.stateCode, city.stateName, 0, 0, false, city.uf, city.uf, brazil.code, city.stateName))
            }
        }.apply {
            addData(cities)
            backupAdd()
        }
    }

    /**
     * Searches cities by the country field's text, but only when isBrazil holds and the text is
     * not blank; otherwise it just hides the results list.
     */
    private fun searchCities() {
        val search = this.binding.includeContentLocalization.includeSearchCountry.edtSearchCountry
        if (isBrazil()) {
            val text = search.text?.toString()
            if (!text.isNullOrBlank()) {
                changeCityListVisibility(true)
                viewModel.searchCities(search.text?.toString())
                return
            }
        }
        changeCityListVisibility(false)
    }

    /**
     * Restores a prior selection from intent extras. When a country list is passed,
     * addSelectedCountryState runs clearTextRegion, which clears the region set just before.
     */
    private fun setInitialDataInViews() {
        val region = intent.getParcelableArrayListExtra<Region>("region")
        this.viewModel.setSelectedRegions(region)
        val countryArray = this.intent.getParcelableArrayListExtra<CountryFetched>("selectedCountry" )
        val stateArray: ArrayList<State>? = this.intent.getParcelableArrayListExtra("selectedState")

        countryArray?.let {
            addSelectedCountryState(mapOf("selectedCountry" to it,"selectedState" to stateArray ))
        }


    }


    private fun setSelectedRegionName(name: String) {
        this.binding.includeContentLocalization.txtSearchRegion.apply {
            text = name
            changeTextColor(R.color.primary_text)
        }
        // Only the chip views are removed here; the spinner listener clears the matching view
        // model list.
        this.binding.includeContentLocalization.cgCountryState.removeAllViews()

    }


    private fun setSpinnerAdapter(regionName: List<String?>) {
        val spinnerArrayAdapter = ArrayAdapter(
                this,
                R.layout.fragment_register_item,
                regionName
        )
        val spnRegions = this.binding.includeContentLocalization.spnRegions
        // Detaching the listener and using setSelection(0, false) before reattaching keeps the
        // initial selection from counting as a user pick.
        spnRegions.onItemSelectedListener = null
        spnRegions.adapter = spinnerArrayAdapter
        spnRegions.setSelection(0, false)
        spnRegions.setOnItemSelectedListener {
            this.brasilToForce?.let { brazil ->
                this.viewModel.selectedCountryState.clear()

                this.selectedCountry = brazil
                this.binding.includeContentLocalization.includeSearchCountry.edtSearchCountry.setText(brazil.name)
                // The empty-string state marks Brazil as chosen without a state, alongside the
                // region passed next.
                this.viewModel.addSelectedCountryState(mapOf(
                    "selectedCountry" to this.selectedCountry,
                    "selectedState" to ""
                ))
                viewModel.selectedRegions(it)
            }
        }
    }

    override fun onBackPressed() {
        // The result bundle holds the view model's lists. super is not called, so closing happens
        // only through closeActivityResult.
        this.closeActivityResult(bundleOf(
                "countrystate" to viewModel.selectedCountryState,
                "region" to viewModel.selectedRegion
        ), ActivityAnimation.TRANSLATE_RIGHT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onResume, which uses firebaseAnalytics.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "Android - Procurar localização")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Android - Procurar localização")
        })
    }

    override fun onError(errorMessage: ErrorMessage) {
        // Errors from the view model appear as a snackbar.
        KSnack(this).show(this, errorMessage)
    }

    /**
     * Left empty, so this hook does nothing here.
     */
    override fun finishActivity() {

    }

    /**
     * Loading state is not shown on this screen.
     */
    override fun onLoading(isLoading: Boolean) {

    }

}
