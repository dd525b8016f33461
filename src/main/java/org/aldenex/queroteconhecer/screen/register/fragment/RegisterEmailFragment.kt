/*
 * Registration step holding one email field, prefilled from the fragment arguments, that reports
 * whether it holds a valid address. newInstance stores the email, initView copies it into the
 * field, and verifyFieldRequirements passes the result of its checks to
 * onValidateFieldRequirementListener. getEmail reads the field's current text. onCreate must set
 * up analytics before onResume logs a screen view.
 */
package org.aldenex.queroteconhecer.screen.register.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import android.widget.EditText
import com.google.firebase.analytics.FirebaseAnalytics
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.databinding.FragmentRegisterEmailBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.util.Util

class RegisterEmailFragment : BaseRegisterFragment<FragmentRegisterEmailBinding>() {

    val screenLayout: Int
        get() = R.layout.fragment_register_email
    /**
     * No view model backs this step, so the base class gets null here.
     */
    override val viewModel: BaseViewModel?
        get() = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Looked up through the fragment's view on each access, so it is null before the view exists
     * or after it is destroyed, and the ?. calls on it are skipped.
     */
    private val edtEmail: EditText?
        get() = view?.findViewById(R.id.edtEmail)

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRegisterEmailBinding.inflate(inflater, container, false)

    override fun setMinMask() {}

    override fun initObservers() {}

    override fun initView() {
        val email = arguments?.getString(ARG_EMAIL)

        edtEmail?.setText(email)

        // Attached after setText, so putting in the argument's value does not fire the listener.
        edtEmail?.addTextChangedListener(onTextChanged)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onResume, which reads this lateinit field.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "Android - Cadastro: Email",
            FirebaseAnalytics.Param.SCREEN_CLASS to "Android - Cadastro: Email"
    ))
    }

    override fun verifyFieldRequirements() {
        // Both checks read the field's current text; an empty field fails before Util.isValidEmail
        // is reached.
        val isEmailRequirementMet = !TextUtils.isEmpty(edtEmail?.text.toString()) && Util.isValidEmail(edtEmail?.text.toString())

        // If no listener is set, the result is dropped.
        onValidateFieldRequirementListener?.onValidateFieldRequirement(this, isEmailRequirementMet)
    }

    override fun onLoading(isLoading: Boolean) {}

    override fun fetchInitialData() {}

    override fun onError(errorMessage: ErrorMessage) {}

    fun getEmail(): String {
        return edtEmail?.text.toString()
    }

    companion object {
        private const val ARG_EMAIL = "email"

        /**
         * The email goes into arguments, where initView reads it back; a null email is stored as
         * null.
         */
        fun newInstance(email: String?): RegisterEmailFragment {
            val registerEmailFragment = RegisterEmailFragment()
            val args = Bundle()
            args.putString(ARG_EMAIL, email)
            registerEmailFragment.arguments = args
            return registerEmailFragment
        }
    }
}
