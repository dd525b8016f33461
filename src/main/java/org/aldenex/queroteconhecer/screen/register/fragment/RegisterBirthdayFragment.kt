/*
 * Collects a dd/MM/yyyy birth date for registration and reports its validity to the base class's
 * listener. Validation first checks that the text is non-empty and exactly ten characters long. It
 * then parses the text and derives an age through DateUtil, showing a KSnack message for an
 * unparsable date or an age under 18. showDataValidationInSystem toggles a warning text that the
 * host controls.
 */
package org.aldenex.queroteconhecer.screen.register.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.onurkagan.ksnack_lib.KSnack.KSnack
import java.util.Date
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.databinding.FragmentRegisterBirthdayBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.util.DateUtil
import org.aldenex.queroteconhecer.util.extension.show

class RegisterBirthdayFragment : BaseRegisterFragment<FragmentRegisterBirthdayBinding>() {

    /**
     * Set in onCreate; because it is lateinit, reading it before then would throw.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override val viewModel: BaseViewModel? = null

    private fun requireFirebaseAnalytics(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(requireActivity().applicationContext)
    }

    // Accepts ages from 18 up to (not including) 100
    private fun isValidDate(): Boolean {
        try {
            // A parse failure may come back either as null or as an exception; both paths show the
            // same invalid-date message and return false.
            val birthday: Date? = DateUtil.getDate(
                    binding.edtBirthday.text.toString(),
                    "dd/MM/yyyy"
            )
            if (birthday != null) {
                val age = DateUtil.getAge(birthday)
                if (age < 18) {
                    KSnack(activity).show(
                            context,
                            getString(R.string.register_only_18_years),
                    )
                } else if (age < 100) {
                    return true
                }
            } else {
                KSnack(activity).show(
                        context,
                        getString(R.string.invalid_date),
                )
            }
        } catch (e: Exception) {
            KSnack(activity).show(
                    context,
                    getString(R.string.invalid_date),
            )
        }
        return false
    }

    override fun fetchInitialData() {}

    fun getBirthday() = binding.edtBirthday.text.toString()

    override fun initObservers() {}

    override fun setMinMask() {}

    override fun initView() {
        binding.edtBirthday.addTextChangedListener(onTextChanged)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = requireFirebaseAnalytics()
    }

    override fun onError(errorMessage: ErrorMessage) {}

    override fun onLoading(isLoading: Boolean) {}

    fun showDataValidationInSystem(isShow: Boolean) {
        // GONE is used rather than INVISIBLE, so the hidden warning takes up no layout space.
        binding.txtWarning.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, after onCreate has already set firebaseAnalytics.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to "Android - Cadastro: Data de nascimento", FirebaseAnalytics.Param.SCREEN_CLASS to "Android - Cadastro: Data de nascimento"))
    }

    override fun verifyFieldRequirements() {
        if (isAdded && view != null) {
            // The && chain short-circuits, so isValidDate, along with any snackbar it shows, runs
            // only for ten-character text such as 05/03/1990. A nine-character entry such as
            // 5/03/1990 is rejected silently.
            val isValid: Boolean = (!TextUtils.isEmpty(binding.edtBirthday.text.toString())
                    && binding.edtBirthday.text.toString().length == 10
                    && isValidDate())
            onValidateFieldRequirementListener?.onValidateFieldRequirement(this, isValid)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentRegisterBirthdayBinding.inflate(inflater, container, false)
}
