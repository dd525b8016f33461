/*
 * Loads the user's settings through the view model, fills the form from them, and sends the edited
 * form back on save. fetchInitialData starts the chain. The settingFetched observer fills the
 * fields and requests countries, the country list selects the stored country, and that selection
 * requests the country's states. On save, spinner positions are mapped back into the cached
 * country, state and language lists, and any value the form lacks falls back to the loaded
 * setting. Push and e-mail choices return from child screens through result launchers. A language
 * change is stored and the app then restarts from the splash, while logout and account deletion
 * both lead to the login screen.
 */
package org.aldenex.queroteconhecer.screen.setting

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.gms.common.api.ResolvableApiException
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivitySettingBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.settings.EmailNotifications
import org.aldenex.queroteconhecer.model.domain.settings.PushNotifications
import org.aldenex.queroteconhecer.model.domain.settings.Setting
import org.aldenex.queroteconhecer.model.domain.state.State
import org.aldenex.queroteconhecer.screen.alert.IconAlertDialogFragment
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment
import org.aldenex.queroteconhecer.screen.blockedUsers.BlockedUsersActivity
import org.aldenex.queroteconhecer.screen.leaving.LeavingActivity
import org.aldenex.queroteconhecer.screen.notification.email.NotificationEmailActivity
import org.aldenex.queroteconhecer.screen.notification.push.NotificationPushActivity
import org.aldenex.queroteconhecer.screen.pages.PagesActivity
import org.aldenex.queroteconhecer.screen.setting.adapter.language.LanguageOption
import org.aldenex.queroteconhecer.screen.setting.adapter.language.SelectLanguageAdapter
import org.aldenex.queroteconhecer.screen.setting.adapter.location.CountryAdapter
import org.aldenex.queroteconhecer.screen.setting.adapter.location.StateAdapter
import org.aldenex.queroteconhecer.screen.setting.adapter.phone.SelectPhoneCountryCodeAdapter
import org.aldenex.queroteconhecer.screen.setting.adapter.talkingnow.TalkingNowAdapter
import org.aldenex.queroteconhecer.screen.setting.notification.NotificationsSettingFragment
import org.aldenex.queroteconhecer.screen.setting.payment.PaymentHistoryActivity
import org.aldenex.queroteconhecer.screen.setting.subscription.manage.ManageSubscriptionActivity
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import org.aldenex.queroteconhecer.screen.splash.SplashActivity
import org.aldenex.queroteconhecer.screen.tutorial.tutorial.TutorialPagerActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.view.PlaceholderView

