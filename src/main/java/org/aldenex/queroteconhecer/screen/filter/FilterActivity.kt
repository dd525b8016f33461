/*
 * Lets the user edit a match filter (age range, worker option, location, education and languages)
 * and save it through FilterViewModel. fetchInitialData asks the view model for the filter, and
 * the filterFetched observer stores it in mFilter and fills every view through
 * setFilterDataInViews. The location, education and languages screens return their picks through
 * onActivityResult, which writes them into viewModel.filter and sets viewModel.isDataChanged.
 * Save, the clean menu item and the unsaved-changes dialog all call updateFilter with
 * mClearFilters. The filterUpdated observer then shows a message, posts a FilterEvent and closes
 * the screen.
 */
package org.aldenex.queroteconhecer.screen.filter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.App
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityFilterBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.filter.Filter
import org.aldenex.queroteconhecer.model.domain.language.Idiom
import org.aldenex.queroteconhecer.model.domain.region.Region
import org.aldenex.queroteconhecer.model.domain.state.State
import org.aldenex.queroteconhecer.model.event.FilterEvent
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment
import org.aldenex.queroteconhecer.screen.education.EducationActivity
import org.aldenex.queroteconhecer.screen.filter.age.AgePickerDialogFragment
import org.aldenex.queroteconhecer.screen.filter.location.FilterLocationActivity
import org.aldenex.queroteconhecer.screen.filter.tutorial.FilterTutorialActivity
import org.aldenex.queroteconhecer.screen.profile.languages.LanguagesActivity
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.showKsnack
import org.aldenex.queroteconhecer.util.extension.showMessage
import org.aldenex.queroteconhecer.util.view.PlaceholderView

class FilterActivity: BaseActivity<ActivityFilterBinding>() {

	// Variáveis globais de idade para uso condicional
	private var mMinAge = 18 // Definir este valor com base nas configurações exigidas
	private var mMaxAge = 99 // Definir este valor com base nas configurações exigidas
	/**
	 * Sent to the location screen as the "isoCode" extra. Nothing in this class reassigns it.
	 */
	private var mIsBrazil = true
	/**
	 * Set to true by the clean menu item and reset to false whenever the age slider changes. Every
	 * updateFilter call passes its current value.
	 */
	private var mClearFilters = false
	/**
	 * Assigned only in the filterFetched observer. The age dialogs and their result listeners read
	 * it. Both are wired from setupAgeFilterView, which runs after this assignment, so they never
	 * see it uninitialised.
	 */
	private lateinit var mFilter: Filter

	override val viewModel: FilterViewModel by viewModel()
	private lateinit var mFirebaseAnalytics: FirebaseAnalytics

	companion object{
		const val REQUEST_INTEREST_PROFILE = 123
		/**
		 * Request codes for startActivityForResult. onActivityResult dispatches on the education,
		 * languages and location codes.
		 */
		const val REQUEST_EDUCATION_PROFILE = 124
		const val REQUEST_LANGUAGES_PROFILE = 125
		const val REQUEST_LOCATION = 456
		const val MIN_AGE = 18
		const val MAX_AGE = 99
	}

	/**
	 * The placeholder's retry button reruns the initial fetch.
	 */
	private val onTryAgain: PlaceholderView.OnClick = object : PlaceholderView.OnClick {
		override fun onClickTryAgain(placeholderView: View) {
			fetchInitialData()
		}
	}

	override fun onCreateViewBinding(inflater: LayoutInflater): ActivityFilterBinding =
		ActivityFilterBinding.inflate(inflater)

	/**
	 * The result arrives through viewModel.filterFetched, observed in initObservers.
	 */
	override fun fetchInitialData() { viewModel.fetchUserIdAndFilter() }

