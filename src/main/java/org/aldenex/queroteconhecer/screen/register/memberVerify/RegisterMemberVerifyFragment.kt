/*
 * Drives the registration step where the user states their church position by choosing pastor or
 * member with two radio buttons. The view model's customer type checks one option and disables the
 * other. Its genre value is cached locally, and its genreChanged value relabels the pastor button.
 * Every check change runs verifyFieldRequirements, which derives churchRole from the checked
 * button and cached genre and tells the registration listener whether a choice exists. A
 * screen-view analytics event is logged on each resume.
 */
package org.aldenex.queroteconhecer.screen.register.memberVerify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.databinding.FragmentRegisterMemberBinding
import org.aldenex.queroteconhecer.model.domain.customers.CustomerType
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.util.extension.hideKeyboard

class RegisterMemberVerifyFragment : BaseRegisterFragment<FragmentRegisterMemberBinding>() {

    override val viewModel: RegisterMemberVerifyViewModel by viewModel()
    /**
     * Created in onCreate; onResume depends on that order, since reading an uninitialised lateinit
     * would throw.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Null until verifyFieldRequirements first runs; afterwards it is always 10, 50 or 60.
     */
    private var churchRole: Int? = null
    /**
     * Empty until the view model emits. With an empty or unmatched value, a checked pastor falls
     * through to 60, the same as a member.
     */
    private var genre: String = ""

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRegisterMemberBinding = FragmentRegisterMemberBinding.inflate(inflater, container, false)

    override fun fetchInitialData() {
        viewModel.fetchChurchRoles()
    }

    override fun setMinMask() {
    }

    /**
     * Returns 60 directly when member is checked, otherwise the last derived churchRole, which is
     * null if no validation has run yet.
     */
    fun getChurchRoleMemberVerify(): Int? = if (binding.radMember.isChecked) {
        60
    } else {
        churchRole
    }

    /**
     * Returns nothing: it passes the genre and the customer type parsed from the invitation string
     * to the view model, whose emissions reach the observers below.
     */
    fun getGenre(genre: String, invitation: String) {
        viewModel.setGenre(genre, CustomerType.from(invitation))
    }

    override fun initObservers() {
        // These observers use the fragment, not its view, as lifecycle owner, so they can fire
        // while no view exists; the guard in verifyFieldRequirements covers that case.
        viewModel.genre.observe(this, { genre -> this.genre = genre })
        viewModel.genreChanged.observe(this, { genre -> setChurchRoleName(genre) })
        viewModel.customerType.observe(this, { type ->
            if (type == CustomerType.MEMBER) {
                binding.radMember.isChecked = true
                binding.radPastor.isEnabled = false
            } else {
                binding.radPastor.isChecked = true
                binding.radMember.isEnabled = false
            }
            verifyFieldRequirements()
        })
    }

    private fun setChurchRoleName(name: String) {
        binding.radPastor.text = name
    }

    override fun initView() {
        viewModel.fetchDeviceLanguage()
        viewModel.fetchLocationLanguage()
        viewModel.fetchCurrentLanguage()
        viewModel.fetchChurchRoles()

        binding.rdgMemberVerify.setOnCheckedChangeListener { _, _ ->
            verifyFieldRequirements()
        }
    }

    private fun setGenreColor() {
        if (viewModel.mGenreSelected == "M") {
            binding.radPastor.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.selector_rectangle_blue)
            binding.radMember.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.selector_rectangle_blue)
            binding.radPastor.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.folder_selector_color_blue
                )
            )

            binding.radMember.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.folder_selector_color_blue
                )
            )
        } else {
            binding.radPastor.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.selector_rectangle_accent)
            binding.radMember.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.selector_rectangle_accent)
            binding.radPastor.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.folder_selector_color_accent
                )
            )
            binding.radMember.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.folder_selector_color_accent
                )
            )
        }
    }

    override fun verifyFieldRequirements() {
        // Skips all work when detached or viewless, because binding access would fail then.
        if (isAdded && view != null) {

            context?.hideKeyboard(binding.rdgMemberVerify)

            // Role id: 10 for a male pastor, 50 for a female pastor, 60 for a member
            churchRole = when {
                // Example: pastor checked with genre "F" gives 50; pastor checked with genre ""
                // gives 60.
                binding.radPastor.isChecked && genre == "M" -> 10
                binding.radPastor.isChecked && genre == "F" -> 50
                else -> 60
            }

            // Valid as soon as either button is checked, and churchRole is already updated when
            // the listener receives this.
            onValidateFieldRequirementListener?.onValidateFieldRequirement(
                this,
                binding.radPastor.isChecked || binding.radMember.isChecked
            )
        }
    }

    override fun onLoading(isLoading: Boolean) {
    }

    /**
     * Errors are forwarded only to a RegisterActivity host; under any other host they are dropped.
     */
    override fun onError(errorMessage: ErrorMessage) {
        (activity as? RegisterActivity)?.onError(errorMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
    }

    override fun onResume() {
        super.onResume()

        // The same string is sent as both the screen name and the screen class.
        val screenName = "Android - Cadastro: Posição na igreja"

        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to screenName
            )
        )
    }

}
