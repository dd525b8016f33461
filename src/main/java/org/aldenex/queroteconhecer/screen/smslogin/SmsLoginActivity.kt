/*
 * Runs a two-step SMS login. A phone-number fragment and a code fragment take turns in one
 * container, and each hands its input to the view model through a listener. The view model replies
 * through LiveData events, watched in initObservers. These events swap the fragments, update the
 * countdown and the loading states, ask the user to confirm a number without the ninth digit, or
 * open a success screen. That screen is launched for a result, and when it returns the flow goes
 * on to home or to registration, depending on which launcher opened it.
 */
package org.aldenex.queroteconhecer.screen.smslogin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.sentry.android.core.SentryLogcatAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivitySmsLoginBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.screen.success.SuccessActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.showKsnack

class SmsLoginActivity : BaseActivity<ActivitySmsLoginBinding>() {
    override val viewModel: SmsLoginViewModel by viewModel()

    override val enableEdgeToEdge = false

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivitySmsLoginBinding =
        ActivitySmsLoginBinding.inflate(inflater)

    override fun initView() {
        viewModel.getCurrentLanguage()
        viewModel.getDeviceLanguage()
        viewModel.getLocationLanguage()

        // The parts come from the phone fragment, and ignorePhoneNinthDigit is false, so the view
        // model can still raise the ninth-digit alert.
        phoneNumberFragment.listener = object : PhoneNumberFragment.Listener {
            override fun onPhoneNumberSubmitted(phoneNumber: String, isBrazil: Boolean, ddi: String, isoCode: String) {
                viewModel.requestSmsCode(
                    phoneNumber,
                    isBrazil,
                    ddi,
                    isoCode,
                    false
                )
            }
        }
        smsCodeFragment.listener = object : SmsCodeFragment.Listener {
            override fun onSmsCodeSubmitted(code: String) = viewModel.submitCode(code)
            override fun onNotReceiveButtonClicked() {
                // Resend passes no phone number, a fixed Brazilian prefix and ISO code, and skips
                // the ninth-digit check.
                viewModel.requestSmsCode(null, true, "+55", "BR", true)
            }
        }
        // Phone entry is the first step shown once the listeners are attached.
        askForPhoneNumber()
    }

    override fun initObservers() {
        val lifecycleOwner = this@SmsLoginActivity
        viewModel.run {
            alertFullNumber.observe(lifecycleOwner) { showAlertFullPhoneNumber() }

            redirectToSmsCode.observe(lifecycleOwner) { askForSmsCode() }

            redirectToPhoneNumber.observe(lifecycleOwner) { askForPhoneNumber() }

            // Home and register both pass through the success screen first; the launcher passed in
            // decides where its result leads.
            redirectToHome.observe(lifecycleOwner) { showSuccess(successForHomeResult) }

            timerChanged.observe(lifecycleOwner) { showTimer(it) }

            timerFinished.observe(lifecycleOwner) { hideTimer() }

            redirectToApproval.observe(lifecycleOwner) { showApproval() }

            redirectToSignature.observe(lifecycleOwner) { showSignature() }

            redirectToRegister.observe(lifecycleOwner) { showSuccess(successForRegisterResult) }

            loadingSmsCode.observe(lifecycleOwner) { onLoadingSmsCode(it) }

            loadingPhoneNumber.observe(lifecycleOwner) { onLoadingPhoneNumber(it) }
        }
    }

    /**
     * Loading is shown inside each fragment through loadingSmsCode and loadingPhoneNumber, so the
     * base hook does nothing.
     */
    override fun onLoading(isLoading: Boolean) = Unit
    /**
     * Runs the same three language lookups as initView, in a different order.
     */
    override fun fetchInitialData() {
        viewModel.getDeviceLanguage()
        viewModel.getLocationLanguage()
        viewModel.getCurrentLanguage()
    }
    override fun finishActivity() = closeActivity()

