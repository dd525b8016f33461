/*
 * Shows a searchable list of countries and hands the one the user taps back to the calling screen
 * as a result. On creation it re-registers the Koin module bound to this activity, then asks the
 * view model for the list. When the LiveData emits, it fills the adapter, and it filters the
 * adapter as the search text changes.
 */
package org.aldenex.queroteconhecer.screen.smslogin.country

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityCodeCountryBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.closeActivityResult

class CodeCountryActivity : BaseActivity<ActivityCodeCountryBinding>() {
    /**
     * Koin resolves this lazily on first access, so it picks up the module registered in onCreate.
     */
    override val viewModel: CodeCountryViewModel by viewModel()

    /**
     * Tapping a row puts the chosen Country in a bundle under the key "country". It then closes
     * this screen with that bundle as the result, so callers read it back under that key.
     */
    private val mAdapterCode by lazy {
        CodeCountryAdapter(this) { _, _, country ->
            val bundle = Bundle()
            bundle.putParcelable("country", country)
            closeActivityResult(bundle, ActivityAnimation.TRANSLATE_RIGHT)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater) = ActivityCodeCountryBinding.inflate(inflater)

    /**
     * This only starts the load; the list arrives through the fetchCountry LiveData observed in
     * initObservers.
     */
    override fun fetchInitialData() {
        viewModel.fetchCountry()
    }

    override fun finishActivity() {
        closeActivity(ActivityAnimation.TRANSLATE_RIGHT)
    }

    override fun initObservers() {
        // Each emission attaches the adapter, adds the countries and then snapshots them with
        // backupAdd. The snapshot must come after addData because filter searches only the backup
        // list.
        viewModel.fetchCountry.observe(this) { countryList ->
            binding.rvCountry.layoutManager = LinearLayoutManager(this)
            binding.rvCountry.adapter = mAdapterCode

            mAdapterCode.addData(countryList)
            mAdapterCode.backupAdd()
        }
    }

    override fun initView() {
        binding.includeToolbar.imgBack.setOnClickListener {
            finishActivity()
        }

        binding.includeToolbar.edtSearch.hint = getString(R.string.enter_the_country)

        // Every edit re-filters the list. Filter returns false when nothing matches, which shows
        // txtEmpty, and an empty query restores the full list.
        binding.includeToolbar.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    binding.txtEmpty.visibility = if (mAdapterCode.filter(toString())) View.GONE else View.VISIBLE
                }
            }
        })
    }

    /**
     * The module swap runs before super.onCreate, so the new definitions exist before the base
     * class starts. A failure there is only logged, and creation continues.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Reload the module so the repository is bound to this activity instance
        try {
            unloadKoinModules(getCodeCountryModule(this))
            loadKoinModules(getCodeCountryModule(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onError(errorMessage: ErrorMessage) {
        //Nothing
    }

    override fun onLoading(isLoading: Boolean) {
        //Nothing
    }
}
