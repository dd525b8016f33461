/*
 * Collects the free-text about-me entry for registration and reports to the base class's
 * validation listener whether it is non-empty. Analytics is set up in onCreate and logs a screen
 * view on every resume, and getAboutMe lets the host read the typed text.
 */
package org.aldenex.queroteconhecer.screen.register.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.databinding.FragmentRegisterAboutMeBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage

/**
 * Registration step for the free-text about-me field. It has no view model, so viewModel always
 * returns null.
 */
class RegisterAboutMeFragment : BaseRegisterFragment<FragmentRegisterAboutMeBinding>() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override val viewModel: BaseViewModel? = null

    /**
     * requireActivity throws if the fragment is not attached, so this is only called from
     * onCreate.
     */
    private fun requireFirebaseAnalytics(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(requireActivity().applicationContext)
    }

    override fun fetchInitialData() {}

    fun getAboutMe() = binding.edtAboutMeDescription.text.toString()

    override fun initObservers() {}

    override fun setMinMask() {}

    override fun initView() {
        // Registers the inherited onTextChanged watcher on the field.
        binding.edtAboutMeDescription.addTextChangedListener(onTextChanged)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = requireFirebaseAnalytics()
    }

    override fun onError(errorMessage: ErrorMessage) {}

    override fun onLoading(isLoading: Boolean) {}

    override fun onResume() {
        super.onResume()
        // onResume runs on each return to the fragment, so a screen view is logged once per resume
        // rather than once per creation; firebaseAnalytics is already set because onCreate runs
        // before onResume.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to "Android - Cadastro: Sobre mim", FirebaseAnalytics.Param.SCREEN_CLASS to "Android - Cadastro: Sobre mim"))
    }

    override fun verifyFieldRequirements() {
        // Validation is skipped unless the fragment is both attached and holding a view.
        if (isAdded && view != null) {
            // Any non-empty text passes, including text made only of spaces, because
            // TextUtils.isEmpty checks length alone.
            val isValid: Boolean = !TextUtils.isEmpty(
                    binding.edtAboutMeDescription.text.toString()
            )
            onValidateFieldRequirementListener?.onValidateFieldRequirement(this, isValid)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentRegisterAboutMeBinding.inflate(inflater, container, false)
 }