/**
 * Settings hub: phone, discovery location, country and state, app language, "talking now", pause
 * account and notifications are edited here and sent together on save; the cards open the other
 * account screens.
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    companion object {
        /**
         * This is the request code for the location-settings resolution dialog. onResultCallback
         * matches it to read the position again.
         */
        private const val REQUEST_ENABLE_GPS = 986
        /**
         * The talking-now spinner lists "no" then "yes", so position 1 means yes and 0 means no.
         */
        private const val TALKING_NOW_YES = 1
    }

    override val viewModel: SettingViewModel by viewModel()

    /**
     * Set by the fragment itself through setNotificationsSettingFragment. It stays null until the
     * fragment attaches, so every use is null-checked.
     */
    private var mNotificationsSettingFragment: NotificationsSettingFragment? = null

    /**
     * The country and phone-code spinners are both built from this list, so a position in either
     * spinner indexes straight into it.
     */
    private var mCountries: List<Country> = emptyList()
    /**
     * Holds the states of the last requested country, indexed by the state spinner's position.
     */
    private var mStates: List<State> = emptyList()
    /**
     * These languages are null until the view model reports them; on save they fall back to the
     * stored language. mFetchedCountryCode is the login country, used when the settings hold none.
     */
    private var mDeviceLanguage: String? = null
    private var mLocationLanguage: String? = null
    private var mFetchedCountryCode: String? = null

    /**
     * Only a confirmed leaving survey (RESULT_OK) deletes the account.
     */
    private val leavingResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The userDeleted observer then redirects to login.
                viewModel.deleteUser()
            }
        }

    /**
     * The push and e-mail screens return the edited choices, which go out with the next save.
     */
    private val pushResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<PushNotifications>("push")?.let {
                viewModel.setting?.pushNotifications = it
                // The fragment is updated too, because save prefers the fragment's notifications
                // over the setting's.
                mNotificationsSettingFragment?.setPushNotifications(it)
            }
        }

    private val emailResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<EmailNotifications>("email")?.let {
                // The choices are kept only on the view model's setting object. While the setting
                // is still null, the returned value is dropped.
                viewModel.setting?.emailNotifications = it
            }
        }

    private val onTryAgain = object : PlaceholderView.OnClick {
        // Retrying reruns the whole initial load, which hides the placeholder first.
        override fun onClickTryAgain(view: View) = fetchInitialData()
    }

    private val onRadioCheckedChanged = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            // Discovery by the device position: the view model stores it as type 1.
            R.id.radCurrentLocation -> viewModel.fetchCurrentLocation()
            // Discovery by the chosen country and state.
            R.id.radCity -> viewModel.setting?.discoveryLocationType = 2
        }
    }

    private val onCountrySelected = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // A position outside the cached list, such as one reported before the countries
            // arrive, fetches nothing. Fetched states arrive in onStatesLoaded.
            mCountries.getOrNull(position)?.code?.let { viewModel.fetchStates(it) }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private val onPhoneCountryCodeSelected = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // An unknown position counts as not Brazil, so the plain phone field is shown.
            showPhoneField(mCountries.getOrNull(position)?.code == "BR")
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivitySettingBinding =
        ActivitySettingBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Unloading first means this screen's module is loaded fresh each time it is created. Any
        // failure is only printed, and creation goes on.
        try {
            // Registered before super.onCreate so the view model can be resolved there.
            unloadKoinModules(getSettingModule(this))
            loadKoinModules(getSettingModule(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        setToolbar(binding.includeToolbar.toolbar)
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()

        binding.placeholderSetting.onClick(onTryAgain)

        with(binding.includeContentSetting) {
            // The container may already hold the fragment (declared in the layout, or restored).
            if (supportFragmentManager.findFragmentById(fragmentNotificationsSettings.id) == null) {
                supportFragmentManager.beginTransaction()
                    .replace(fragmentNotificationsSettings.id, NotificationsSettingFragment())
                    .commit()
            }

            // Spinner positions follow LanguageOption.languages, which showSelectedLanguage and
            // onSaveClick both index by position.
            selectLanguage.adapter = SelectLanguageAdapter(this@SettingActivity, LanguageOption.languages)
            // "No" is at 0 and "yes" at 1, matching TALKING_NOW_YES.
            selectTalkingNow.adapter = TalkingNowAdapter(
                this@SettingActivity,
                listOf(getString(R.string.no), getString(R.string.yes))
            )
            // Spinner selections made in code also reach these listeners, so selecting the stored
            // country also loads its states.
            selectCountry.onItemSelectedListener = onCountrySelected
            selectPhoneCountryCode.onItemSelectedListener = onPhoneCountryCodeSelected
            rdgLocation.setOnCheckedChangeListener(onRadioCheckedChanged)

            btnSave.setOnClickListener { onSaveClick() }
            btnExit.setOnClickListener { showAlertExit() }
            btnDeleteAccount.setOnClickListener { showDeleteAccountDialog() }
            txtPush.setOnClickListener {
                // The current push choices go out as the "push" extra. The value is null before
                // the settings load.
                openForResult(pushResult, NotificationPushActivity::class.java, "push" to viewModel.setting?.pushNotifications)
            }
            txtEmail.setOnClickListener {
                openForResult(emailResult, NotificationEmailActivity::class.java, "email" to viewModel.setting?.emailNotifications)
            }

            cvManageSubscription.setOnClickListener { openScreen(ManageSubscriptionActivity::class.java) }
            cvPaymentHistory.setOnClickListener { openScreen(PaymentHistoryActivity::class.java) }
            cvOpenBlockedUsers.setOnClickListener { openScreen(BlockedUsersActivity::class.java) }
            cvOpenPrivacyPolicy.setOnClickListener { openPage("privacy") }
            cvOpenServiceTerms.setOnClickListener { openPage("terms") }
            txtRules.setOnClickListener { openPage("rules") }
            txtSecurityTips.setOnClickListener { openPage("security") }
            cvOpenTutorial.setOnClickListener {
                openScreen(TutorialPagerActivity::class.java, ActivityAnimation.TRANSLATE_UP)
            }
        }

        // Results from startResolutionForResult arrive here, under REQUEST_ENABLE_GPS.
        onResultCallback = { requestCode, resultCode, _ ->
            // Location was turned on from the resolution dialog, so the position is read again.
            if (requestCode == REQUEST_ENABLE_GPS && resultCode == Activity.RESULT_OK) {
                viewModel.fetchCurrentLocation()
            }
        }
    }

    override fun initObservers() {
        with(viewModel) {
            // This is the entry point of the load chain; see onSettingLoaded.
            settingFetched.observe(this@SettingActivity) { onSettingLoaded(it) }
            countryFetched.observe(this@SettingActivity) { onCountryFetched(it) }
            countries.observe(this@SettingActivity) { onCountriesLoaded(it) }
            states.observe(this@SettingActivity) { onStatesLoaded(it) }
            deviceLanguage.observe(this@SettingActivity) { mDeviceLanguage = it }
            locationLanguage.observe(this@SettingActivity) { mLocationLanguage = it }
            // All three language streams do the same thing: the emitted code selects its spinner
            // position.
            setPTView.observe(this@SettingActivity) { showSelectedLanguage(it) }
            setENView.observe(this@SettingActivity) { showSelectedLanguage(it) }
            setESView.observe(this@SettingActivity) { showSelectedLanguage(it) }
            // Emits when location settings must be changed before the position can be read.
            enableGps.observe(this@SettingActivity) { onResolutionRequired(it) }
            // A successful save closes the screen.
            settingUpdated.observe(this@SettingActivity) { finishActivity() }
            // A new app language is stored first; the app restarts once it is saved.
            rebootApp.observe(this@SettingActivity) { viewModel.updatePreferencesLanguage(it) }
            // Fires once the new language is stored, so the restart reads it.
            dataIsSaved.observe(this@SettingActivity) { restartApp() }
            logout.observe(this@SettingActivity) { redirectToLogin() }
            userDeleted.observe(this@SettingActivity) { redirectToLogin() }
        }
    }

    override fun fetchInitialData() {
        // The placeholder is hidden before loading again. The content only reappears in
        // onSettingLoaded.
        binding.placeholderSetting.hide()
        viewModel.getLanguageDevice()
        viewModel.getLanguageLocation()
        // The result arrives through settingFetched, and a failure arrives through onError.
        viewModel.fetchUserIdAndSetting()
    }

    override fun onLoading(isLoading: Boolean) {
        // The progress bar and the foreground view are always shown and hidden together.
        binding.pbLoad.isVisible = isLoading
        binding.vwForeground.isVisible = isLoading
    }

    /**
     * Before the settings are loaded the error replaces the content; afterwards (a failed save,
     * for example) it is only shown over it.
     */
    override fun onError(errorMessage: ErrorMessage) {
        // A null setting means the initial load has not succeeded.
        if (viewModel.setting == null) {
            binding.includeContentSetting.root.isVisible = false
            showError(errorMessage, binding.placeholderSetting)
        } else {
            showError(errorMessage)
        }
    }

    override fun finishActivity() = closeActivity(ActivityAnimation.TRANSLATE_RIGHT)

    /**
     * Called by [NotificationsSettingFragment] when it attaches.
     */
    fun setNotificationsSettingFragment(fragment: NotificationsSettingFragment) {
        mNotificationsSettingFragment = fragment
        // The settings may have arrived before the fragment attached.
        viewModel.setting?.let { fragment.setPushNotifications(it.pushNotifications) }
    }

    private fun onSettingLoaded(setting: Setting) {
        with(binding.includeContentSetting) {
            root.isVisible = true

            // Both phone fields get the same number. Visibility decides which one is shown, and
            // which one onSaveClick reads.
            edtPhone.setText(setting.mobileNumber)
            edtPhoneOther.setText(setting.mobileNumber)
            showPhoneField(setting.isBrazil)

            // The listener is detached so showing the stored choice does not read the GPS again.
            rdgLocation.setOnCheckedChangeListener(null)
            // Any type other than 1 shows the city option, for example 2 or an unset value.
            rdgLocation.check(
                if (setting.discoveryLocationType == 1) R.id.radCurrentLocation else R.id.radCity
            )
            rdgLocation.setOnCheckedChangeListener(onRadioCheckedChanged)

            selectTalkingNow.setSelection(if (setting.chattingWithSomeone) TALKING_NOW_YES else 0)
            sPauseAccount.isChecked = setting.accountIsDisabled
        }

        // If the fragment is not attached yet, setNotificationsSettingFragment passes the values
        // once it attaches.
        mNotificationsSettingFragment?.setPushNotifications(setting.pushNotifications)

        // The current language is uppercased before formatting, and a null language passes through
        // as null.
        val language = viewModel.formatLanguage(setting.language.current?.uppercase())
        viewModel.setLanguageView(language)
        // Countries are fetched in that language; they arrive in onCountriesLoaded.
        viewModel.fetchCountries(language)

        // Without a stored country, the one saved at login is shown.
        if (setting.location?.country == null && setting.country == null) {
            viewModel.getCountry()
        }
    }

    private fun onCountryFetched(countryFetched: CountryFetched) {
        // Kept so onCountriesLoaded can fall back on it if the countries arrive later. Shown now
        // in case they are already loaded.
        mFetchedCountryCode = countryFetched.code
        showSelectedCountry(countryFetched.code)
    }

    private fun onCountriesLoaded(countries: List<Country>) {
        mCountries = countries
        val setting = viewModel.setting
        with(binding.includeContentSetting) {
            // Both spinners share one list, so the same position means the same country in each.
            selectCountry.adapter = CountryAdapter(this@SettingActivity, countries)
            selectPhoneCountryCode.adapter = SelectPhoneCountryCodeAdapter(this@SettingActivity, countries)

            // indexOfFirst returns -1 when the flag country is missing, and takeIf then leaves the
            // current selection.
            countries.indexOfFirst { it.code == setting?.countryFlag?.code }
                .takeIf { it >= 0 }
                ?.let { selectPhoneCountryCode.setSelection(it) }
        }
        // The location country comes first, then the setting's country, then the login country.
        // For example, a null location with country "BR" selects BR.
        showSelectedCountry(setting?.location?.country ?: setting?.country ?: mFetchedCountryCode)
    }

    private fun onStatesLoaded(states: List<State>) {
        mStates = states
        with(binding.includeContentSetting) {
            // A new adapter replaces the previous state list. The stored UF is selected only if it
            // appears in the new list; otherwise the spinner keeps its default position.
            selectState.adapter = StateAdapter(this@SettingActivity, states)
            states.indexOfFirst { it.uf == viewModel.setting?.location?.UF }
                .takeIf { it >= 0 }
                ?.let { selectState.setSelection(it) }
        }
    }

    private fun showSelectedCountry(code: String?) {
        // Does nothing when the code is null or not in the list, as happens before the countries
        // load.
        mCountries.indexOfFirst { it.code == code }
            .takeIf { it >= 0 }
            ?.let { binding.includeContentSetting.selectCountry.setSelection(it) }
    }

    /**
     * The position follows the order of [LanguageOption.languages].
     */
    private fun showSelectedLanguage(language: String) {
        LanguageOption.languages.indexOfFirst { it.code == language }
            .takeIf { it >= 0 }
            ?.let { binding.includeContentSetting.selectLanguage.setSelection(it) }
    }

    /**
     * Brazilian numbers use the masked field; any other country the plain one.
     */
    private fun showPhoneField(isBrazil: Boolean) {
        with(binding.includeContentSetting) {
            // Exactly one phone field is visible at a time.
            edtPhone.isVisible = isBrazil
            edtPhoneOther.isVisible = !isBrazil
        }
    }

    private fun onResolutionRequired(exception: ResolvableApiException) {
        try {
            // The outcome arrives through onResultCallback with REQUEST_ENABLE_GPS.
            exception.startResolutionForResult(this, REQUEST_ENABLE_GPS)
        } catch (e: IntentSender.SendIntentException) {
            // A failure is only printed, and the location choice stays as it is.
            e.printStackTrace()
        }
    }

    private fun onSaveClick() {
        // Nothing is saved before the settings load.
        val setting = viewModel.setting ?: return
        with(binding.includeContentSetting) {
            // The phone-code spinner decides this, with the stored flag as fallback when the
            // position is outside the list. For example, a selected "AR" gives false, so the plain
            // field is read.
            val isBrazil = mCountries.getOrNull(selectPhoneCountryCode.selectedItemPosition)?.code
                ?.let { it == "BR" } ?: setting.isBrazil
            // Empty-field text passes as is; a null Editable gives a null number.
            val mobileNumber = if (isBrazil) edtPhone.text?.toString() else edtPhoneOther.text?.toString()
            // Positions outside the cached lists give null, which then falls back to the stored
            // values below.
            val country = mCountries.getOrNull(selectCountry.selectedItemPosition)
            val state = mStates.getOrNull(selectState.selectedItemPosition)
            val language = LanguageOption.languages.getOrNull(selectLanguage.selectedItemPosition)

            // If neither the spinner nor the setting gives a country, the "?: return" in
            // countryCode leaves onSaveClick before updateSettings runs. The state may stay null.
            viewModel.updateSettings(
                mobileNumber = mobileNumber,
                pushNotifications = mNotificationsSettingFragment?.getNotifications()
                    ?: setting.pushNotifications,
                language = Language(
                    mDeviceLanguage ?: setting.language.device,
                    mLocationLanguage ?: setting.language.location,
                    language?.code ?: setting.language.current
                ),
                countryCode = country?.code ?: setting.location?.country ?: setting.country ?: return,
                stateCode = state?.uf ?: setting.location?.UF,
                chattingWithSomeone = selectTalkingNow.selectedItemPosition == TALKING_NOW_YES,
                accountIsDisabled = sPauseAccount.isChecked
            )
        }
    }

    private fun showAlertExit() {
        // Asks for confirmation before logging out; cancel only closes the dialog.
        val dlg = SingleAlertDialogFragment()
        dlg.setTitle(R.string.do_you_want_exit)
        dlg.setMessage(getString(R.string.do_you_really_want_exit))
        dlg.setPositiveButton(R.string.exit) {
            // The logout observer then opens the login screen.
            viewModel.logout()
            dlg.dismiss()
        }
        dlg.setNegativeButton(R.string.cancel_report) {
            dlg.dismiss()
        }
        // The dialog is shown with no tag.
        dlg.show(supportFragmentManager, null)
    }

    /**
     * Confirming opens the leaving survey; the account is deleted only when the survey is sent.
     */
    private fun showDeleteAccountDialog() {
        val dialog = IconAlertDialogFragment()
        // The positive button opens the leaving survey through leavingResult, sliding left.
        dialog.onPositiveButtonClickListener = View.OnClickListener {
            leavingResult.launch(Intent(this, LeavingActivity::class.java))
            val transition = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
            overridePendingTransition(transition[0], transition[1])
        }
        dialog.show(supportFragmentManager, null)
    }

    private fun openScreen(target: Class<out Activity>, animation: ActivityAnimation = ActivityAnimation.TRANSLATE_LEFT) {
        // Plain screens open without extras, sliding left unless another animation is given.
        ContextCompat.startActivity(this, Intent(this, target), null)
        val transition = getAnimation(animation)
        overridePendingTransition(transition[0], transition[1])
    }

    private fun openForResult(
        launcher: ActivityResultLauncher<Intent>,
        target: Class<out Activity>,
        extra: Pair<String, Parcelable?>
    ) {
        // The single pair becomes the bundle, and its value may be null.
        launcher.launch(Intent(this, target).putExtras(bundleOf(extra)))
        val transition = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
        overridePendingTransition(transition[0], transition[1])
    }

    /**
     * PagesActivity reads the page from the "slug" extra: terms, privacy, rules or security.
     */
    private fun openPage(slug: String) {
        val intent = Intent(this, PagesActivity::class.java)
        // The slug is passed as the bundle's only extra.
        intent.putExtras(bundleOf("slug" to slug))
        ContextCompat.startActivity(this, intent, null)
        val transition = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
        overridePendingTransition(transition[0], transition[1])
    }

    /**
     * The whole task restarts from the splash, which applies the stored language.
     */
    private fun restartApp() {
        val intent = Intent(this, SplashActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, leaving the splash
        // as the only one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ContextCompat.startActivity(this, intent, null)
        // The restart fades in instead of sliding.
        val transition = getAnimation(ActivityAnimation.TRANSLATE_FADE_IN)
        overridePendingTransition(transition[0], transition[1])
    }
}
