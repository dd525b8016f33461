/*
 * Registration step that lists interests in a two-column staggered grid where the user marks
 * entries. The view model loads the interests, and each emitted list is handed to the adapter.
 * Tapping an item passes its position to checkItem and then re-validates, telling the listener
 * whether at least one item is checked. The interests property exposes the checked items to
 * whoever gathers the registration data, and analytics logs a screen view on each resume.
 */
package org.aldenex.queroteconhecer.screen.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.databinding.FragmentRegisterInterestBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.interest.Interest
import org.aldenex.queroteconhecer.screen.interest.InterestAdapter
import org.aldenex.queroteconhecer.screen.interest.InterestViewModel

class RegisterInterestFragment : BaseRegisterFragment<FragmentRegisterInterestBinding>() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override val viewModel: InterestViewModel by viewModel()

    /**
     * Declared lazy so the click lambda can refer to mAdapter itself; the lambda only runs after
     * the adapter exists.
     */
    private val mAdapter: InterestAdapter by lazy {
        // Each tap marks the item at its position, then re-validates, so the step's valid state
        // follows every tap.
        InterestAdapter { _, position, _ ->
            mAdapter.checkItem(position)
            verifyFieldRequirements()
        }
    }

    val interests: List<Interest>
        get() = mAdapter.getCheckedItems()

    override fun initObservers() {
        // Observed with the fragment as lifecycle owner, and each emitted list goes to addData.
        viewModel.interests.observe(this) { mAdapter.addData(it) }
    }

    override fun initView() {
        // Buscar idiomas do dispositivo, da localização e atual
        viewModel.fetchDeviceLanguage()
        viewModel.fetchLocationLanguage()
        viewModel.fetchCurrentLanguage()

        binding.rvRegisterInterest.apply {
            // Two vertical columns, where items of different heights fill each column on its own.
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // Interests are requested last, after the three language fetches and after the adapter is
        // attached to the list.
        viewModel.fetchInterests()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so the lateinit field is ready before onResume reads it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so coming back to this step records another screen view.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "Android - Cadastro: Interesses")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Android - Cadastro: Interesses")
            }
        )
    }

    override fun verifyFieldRequirements() {
        // Returns without reporting while the fragment is detached or has no view, because the
        // adapter check is tied to the shown list.
        if (!isAdded || view == null) return

        // For example, with no item checked this reports false, and with one or more checked it
        // reports true.
        val notEmpty = mAdapter.getCheckedItems().isNotEmpty()

        onValidateFieldRequirementListener?.onValidateFieldRequirement(this, notEmpty)
    }

    override fun setMinMask() {
    }

    override fun onLoading(isLoading: Boolean) {
    }

    override fun onError(errorMessage: ErrorMessage) {
    }

    override fun fetchInitialData() {
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRegisterInterestBinding {
        return FragmentRegisterInterestBinding.inflate(
            inflater,
            container,
            false
        )
    }
}
