/*
 * Lets the user pick an education stage during registration. Tapping the text field asks the view
 * model for stages. The observed list becomes spinner rows and the spinner opens at once. The
 * chosen position goes back to the view model, whose name change fills the text field, shows the
 * spinner and reports the field as filled to the registration listener. Firebase logs a screen
 * view on every resume.
 */
package org.aldenex.queroteconhecer.screen.register.education

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.databinding.FragmentRegisterEducationBinding
import org.aldenex.queroteconhecer.model.domain.education.EducationalStage
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.util.extension.hideSoftKeyboard

class RegisterEducationFragment :
    BaseRegisterFragment<FragmentRegisterEducationBinding>() {

    override val viewModel: RegisterEducationViewModel by viewModel()

    /**
     * Set in onCreate, so the logging in onResume relies on onCreate having run first.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRegisterEducationBinding = FragmentRegisterEducationBinding.inflate(
        inflater, container, false
    )

    override fun fetchInitialData() {
        //no action needed
    }

    override fun setMinMask() {
        //no action needed
    }

    /**
     * The fragment is the lifecycle owner here. Both observers unwrap with !!, so each expects a
     * non-null value.
     */
    override fun initObservers() {
        viewModel.educationalStages.observe(this) {
            onFetchEducationalStages(it!!)
        }
        viewModel.educationalStageSelectedChanged.observe(this) {
            setSelectedEducationalStageName(it!!)
        }
    }

    /**
     * The three language lookups start when the view is set up. The stage list is fetched only
     * when the user taps the text field.
     */
    override fun initView() {
        viewModel.fetchDeviceLanguage()
        viewModel.fetchLocationLanguage()
        viewModel.fetchCurrentLanguage()
        binding.txtEducationSelect.setOnClickListener { viewModel.fetchEducationalStages() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
    }

    override fun onError(errorMessage: ErrorMessage) {
        (activity as? RegisterActivity)?.onError(errorMessage)
    }

    /**
     * While loading, the progress bar takes the drop-down icon's place and the text field is
     * disabled, so no new fetch can be started from it.
     */
    override fun onLoading(isLoading: Boolean) {
        binding.apply {
            pbLoad.isVisible = isLoading
            imgDrop.isVisible = !isLoading
            txtEducationSelect.isEnabled = !isLoading
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, screenGenderBundle)
    }

    /**
     * Names keep the order of the stage list, so spinner position n is stage n. performClick opens
     * the drop-down straight away. Any exception is only printed, which leaves the spinner
     * unchanged.
     */
    private fun onFetchEducationalStages(educationalStages: List<EducationalStage>) {
        try {
            val listNames: MutableList<String> = mutableListOf()
            for (obj in educationalStages) {
                listNames.add(obj.displayName)
            }
            setSpinnerAdapter(listNames)
            binding.spnStudy.performClick()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The spinner is made visible before the check runs, because verifyFieldRequirements reads
     * that visibility as the filled flag.
     */
    private fun setSelectedEducationalStageName(displayName: String) {
        binding.apply {
            txtEducationSelect.text = displayName
            spnStudy.isVisible = true
        }

        verifyFieldRequirements()
    }

    /**
     * If the fragment has no context, no adapter or listener is set. Each row uses the
     * fragment_register_item layout.
     */
    private fun setSpinnerAdapter(names: MutableList<String>) {
        context?.also { nonNullContext ->
            ArrayAdapter(
                nonNullContext,
                R.layout.fragment_register_item,
                names
            ).also { adapter ->
                binding.spnStudy.apply {
                    this.adapter = adapter
                    onItemSelectedListener = onItemSelected
                }
            }
        }
    }

    /**
     * The guard keeps binding from being read when the fragment is not added or has no view.
     */
    override fun verifyFieldRequirements() {
        if (isAdded && view != null) {
            // The education counts as chosen once the spinner has been shown
            val isEducationFilled = binding.txtEducationSelect.run {
                // Hiding the keyboard is a side effect of every validation.
                this.hideSoftKeyboard()
                binding.spnStudy.isVisible
            }

            onValidateFieldRequirementListener?.onValidateFieldRequirement(
                this,
                isEducationFilled
            )
        }
    }

    /**
     * Forwards the raw position. For example, choosing the third row sends 2.
     */
    private val onItemSelected: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.selectEducationalStage(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no action needed
            }
        }

    /**
     * A new Bundle is built on each read. The screen name and screen class get the same value.
     */
    private val screenGenderBundle: Bundle
        get() = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Android - Cadastro: Escolaridade")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Android - Cadastro: Escolaridade")
        }

    /**
     * Falls back to 0 while no stage is selected.
     */
    val educationId: Int
        get() = viewModel.educationalStageSelected?.id ?: 0

}
