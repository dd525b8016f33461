/*
 * Runs the screen shown before sign-in. It seeds the language from the device locale, shows a flag
 * and a two-letter code for the current language, links the terms and privacy pages, and sends
 * Proceed to the home screen or to SMS login depending on whether a token exists. Clicks call
 * ConfirmationViewModel methods, and the results come back through the LiveData registered in
 * initObservers. Picking a language in the popup saves it and restarts the activity, and onResume
 * re-reads the saved language every time the screen comes back.
 */
package org.aldenex.queroteconhecer.screen.confirmation

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.onurkagan.ksnack_lib.KSnack.KSnack
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityConfirmationInitialBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.confirmation.invitation.InvitationConfirmationActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.languagepop.ChooseLanguageFragment
import org.aldenex.queroteconhecer.screen.pages.PagesActivity
import org.aldenex.queroteconhecer.screen.smslogin.SmsLoginActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.makeLinks
import org.aldenex.queroteconhecer.util.extension.show

class ConfirmationActivity :
    BaseActivity<ActivityConfirmationInitialBinding>() {

    /**
     * Resolved lazily through Koin, so the view model is created on first access and scoped to
     * this activity.
     */
    override val viewModel: ConfirmationViewModel by viewModel()

    /**
     * Kept as a field so every language popup gets the same listener; a pick goes to saveLanguage,
     * and the saveLanguage observer then restarts the screen.
     */
    private val onSendLanguage = object : ChooseLanguageFragment.OnSendLanguageListener {
        override fun onSendLanguage(language: String) {
            viewModel.saveLanguage(language)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityConfirmationInitialBinding {
        return ActivityConfirmationInitialBinding.inflate(inflater)
    }

    override fun initView() {

        // default language
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only API 24 and above seed the language; on older devices nothing is set or saved
            // here.
            val defaultLocale = LocaleList.getDefault()
            // Takes the most preferred locale, so for pt-BR the language is "pt" and setLanguage
            // receives "PT".
            val language = defaultLocale[0].language

            viewModel.setLanguage(language.uppercase())
            // Both calls take no argument and run right after setLanguage.
            viewModel.saveDeviceLanguage()
            viewModel.saveLocationLanguage()
        }

        // clear country data
        viewModel.clearCountryData()

        // Each pair ties a span string to a handler that opens PagesActivity with the matching
        // slug.
        binding.txtPrivacyPolice.makeLinks(
            R.color.text_color,
            (
                getString(R.string.service_terms_span) to View.OnClickListener {
                    showTerms()
                }
                ),
            (
                getString(R.string.privacy_police_span) to View.OnClickListener {
                    showPrivacy()
                }
                )
        )

        binding.btnProceed.setOnClickListener {
            // The check is asynchronous; navigation happens only when checkHasToken emits to
            // onCheckHasToken.
            viewModel.checkHasToken()
        }

        binding.btnCreateAccount.setOnClickListener {
            showInvitationConfirmation()
        }

        binding.ivFlag.setOnClickListener {
            showPopLanguage()
        }
    }

    override fun initObservers(){
        // The observers are bound to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.apply {
            // reload the screen so the newly saved language is applied
            saveLanguage.observe(this@ConfirmationActivity) {
                loadLanguage()
                // Reusing the current intent keeps its extras across the restart; finishing first
                // keeps the old instance from staying on the back stack.
                val restartIntent = intent
                finish()
                startActivity(restartIntent)
            }

            languageFetched.observe(this@ConfirmationActivity) {
                onLanguageFetched(it)
            }

            checkHasToken.observe(this@ConfirmationActivity,::onCheckHasToken)
            language.observe(this@ConfirmationActivity,::onLanguageChanged)
            flagPT.observe(this@ConfirmationActivity,::onFlagPtSelected)
            flagEN.observe(this@ConfirmationActivity,::onFlagEnSelected)
            flagES.observe(this@ConfirmationActivity,::onFlagEsSelected)

        }
    }

    override fun fetchInitialData(){

        // Shown as literal text and not read from the installed package.
        binding.txtVersion.text = "4.8.0"

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a language saved elsewhere is applied again
        // through onLanguageFetched.
        viewModel.fetchLanguage()
    }

    /**
     * Observers
     */

    private fun onLanguageFetched(language: String?) {
        // If nothing is saved, loadLanguage() is the fallback. Otherwise the value must have at
        // least two characters, or indexing throws.
        if (language.isNullOrEmpty()) {
            viewModel.loadLanguage()
        } else {
            // Only the first two characters are used: "pt-BR" gives the label "PT", the flag key
            // "PT" and the locale "pt".
            binding.tvLanguage.text = "${language[0] + "" + language[1]}".uppercase()
            viewModel.setFlag("${language[0] + "" + language[1]}".uppercase())
            setLocale(this@ConfirmationActivity, "${language[0] + "" + language[1]}".lowercase())
        }
    }

    private fun onCheckHasToken(hasToken: Boolean) {
        // true opens HomeActivity and closes this screen; false opens SmsLoginActivity and leaves
        // this screen on the back stack.
        when {
            hasToken -> {
                showHome()
            }
            else -> {
                showLogin()
            }
        }
    }

    private fun onLanguageChanged(language: String) {
        // Needs at least two characters, like onLanguageFetched. Locale lowercases its language
        // itself, so "PT" still yields the "pt" locale.
        binding.tvLanguage.text = "${language[0] + "" + language[1]}".uppercase()
        viewModel.setFlag("${language[0] + "" + language[1]}".uppercase())
        setLocale(this@ConfirmationActivity, "${language[0] + "" + language[1]}")
    }

    private fun onFlagPtSelected(it: Unit) {
        // The Unit payload is ignored; which stream fired is all that picks the drawable.
        binding.ivFlag.setImageResource(R.drawable.img_flag_br)
    }

    private fun onFlagEnSelected(it: Unit) {
        binding.ivFlag.setImageResource(R.drawable.img_flag_us)
    }

    private fun onFlagEsSelected(it: Unit) {
        binding.ivFlag.setImageResource(R.drawable.img_flag_es)
    }

    /**
     * Private Functions
     */

    private fun showLogin() {
        val animation = ActivityAnimation.TRANSLATE_LEFT
        ContextCompat.startActivity(this, Intent(this, SmsLoginActivity::class.java), null)
        val transition = animation.getAnimation()
        overridePendingTransition(transition[0], transition[1])
    }

    private fun showHome() {
        val animation = ActivityAnimation.TRANSLATE_FADE_IN
        ContextCompat.startActivity(this, Intent(this, HomeActivity::class.java), null)
        val transition = animation.getAnimation()
        overridePendingTransition(transition[0], transition[1])
        finish()
    }

    /**
     * This screen shows no loading indicator.
     */
    override fun onLoading(isLoading: Boolean) {}

    override fun onError(errorMessage: ErrorMessage) {
        // Every error gets the same generic retry message, whatever its content.
        KSnack(this).show(this, getString(R.string.failed_request_try_again))
    }

    override fun finishActivity() {
        finish()
    }

    /**
     * Changes the process default Locale and this activity's resource configuration. Text that is
     * already on screen keeps its old value until it is set again, which is why saving a language
     * recreates the activity.
     */
    private fun setLocale(activity: Activity, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources: android.content.res.Resources = activity.resources
        val config: android.content.res.Configuration = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    private fun showPopLanguage() {
        val fragment = ChooseLanguageFragment.newInstance()
        // The listener is attached before show so that the popup's choice reaches saveLanguage;
        // the null tag means the fragment is never looked up by tag.
        fragment.setOnSendLanguageListener(onSendLanguage)
        fragment.show(supportFragmentManager, null)
    }

    private fun showPrivacy() {
        // The slug tells PagesActivity which page to load; showTerms follows the same path with
        // "terms".
        val bundle = bundleOf("slug" to "privacy")
        val animation = ActivityAnimation.TRANSLATE_LEFT
        val intent = Intent(this, PagesActivity::class.java)
        intent.putExtras(bundle)
        ContextCompat.startActivity(this, intent, null)
        val transition = animation.getAnimation()
        overridePendingTransition(transition[0], transition[1])
    }

    private fun showTerms() {
        val bundle = bundleOf("slug" to "terms")
        val animation = ActivityAnimation.TRANSLATE_LEFT
        val intent = Intent(this, PagesActivity::class.java)
        intent.putExtras(bundle)
        ContextCompat.startActivity(this, intent, null)
        val transition = animation.getAnimation()
        overridePendingTransition(transition[0], transition[1])
    }

    private fun showInvitationConfirmation() {
        val animation = ActivityAnimation.TRANSLATE_LEFT
        // Not finished, so Back returns to this screen.
        ContextCompat.startActivity(this, Intent(this, InvitationConfirmationActivity::class.java), null)
        val transition = animation.getAnimation()
        overridePendingTransition(transition[0], transition[1])
    }
}