	override fun initView() {
		setToolbar(binding.includeToolbar.toolbar)
			.title(R.string.filter).displayHome(true).icon(R.drawable.ic_back).builder()
		binding.btnSave.setOnClickListener { viewModel.updateFilter(mClearFilters) }
		binding.placeholderFilter.onClick(onTryAgain)
		binding.rgSeeOnlyWorker.setOnCheckedChangeListener { _, i -> addOrRemoveWorker(i) }
		binding.cvLocalization.setOnClickListener { showLocalization() }
		binding.cvEducation.setOnClickListener { showEducation() }
		binding.cvLanguages.setOnClickListener { showLanguages() }
		binding.cvTutorial.setOnClickListener { showTutorial() }
		initRangeAgeBar()
		// Shows the "no location" text until a fetched filter replaces it.
		setLocationText(getString(R.string.no_location_selected))
	}

	/**
	 * A null filter emission throws at the !! below.
	 */
	override fun initObservers() {
		viewModel.filterFetched.observe(this) {
			mFilter = it!!
			this.setFilterDataInViews(filter = it)
		}
		// On a successful save, posts FilterEvent on App.eventBus and closes this screen.
		viewModel.filterUpdated.observe(this) {
			showMessage(R.string.filter_saved_with_success)
			App.eventBus.send(FilterEvent())
			finishActivity() }
	}