    /**
     * Launchers are registered as field initializers because registering after the activity is
     * STARTED throws IllegalStateException. The callback ignores the result code, so any return
     * from the success screen leads on to the next screen.
     */
    private val successForHomeResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            showHome()
        }

    private val successForRegisterResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            showRegister()
        }

    /**
     * One instance of each fragment is reused, so the listeners set in initView stay attached each
     * time showFragment swaps them back in.
     */
    private var phoneNumberFragment = PhoneNumberFragment()
    private var smsCodeFragment = SmsCodeFragment()

    private fun askForPhoneNumber() = showFragment(phoneNumberFragment)

    private fun askForSmsCode() = showFragment(smsCodeFragment)

    private fun showTimer(time: String) = smsCodeFragment.showTimer(time)

    private fun hideTimer() = smsCodeFragment.hideTimer()

    private fun onLoadingPhoneNumber(submitting: Boolean) = phoneNumberFragment.setLoading(submitting)

    private fun onLoadingSmsCode(submitting: Boolean) = smsCodeFragment.setLoading(submitting)

    /**
     * Shown when the view model reports a number without the ninth digit. Advance sends the
     * request again with the check skipped; the other button returns focus to the phone field so
     * the digit can be added.
     */
    private fun showAlertFullPhoneNumber() {
        SingleAlertDialogFragment().apply {
            setTitle(R.string.warning)
            setMessage(this@SmsLoginActivity.getString(R.string.the_phone_number_entered_is_not_nine_digits))
            setPositiveButton(R.string.advance) {
                // Após confirmar que o número é mesmo sem o 9º dígito, prosseguir com envio do SMS
                viewModel.requestSmsCode(null, true, "+55", "BR", true)
            }
            setNegativeButton(R.string.add_ninth_digit) { phoneNumberFragment.setPhoneFocus() }
            show(supportFragmentManager, null)
        }
    }

    /**
     * replace drops whatever fragment is in flFragments. commit runs asynchronously, and it throws
     * if called after the activity's state has been saved.
     */
    private fun showFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.flFragments, fragment).commit()
    }

    private fun showRegister() {
        // The "isoCode" entry carries the Boolean from isBrazil(), not an ISO string.
        val args = bundleOf(
            "phone" to phoneNumberFragment.phoneNumber,
            "isoCode" to phoneNumberFragment.isBrazil()
        )
        SentryLogcatAdapter.e("registro", "foi para o fluxo de cadastro")
        val animation = ActivityAnimation.TRANSLATE_LEFT
        val intent = Intent(this, RegisterActivity::class.java)
        // Start the register flow as a new task, clearing the current one
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtras(args)
        // NEW_TASK together with CLEAR_TASK also removes this activity, so it is not finished
        // here.
        ContextCompat.startActivity(this, intent, null)
        val transition = getAnimation(animation)
        // getAnimation's first two entries are used as the enter and exit animations for the
        // transition.
        overridePendingTransition(transition[0], transition[1])
    }

    private fun showSuccess(resultLauncher: ActivityResultLauncher<Intent>) {
        val args = Bundle().apply {
            // The key is the success screen's text extra written out in full, so both screens must
            // use the same string.
            putString(
                "org.aldenex.queroteconhecer.screen.success.SuccessActivity.TEXT_EXTRA",
                getString(R.string.code_sent_successfully)
            )
        }
        val animation = ActivityAnimation.TRANSLATE_FADE_IN
        val intent = Intent(this, SuccessActivity::class.java)
        intent.putExtras(args)
        resultLauncher.launch(intent, null)
        val transition = getAnimation(animation)
        overridePendingTransition(transition[0], transition[1])
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task, so Back from home
     * cannot return to login.
     */
    private fun showHome() {
        try {
            val animation = ActivityAnimation.TRANSLATE_LEFT
            ContextCompat.startActivity(this, Intent(this, HomeActivity::class.java), null)
            val transition = getAnimation(animation)
            overridePendingTransition(transition[0], transition[1])
            finishAffinity()
        } catch (_: NullPointerException) {
        }
    }

    override fun onError(errorMessage: ErrorMessage) {
        showKsnack(errorMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Unloading before loading lets every creation, including recreation, load the module
            // again bound to the current activity. A failure is only printed, and super.onCreate
            // still runs.
            unloadKoinModules(getSmsLoginModule(this))
            loadKoinModules(getSmsLoginModule(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }
}
