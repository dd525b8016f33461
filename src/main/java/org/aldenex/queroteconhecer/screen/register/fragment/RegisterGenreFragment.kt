/*
 * Registration step where the user picks a genre from two radio buttons. Each change of selection
 * re-validates the step, telling the validation listener whether either button is checked. It then
 * sends the current value as a GenreEvent on the app event bus. Analytics is set up in onCreate
 * and logs a screen view on each resume.
 */
package org.aldenex.queroteconhecer.screen.register.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import org.aldenex.queroteconhecer.App
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.databinding.FragmentRegisterGenreBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.event.GenreEvent
import org.aldenex.queroteconhecer.util.extension.hideKeyboard

class RegisterGenreFragment : BaseRegisterFragment<FragmentRegisterGenreBinding>() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Only radMan is read. If it is checked the result is "M"; anything else gives "F", including
     * the case where neither button is selected yet.
     */
    val genre: String
        get() = if (binding.radMan.isChecked) "M" else "F"

    /**
     * This step has no view model, so the selection lives only in the radio buttons.
     */
    override val viewModel: BaseViewModel?
        get() = null

    override fun initView() {
        // Runs on every change of the checked button. Validation runs first, then the event
        // carries whatever genre returns at that moment.
        binding.rdgGenre.setOnCheckedChangeListener { _, _ ->
            verifyFieldRequirements()

            App.eventBus.send(GenreEvent(genre))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so the lateinit field is ready before onResume reads it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning to this step records another screen view.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "Android - Cadastro: Gênero")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Android - Cadastro: Gênero")
            }
        )
    }

    override fun setMinMask() {
    }

    override fun verifyFieldRequirements() {
        // Returns without reporting while the fragment is detached or has no view, because the
        // checks below read bound views.
        if (!isAdded || view == null) return

        context?.let { it.hideKeyboard(binding.rdgGenre) }

        // Unlike genre, this checks both buttons, so an empty selection reports false.
        val notEmpty = binding.radMan.isChecked || binding.radWoman.isChecked

        onValidateFieldRequirementListener?.onValidateFieldRequirement(this, notEmpty)
    }

    override fun onLoading(isLoading: Boolean) {
    }

    override fun onError(errorMessage: ErrorMessage) {
    }

    override fun fetchInitialData() {
    }

    override fun initObservers() {
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRegisterGenreBinding {
        return FragmentRegisterGenreBinding.inflate(
            inflater,
            container,
            false
        )
    }
}