	override fun onResume() {
		super.onResume()
		mFirebaseAnalytics.logEvent(
			FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
				FirebaseAnalytics.Param.SCREEN_NAME to "Android - Filtros",
				FirebaseAnalytics.Param.SCREEN_CLASS to "Android - Filtros"
			)
		)
	}

	/**
	 * The placeholder is hidden when a load starts. The progress bar and foreground overlay are
	 * visible only while loading.
	 */
	override fun onLoading(loading: Boolean) {
		if (loading) binding.placeholderFilter.hide()
		binding.pbFilterLoad.visibility = if (loading) View.VISIBLE else View.GONE
		binding.vwForeground.visibility = if (loading) View.VISIBLE else View.GONE
	}

	/**
	 * Once the form is visible, errors show as a snack and the form stays. Before that, the
	 * placeholder with its retry button takes the screen.
	 */
	override fun onError(error: ErrorMessage) {
		if (binding.nsvContent.visibility == View.VISIBLE) showKsnack(error)
		else showError(error, binding.placeholderFilter)
	}

	/**
	 * The analytics instance is created here because onResume, which always runs after onCreate,
	 * logs the screen view with it.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
	}

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(R.menu.menu_setting, menu)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Cleaning saves at once with the clear flag. Success then closes the screen through the
		// filterUpdated observer.
		if (item.itemId == R.id.menu_clean)
			clearFilters()
		if (item.itemId == R.id.menu_save)
			viewModel.updateFilter(mClearFilters)
		return super.onOptionsItemSelected(item)
	}

	/**
	 * With unsaved changes, back asks whether to save instead of leaving.
	 */
	override fun onBackPressed() { if (viewModel.isDataChanged) showAlertDataChanged() else super.onBackPressed() }
	
	override fun finishActivity() { closeActivity() }

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Cancelled results and results without data leave the filter untouched.
		if (null != data && resultCode == RESULT_OK) {
			when (requestCode) {
				REQUEST_EDUCATION_PROFILE -> {
					val filter = data.getParcelableExtra<Filter>("education")
					setEducation(filter = filter)
					viewModel.isDataChanged = true
				}
				REQUEST_LANGUAGES_PROFILE -> {
					setLanguages(data.getParcelableArrayListExtra("languages"))
					viewModel.isDataChanged = true
				}
				REQUEST_LOCATION -> {
					val region = data.getParcelableExtra<Region?>("region")
					// Each map in this list holds at most one "selectedCountry" and one
					// "selectedState". The loop below flattens them into two lists.
					val countryStateList = data.getSerializableExtra("countrystate") as? ArrayList<Map<String, *>>

					val allCountries = ArrayList<CountryFetched>()
					val allStates = ArrayList<State>()

					countryStateList?.forEach { map ->
						val country = map["selectedCountry"] as? CountryFetched
						val state = map["selectedState"] as? State
						if (null != country) allCountries.add(country)
						if (null != state) allStates.add(state)
					}

					// For example, with two country/state maps and no region, both go to
					// setCountryState. With a region and countries [BR], setRegion first clears
					// countries and states, then setCountryState reapplies the Brazilian
					// selection. With no list and no region, setRegion(null) leaves an empty
					// region list and the "no location" text.
					if((!countryStateList.isNullOrEmpty() && null == region)) {
						setCountryState(countryState = listOf(mapOf("selectedCountry" to allCountries, "selectedState" to allStates)))
					}else{
						setRegion(region = region)
						val countryStateMAp = listOf(mapOf("selectedCountry" to allCountries, "selectedState" to allStates))
						if(allCountries.size == 1 && allCountries.first().code == "BR") setCountryState(countryState = countryStateMAp)
					}
					viewModel.isDataChanged = true
				}
			}
		}
	}

	/**
	 * No view is reset here. The flag travels to updateFilter, and a successful save closes the
	 * screen.
	 */
	private fun clearFilters() {
		mClearFilters = true
		viewModel.updateFilter(mClearFilters)
	}

	private fun addOrRemoveWorker(id: Int) {
		// i is the checked button id. Only the Yes button means add.
		viewModel.addOrRemoveWorker(isToAdd = id == R.id.rbSeeOnlyWorkerYes)
	}

	/**
	 * values holds the two thumbs in order, so min and max pick the lower and upper age. Setting
	 * values in code also fires this listener, which is how the age picker results reach
	 * viewModel.filter. That is also why a moved thumb clears mClearFilters.
	 */
	private fun initRangeAgeBar() {
		binding.includeAgeRange.run {
			rangeBarAge.addOnChangeListener { slider, value, fromUser ->
				val minAge = if (slider.values.isNotEmpty()) slider.values.min().toInt() else mMinAge
				val maxAge = if (slider.values.isNotEmpty()) slider.values.max().toInt() else mMaxAge
				txtMinAge.text = getString(R.string.age_value_format, minAge)
				txtMaxAge.text = getString(R.string.age_value_format, maxAge)
				viewModel.filter?.run {
					desiredMinimumAge = minAge
					desiredMaximumAge = maxAge
				}
				viewModel.isDataChanged = true
				mClearFilters = false
			}
		}
	}

	/**
	 * The minimum picker runs from the allowed minimum up to the current maximum. For example,
	 * with allowed ages 18–99 and a desired maximum of 40, it offers 18..40.
	 */
	private fun openMinAgeDialog() {
		val currentMax = mFilter.desiredMaximumAge ?: mMaxAge
		val currentMin = mFilter.desiredMinimumAge ?: mMinAge
		AgePickerDialogFragment.newInstance(
			currentAge = currentMin,
			minLimit = mMinAge,
			maxLimit = currentMax,
			title = getString(R.string.title_select_min_age),
			requestKey = "REQUEST_KEY_MIN_AGE"
		).show(supportFragmentManager, "AgePickerMin")
	}

	/**
	 * The maximum picker runs from the current minimum up to the allowed maximum, so the two ages
	 * cannot cross.
	 */
	private fun openMaxAgeDialog() {
		val currentMin = mFilter.desiredMinimumAge ?: mMinAge
		val currentMax = mFilter.desiredMaximumAge ?: mMaxAge
		AgePickerDialogFragment.newInstance(
			currentAge = currentMax,
			minLimit = currentMin,
			maxLimit = mMaxAge,
			title = getString(R.string.title_select_max_age),
			requestKey = "REQUEST_KEY_MAX_AGE"
		).show(supportFragmentManager, "AgePickerMax")
	}

	/**
	 * Each request key matches the key passed by openMinAgeDialog or openMaxAgeDialog. Registering
	 * a key again replaces the earlier listener, so repeated filter fetches do not stack
	 * listeners. A missing "BUNDLE_KEY_AGE" reads as 0.
	 */
	private fun setupAgeDialogResultListener() {
		// Listener para idade mínima
		supportFragmentManager.setFragmentResultListener(
			"REQUEST_KEY_MIN_AGE",
			this
		) { _, result ->
			val newMinAge = result.getInt("BUNDLE_KEY_AGE")
			mFilter.desiredMinimumAge = newMinAge
			binding.includeAgeRange.txtMinAge.text = getString(R.string.age_value_format, newMinAge)

			// Atualize o slider para refletir a nova idade mínima
			binding.includeAgeRange.rangeBarAge.run {
				values = values.toMutableList().apply {
					// Index 0 is the lower thumb. Replacing values triggers the slider listener,
					// which copies both ages into viewModel.filter and marks the data as changed.
					this[0] = newMinAge.toFloat()
				}.toList()
			}
		}

		// Listener para idade máxima
		supportFragmentManager.setFragmentResultListener(
			"REQUEST_KEY_MAX_AGE",
			this
		) { _, result ->
			val newMaxAge = result.getInt("BUNDLE_KEY_AGE")
			mFilter.desiredMaximumAge = newMaxAge
			binding.includeAgeRange.txtMaxAge.text = getString(R.string.age_value_format, newMaxAge)

			// Atualize o slider para refletir a nova idade máxima
			binding.includeAgeRange.rangeBarAge.run {
				values = values.toMutableList().apply {
					// Index 1 is the upper thumb.
					this[1] = newMaxAge.toFloat()
				}.toList()
			}
		}
	}

	private fun setupAgeFilterView(filter: Filter) {
		// The allowed bounds become both the slider range and the picker limits.
		mMinAge = filter.agesAllowed?.min ?: 18  // Assumindo 18 caso filter.agesAllowed?.min seja nulo
		mMaxAge = filter.agesAllowed?.max ?: 99  // Assumindo 99 caso filter.agesAllowed?.max seja nulo

		// Get current ages from filter
		val currentMinAge = (filter.desiredMinimumAge ?: mMinAge).toFloat()
		val currentMaxAge = (filter.desiredMaximumAge ?: mMaxAge).toFloat()

		// Update slider configuration
		binding.includeAgeRange.run {
			// The range is set before values, so the new thumbs are judged against the new bounds.
			rangeBarAge.valueFrom = mMinAge.toFloat()
			rangeBarAge.valueTo = mMaxAge.toFloat()
			rangeBarAge.values = listOf(currentMinAge, currentMaxAge)
			rangeBarAge.setLabelFormatter { value -> getString(R.string.age_value_format, value.toInt()) }

			// Update text views
			txtMinAge.text = getString(R.string.age_value_format, currentMinAge.toInt())
			txtMaxAge.text = getString(R.string.age_value_format, currentMaxAge.toInt())
		}

		// Runs on every fetch. This rewires the text clicks and re-registers the result listeners.
		setupClickListenersForDialogs()
	}

	private fun setupClickListenersForDialogs() {
		setupAgeDialogResultListener()

		binding.includeAgeRange.run {
			// Configurar clique para idade mínima
			txtMinAge.setOnClickListener {
				openMinAgeDialog()
			}

			// Configurar clique para idade máxima
			txtMaxAge.setOnClickListener {
				openMaxAgeDialog()
			}
		}
	}

	private fun setEducationText(text: String?) {
		val defaultText = text ?: ""
		// A null or empty text falls back to the "no education" string.
		binding.txtFilterEducation.text = defaultText.ifEmpty { getString(R.string.no_education_selected) }
	}

	private fun setLocationText(text: String?) {
		binding.txtFilterLocation.text = (text ?: "").ifEmpty { getString(R.string.no_location_selected) }
	}

	private fun setLanguagesText(text: String?) {
		binding.txtFilterLanguages.text = (text ?: "").ifEmpty { getString(R.string.no_languages_selected) }
	}

	/**
	 * Takes maps whose "selectedCountry" and "selectedState" values are lists. An entry that is
	 * not an ArrayList reads as null, and that map is skipped. The selections are merged into
	 * viewModel.mFilter, and the location text lists one "Country - State" label per matched
	 * state.
	 */
	private fun setCountryState(countryState: List<*>?) {
		val selectedCountry = ArrayList<CountryFetched>() // Lista geral de selectedCountry
		val selectedState = ArrayList<State>()  // Lista geral de selectedState
		val cityStateNames = ArrayList<String>() // Nomes combinados para exibição

		countryState?.forEach { item ->
			val map = item as Map<*, *>
			val countries = map["selectedCountry"] as? ArrayList<CountryFetched>
			val states = map["selectedState"] as? ArrayList<State>

			if (countries != null && states != null) {
				selectedCountry.addAll(countries)
				selectedState.addAll(states)

				// Gerar nomes combinados para cada par (país, estado)
				states.forEach { state ->
					// Each state is paired with the first country whose code it carries, so a
					// country without a state gets no label and does not shift the other pairs.
					val country = countries.firstOrNull { it.code == state.countryCode }
					if (country != null) {
						cityStateNames.add("${country.name} - ${state.name}")
					}
				}
			}
		}

		// This writes into viewModel.mFilter, copying role and age fields from viewModel.filter.
		// Cities are always cleared, and a null mFilter throws.
		viewModel.mFilter!!.run {
			churchRole = viewModel.filter?.churchRole
			desiredMinimumAge = viewModel.filter?.desiredMinimumAge
			desiredMaximumAge = viewModel.filter?.desiredMaximumAge
			desiredCities = null
			//Logica checagem se nao tem state aplica region
			desiredRegions = if (viewModel.filter?.desiredStates.isNullOrEmpty()) { viewModel.filter?.desiredStates = null; viewModel.filter?.desiredRegions }else null
			desiredChurchRole = viewModel.filter?.desiredChurchRole
			desiredCountries = selectedCountry // Lista geral de selectedCountry
			desiredStates = selectedState // Lista geral de selectedState
		}

		// Atualizar o texto de localização na UI
		if (cityStateNames.isNotEmpty()) setLocationText(cityStateNames.joinToString(separator = ",\n") { it })
	}

	/**
	 * A region replaces every country, state and city choice. A null region leaves an empty list
	 * and the "no location" text.
	 */
	private fun setRegion(region: Region?) {
		viewModel.filter?.run {
			desiredStates = null
			desiredCities = null
			desiredCountries = null
			desiredRegions = region?.let { mutableListOf(it) } ?: ArrayList()
			setLocationText(text = region?.displayName)
		}
	}

	private fun setEducation(filter: Filter?){
		viewModel.filter?.run {
			// Null stage names show as empty strings in the joined text.
			desiredEducationalStage = filter?.desiredEducationalStage
			setEducationText(filter?.desiredEducationalStage?.joinToString(separator = ",\n") { it.displayName ?: "" })
		}
	}

	private fun setLanguages(languages: List<Idiom>?){
		viewModel.filter?.run {
			// The new list replaces the old one. A null list shows the "no languages" text.
			desiredLanguages = languages
			setLanguagesText(languages?.joinToString(separator = ", ") { it.displayName })
		}
	}

	/**
	 * Countries are applied before regions. If a filter holds both, setRegion runs last, clears
	 * countries and states in viewModel.filter and overwrites the location text.
	 */
	private fun setFilterDataInViews(filter: Filter) {
		setupAgeFilterView(filter) // Inicializa a UI da idade

		// The worker card shows only when churchRole has id 20. Yes is checked when any desired
		// role carries that same id.
		val isWorker = filter.churchRole?.id == 20
		val desiredWorker = filter.desiredChurchRole?.any { it.id == 20 } == true

		binding.cvSeeOnlyWorker.visibility = if (isWorker) View.VISIBLE else View.GONE
		binding.rbSeeOnlyWorkerYes.isChecked = desiredWorker
		binding.rbSeeOnlyWorkerNo.isChecked = !desiredWorker

		// Atualizar países e estados
		filter.desiredCountries?.takeIf { it.isNotEmpty() }?.let {
			setCountryState(listOf(mapOf("selectedCountry" to filter.desiredCountries, "selectedState" to filter.desiredStates)))
		} ?: setLocationText(null)


		// Atualizar regiões
		filter.desiredRegions?.takeIf { it.isNotEmpty() }?.let {
			setRegion(filter.desiredRegions?.first())
		}

		// Atualizar escolaridade
		setEducation(filter)

		// Atualizar idiomas
		setLanguages(filter.desiredLanguages)

		// From here on, errors appear as snacks instead of the placeholder.
		binding.nsvContent.visibility = View.VISIBLE
		// Filling the slider and the radio buttons ran their listeners: nothing is changed yet.
		viewModel.isDataChanged = false
	}

	/**
	 * Allowing state loss lets the dialog show even after the state has been saved. Save goes
	 * through updateFilter, which closes on success. The negative button closes without saving.
	 */
	private fun showAlertDataChanged() {
		SingleAlertDialogFragment().apply {
			setTitle(R.string.do_you_want_changes)
			setMessage(this@FilterActivity.getString(R.string.if_close_without_save_the_changes_will_be_lost))
			setPositiveButton(R.string.save) {
				viewModel.updateFilter(mClearFilters)
			}
			setNegativeButton(R.string.close_without_save) {
				finishActivity()
			}
			showAllowingStateLoss(
				manager = supportFragmentManager,
				tag = null
			)
		}
	}

	private fun showLanguages() {
		// The current languages go out, and the picks return under REQUEST_LANGUAGES_PROFILE as
		// "languages".
		val languagesArray = viewModel.filter?.desiredLanguages
		val languages = bundleOf("languages" to languagesArray)
		val intent = Intent(this, LanguagesActivity::class.java)
		intent.putExtras(languages)
		ActivityCompat.startActivityForResult(this, intent, REQUEST_LANGUAGES_PROFILE, null)
		val animation = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
		overridePendingTransition(animation[0], animation[1])
	}

	private fun showLocalization() {
		// The location screen receives the current countries, states and regions. It answers with
		// "region" and "countrystate", handled under REQUEST_LOCATION.
		val params = bundleOf(
			"isoCode" to mIsBrazil,
			"selectedCountry" to viewModel.filter?.desiredCountries,
			"selectedState" to viewModel.filter?.desiredStates,
			"region" to viewModel.filter?.desiredRegions,
		)
		val intent = Intent(this, FilterLocationActivity::class.java)
		intent.putExtras(params)
		ActivityCompat.startActivityForResult(this, intent, REQUEST_LOCATION, null)
		val animation = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
		overridePendingTransition(animation[0], animation[1])
	}

	private fun showEducation() {
		// The whole filter goes out with the stages fetched so far. A Filter returns as
		// "education".
		val params = bundleOf(
			"education" to viewModel.filter,
			"educationFetched" to viewModel.educationalStageFetched.value
		)
		val intent = Intent(this, EducationActivity::class.java)
		intent.putExtras(params)
		ActivityCompat.startActivityForResult(this, intent, REQUEST_EDUCATION_PROFILE, null)
		val animation = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
		overridePendingTransition(animation[0], animation[1])
	}

	private fun showTutorial() {
		// Started without a request code because the tutorial returns nothing.
		ContextCompat.startActivity(this, Intent(this, FilterTutorialActivity::class.java), null)
		val animation = getAnimation(ActivityAnimation.TRANSLATE_UP)
		overridePendingTransition(animation[0], animation[1])
	}
}
