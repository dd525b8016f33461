/*
 * Shows the church-relationship step of registration as a role spinner and tells the validation
 * listener whether a role is picked. A tap on the select text fetches roles; when they arrive, the
 * adapter is rebuilt and the dropdown opens. Spinner choices go to the view model and come back as
 * a display name. The select text's selected flag is the shared state: changeAdapter clears it and
 * validation reports it.
 */
package org.aldenex.queroteconhecer.screen.register.churchrole

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.databinding.FragmentRegisterChurchRoleBinding
import org.aldenex.queroteconhecer.model.domain.church.ChurchRole
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.util.extension.hideKeyboard

@StabilityInferred(parameters = 0)
class RegisterChurchRoleFragment : BaseRegisterFragment<FragmentRegisterChurchRoleBinding>() {

    /**
     * Set in onCreate; onResume reads it, so it must not be used before onCreate runs.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    //Listeners
    private val onItemSelected = object : AdapterView.OnItemSelectedListener {
        // Passes the raw position, so it must match the order of the list the adapter was built
        // from.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            viewModel.selectChurchRole(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    //View Model
    override val viewModel by viewModel<RegisterChurchRoleViewModel>()

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRegisterChurchRoleBinding {
        return FragmentRegisterChurchRoleBinding.inflate(inflater, container, false)
    }

    override fun initObservers() {
        viewModel.getChurchRoles().observe(this) { churchRoles -> onFetchChurchRoles(churchRoles) }
        // Rebuilding the adapter clears the selected flag, so once the prompt is restored,
        // validation reports the step as incomplete.
        viewModel.getGenreChanged().observe(this) { churchRoles ->
            changeAdapter(churchRoles)
            binding.txtChurchRoleSelect.setText(R.string.select)
            verifyFieldRequirements()
        }
        viewModel.getChurchRoleSelectedChanged().observe(this) { displayName ->
            setSelectedChurchRoleName(displayName)
        }
    }

    override fun initView() {
        viewModel.fetchDeviceLanguage()
        viewModel.fetchLocationLanguage()
        viewModel.fetchCurrentLanguage()

        // Each tap fetches again; the dropdown opens only when the result reaches the
        // getChurchRoles observer.
        binding.txtChurchRoleSelect.setOnClickListener {
            viewModel.fetchChurchRoles()
        }

        //Default State
        verifyFieldRequirements()
    }

    override fun fetchInitialData() {
    }

    override fun setMinMask() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
    }

    /**
     * Logs screen_view on every resume, including each return to this step.
     */
    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent(
            "screen_view",
            Bundle().apply {
                putString("screen_name", "Android - Cadastro: Relação com a igreja")
                putString("screen_class", "Android - Cadastro: Relação com a igreja")
            }
        )
    }

    /**
     * Forwarded only when the host is RegisterActivity; in any other host the error is dropped.
     */
    override fun onError(errorMessage: ErrorMessage) {
        if (activity is RegisterActivity) {
            (activity as RegisterActivity).onError(errorMessage)
        }
    }

    /**
     * While loading, the progress bar replaces the dropdown arrow and the select text is disabled,
     * so taps cannot start another fetch.
     */
    override fun onLoading(isLoading: Boolean) {
        binding.pbLoad.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.imgDrop.visibility = if (!isLoading) View.VISIBLE else View.GONE
        binding.txtChurchRoleSelect.isEnabled = !isLoading
    }

    //Current Screen Methods
    fun setGenre(genre: String) {
        viewModel.setGenre(genre)
    }

    fun getFunction(): Int? {
        return viewModel.getChurchRoleSelected()?.id
    }

    private fun onFetchChurchRoles(churchRoles: List<ChurchRole>) {
        changeAdapter(churchRoles)
        // Starts the new adapter on the role already chosen, so its initial selection keeps it.
        val selectedId = viewModel.getChurchRoleSelected()?.id
        val selectedIndex = churchRoles.indexOfFirst { it.id == selectedId }
        if (selectedId != null && selectedIndex >= 0) {
            binding.spnChurchRole.setSelection(selectedIndex)
        }
        // Opens the dropdown, so one tap both fetches and shows the roles.
        binding.spnChurchRole.performClick()
    }

    /**
     * Labels follow list order, so spinner position i is churchRoles[i]; nothing happens when
     * there is no context.
     */
    private fun changeAdapter(churchRoles: List<ChurchRole>) {
        context?.let { context ->
            val arrayList = arrayListOf<String?>()
            churchRoles.forEach { churchRole ->
                arrayList.add(churchRole.displayName)
            }

            val adapter = ArrayAdapter(
                context,
                R.layout.fragment_register_item,
                arrayList
            )

            binding.spnChurchRole.adapter = adapter
            binding.spnChurchRole.onItemSelectedListener = onItemSelected
            binding.txtChurchRoleSelect.isSelected = false
        }
    }

    /**
     * While the flag is clear, as after changeAdapter, an incoming name is not shown and only sets
     * the flag; each later name replaces the text and revalidates. Example: after a rebuild, names
     * A then B arrive; the text stays unchanged for A and becomes B.
     */
    private fun setSelectedChurchRoleName(displayName: String) {
        if (binding.txtChurchRoleSelect.isSelected) {
            binding.txtChurchRoleSelect.text = displayName
            verifyFieldRequirements()
        }
        binding.txtChurchRoleSelect.isSelected = true
    }

    //Validates
    override fun verifyFieldRequirements() {
        // The binding is only usable while the view exists; otherwise this call does nothing.
        if (isAdded && view != null) {
            context?.let { context ->
                context.hideKeyboard(binding.txtChurchRoleText)
            }

            // The selected flag alone decides whether this step counts as complete.
            onValidateFieldRequirementListener?.onValidateFieldRequirement(
                this,
                binding.txtChurchRoleSelect.isSelected
            )
        }
    }

}
