/*
 * Runs a sign-up flow in a ViewPager. Its sixteen fragment pages are built once in initPager and
 * addressed by the PAGE_ index constants. The advance button, the toolbar skip item and some
 * view-model events all lead into continueFlow, which moves forward and sometimes jumps over
 * pages, while popBack chooses the previous page. Flags set by listeners and observers (skipState,
 * showRelationship, doSGVerification, inputPhoneNumber) carry state from one page to later ones.
 * The private getters read each answer straight from its page fragment when registerUser is
 * called, and a successful registration leads through a reveal animation to the approval screen.
 */
package org.aldenex.queroteconhecer.screen.register

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.databinding.ActivityRegisterPageBinding
import org.aldenex.queroteconhecer.model.domain.auth.AuthenticationResponse
import org.aldenex.queroteconhecer.model.domain.city.City
import org.aldenex.queroteconhecer.model.domain.customers.CustomerType
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.interest.Interest
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogType
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment
import org.aldenex.queroteconhecer.screen.approval.ApprovalActivity
import org.aldenex.queroteconhecer.screen.confirmation.ConfirmationActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.register.churchrole.RegisterChurchRoleFragment
import org.aldenex.queroteconhecer.screen.register.citystate.RegisterCityStateFragment
import org.aldenex.queroteconhecer.screen.register.country.SearchCountryFragment
import org.aldenex.queroteconhecer.screen.register.cpf.RegisterCpfFragment
import org.aldenex.queroteconhecer.screen.register.education.RegisterEducationFragment
import org.aldenex.queroteconhecer.screen.register.email.RegisterEmailFragment
import org.aldenex.queroteconhecer.screen.register.fragment.RegisterAboutMeFragment
import org.aldenex.queroteconhecer.screen.register.fragment.RegisterBirthdayFragment
import org.aldenex.queroteconhecer.screen.register.fragment.RegisterFirstNameFragment
import org.aldenex.queroteconhecer.screen.register.fragment.RegisterGenreFragment
import org.aldenex.queroteconhecer.screen.register.fragment.RegisterInterestFragment
import org.aldenex.queroteconhecer.screen.register.fragment.phone.RegisterPhoneFragment
import org.aldenex.queroteconhecer.screen.register.gallery.AlertGalleryDialog
import org.aldenex.queroteconhecer.screen.register.gallery.RegisterGalleryFragment
import org.aldenex.queroteconhecer.screen.register.invitationcode.RegisterInvitationCodeFragment
import org.aldenex.queroteconhecer.screen.register.memberrecord.RegisterMemberRecordFragment
import org.aldenex.queroteconhecer.screen.smslogin.SmsCodeFragment
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import org.aldenex.queroteconhecer.screen.success.SuccessActivity
import org.aldenex.queroteconhecer.util.DateUtil
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.getErrorMessage
import org.aldenex.queroteconhecer.util.extension.hideKeyboard
import org.aldenex.queroteconhecer.util.view.OnSingleClickListener

@Suppress("MemberVisibilityCanBePrivate", "DEPRECATION")
class RegisterActivity : BaseActivity<ActivityRegisterPageBinding>() {

    /**
     * Page indices. Each must equal the position at which initPager adds the matching fragment,
     * because getPageFragment callers cast the fragment at that index to a fixed type and a
     * mismatch throws ClassCastException.
     */
    companion object {
        const val PAGE_COUNTRY = 0
        const val PAGE_CODE = 1
        const val PAGE_FIRST_NAME = 2
        const val PAGE_PHONE = 3
        const val PAGE_CHECK_PHONE = 4
        const val PAGE_EMAIL = 5
        const val PAGE_CITY_STATE = 6
        const val PAGE_GENRE = 7
        const val PAGE_BIRTHDAY = 8
        const val PAGE_CPF = 9
        const val PAGE_EDUCATION = 10
        const val PAGE_GALLERY = 11
        const val PAGE_INTEREST = 12
        const val PAGE_ABOUT_ME = 13
        const val PAGE_MEMBER_RECORD = 14
        const val PAGE_CHURCH_ROLE = 15
    }

    override val viewModel: RegisterViewModel by viewModel()
    /**
     * Read from the "authentication" intent extra in initPager. When present it prefills the
     * first-name and email pages and supplies facebookId; when null those start empty.
     */
    private var mAuthentication: AuthenticationResponse? = null
    /**
     * Filled by the phoneNumber observer. While it is empty, SMS requests and registration use the
     * phone page's own value instead.
     */
    private var inputPhoneNumber = ""
    /**
     * Set to true when the fetched country code is anything but "BR" or when the city-state page
     * calls onValidateState. popBack then returns from the genre page straight to email instead of
     * city-state.
     */
    private var skipState = false
    /**
     * Set by the invitation-code listener. When false, setGenreInFunction leaves the church-role
     * page without a genre.
     */
    private var showRelationship = true
    /**
     * Set by the invitation-code listener. When false, showDataValidationInSystem does nothing
     * when the birthday page is reached.
     */
    private var doSGVerification = true

    /**
     * Filled in page order by initPager and passed to RegisterPagerAdapter.
     */
    val fragments = ArrayList<Fragment>()
    private lateinit var registerPagerAdapter: RegisterPagerAdapter
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Whatever result SuccessActivity returns, the flow goes on to the home screen.
     */
    private val successForHomeResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        showHome()
    }

    /**
     * Clicks on the advance button reach continueFlow through OnSingleClickListener.
     */
    private val onSingleClick = object : OnSingleClickListener({ continueFlow() }) {}

    private val onPageChange = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        // Asks the newly shown page to re-check its requirements, so the advance button reflects
        // that page rather than the previous one. The cast requires every page to be a
        // BaseRegisterFragment.
        override fun onPageSelected(position: Int) {
            ((binding.viewPager.adapter as RegisterPagerAdapter)
                .getItem(position) as BaseRegisterFragment<*>)
                .verifyFieldRequirements()

            // Rebuilds the options menu, including the skip item, for the new page.
            invalidateOptionsMenu()
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private val onValidateCountry = object : SearchCountryFragment.OnValidateCountryListener {
        // A validated country moves the pager from country search to the invitation-code page.
        override fun onValidateCountry() {
            binding.viewPager.currentItem = PAGE_CODE
        }
    }

    private val onValidateState = object : RegisterCityStateFragment.OnValidateStateListener {
        override fun onValidateState() {
            skipState = true
        }
    }

    private val onValidateInvitationCode = (object : RegisterInvitationCodeFragment.OnValidateInvitationCodeListener {
        // Stores both flags for later pages, then moves to the first-name page and opens its
        // keyboard. This listener, not continueFlow, is what leaves the invitation-code page.
        override fun onValidateInvitationCode(showUniversalRelationship: Boolean, doSGValidation: Boolean) {
            showRelationship = showUniversalRelationship
            doSGVerification = doSGValidation
            binding.viewPager.currentItem = PAGE_FIRST_NAME
            ((getPageFragment(PAGE_FIRST_NAME)) as RegisterFirstNameFragment).showKeyboard()
        }
    })

    private val onValidateFieldRequirement = (object : BaseRegisterFragment.OnValidateFieldRequirementListener {
        override fun onValidateFieldRequirement(fragment: BaseRegisterFragment<*>, requirementSatisfied: Boolean) {
            // Only the page currently on screen may enable or disable the advance button. Pages
            // kept alive off screen also report, and their results are ignored here.
            if (registerPagerAdapter.fragments[binding.viewPager.currentItem] == fragment) {
                enableAdvance(requirementSatisfied)
            }
        }

        override fun continueFlow() {
            // Lets a page move the flow forward itself, by the same path as the advance button.
            this@RegisterActivity.continueFlow()
        }
    })

    /**
     * Each getter below reads its page fragment at call time. The value is whatever that page
     * holds at that moment, not a stored copy.
     */
    private val aboutMe: String?
        get() = (getPageFragment(PAGE_ABOUT_ME) as RegisterAboutMeFragment).getAboutMe()

    private val birthday: String
        get() {
            val rawDate = (getPageFragment(PAGE_BIRTHDAY) as RegisterBirthdayFragment).getBirthday()
            // Rearranges the page's dd/MM/yyyy text into the yyyy-MM-dd pattern that is sent to
            // registerUser.
            return DateUtil.formatDate(rawDate, "dd/MM/yyyy", "yyyy-MM-dd")
        }

    private val churchRole: Int?
        get() = (getPageFragment(PAGE_CHURCH_ROLE) as RegisterChurchRoleFragment).getFunction()

    /**
     * Sent as churchRoleMemberVerify. The invitation code is checked first, so a code that maps to
     * CustomerType.MEMBER gives 60 whatever the genre. Otherwise genre "M" gives 10 and any other
     * genre gives 50.
     */
    private val churchRoleMemberVerify: Int
        get() = when {
            CustomerType.from(invitationCode) == CustomerType.MEMBER -> 60
            genre == "M" -> 10
            else -> 50
        }

    private val city: City?
        get() = (getPageFragment(PAGE_CITY_STATE) as RegisterCityStateFragment).city

    private val country: Country?
        get() = (getPageFragment(PAGE_CITY_STATE) as RegisterCityStateFragment).country

    private val cpf: String
        get() = (getPageFragment(PAGE_CPF) as RegisterCpfFragment).cpf

    private val education: Int
        get() = (getPageFragment(PAGE_EDUCATION) as RegisterEducationFragment).educationId

    private val email: String
        get() = (getPageFragment(PAGE_EMAIL) as RegisterEmailFragment).getEmail()

    /**
     * Null when no authentication extra was passed.
     */
    private val facebookId: String?
        get() = mAuthentication?.id

    /**
     * Trimmed, so spaces around the name are not sent.
     */
    private val firstName: String
        get() = (getPageFragment(PAGE_FIRST_NAME) as RegisterFirstNameFragment).getFirstName().trim()

    private val genre: String
        get() = (getPageFragment(PAGE_GENRE) as RegisterGenreFragment).genre

    private val interests: List<Interest>
        get() = (getPageFragment(PAGE_INTEREST) as RegisterInterestFragment).interests

    private val invitationCode: String
        get() = (getPageFragment(PAGE_CODE) as RegisterInvitationCodeFragment).code

    private val memberRecordPhotoId: List<Int>
        get() = (getPageFragment(PAGE_MEMBER_RECORD) as RegisterMemberRecordFragment).getPhotosId()

    private val phone: String
        get() = (getPageFragment(PAGE_PHONE) as RegisterPhoneFragment).phone

    private val photos: List<Int>
        get() = (getPageFragment(PAGE_GALLERY) as RegisterGalleryFragment).getPhotosId()

    /**
     * The country chosen on the first page. Only its code "BR" makes isBrazil true in SMS requests
     * and in registration.
     */
    private val searchCountry: CountryFetched
        get() = (getPageFragment(PAGE_COUNTRY) as SearchCountryFragment).country

    override fun finishActivity() {
        closeActivity()
    }

    override fun onCreateViewBinding(inflater: LayoutInflater) = ActivityRegisterPageBinding.inflate(inflater)

    override fun fetchInitialData() {}

    override fun initObservers() {
        viewModel.phoneNumber.observe(this) {
            inputPhoneNumber = it
        }

        viewModel.countryFetched.observe(this) {
            // Any code other than "BR" sets skipState; "BR" clears it.
            skipState = it.code != "BR"
        }

        viewModel.registered.observe(this) {
            // A completed registration starts the reveal animation and then opens the approval
            // screen.
            onRegisterUser()
        }

        // On a CPF error, shows an alert whose positive button emails a report built from the
        // first name, birthday and CPF.
        viewModel.errorCpfValidation.observe(this) { errorMessage ->
            showAlert(
                errorMessage,
                R.string.warning,
                R.string.send_email,
                R.string.cancel_report
            ) {
                val subject = getString(R.string.trouble_in_register)
                // birthday is already in yyyy-MM-dd here; it is passed to
                // DateUtil.formatDateFromApi together with the dd/MM/yyyy pattern.
                val formatDate = DateUtil.formatDateFromApi(birthday, "dd/MM/yyyy")
                val body = getString(R.string.cpf_email_text, firstName, formatDate, cpf)
                viewModel.sendEmail(subject, body)
            }
        }

        viewModel.errorRegistrationFormNotFound.observe(this) { errorMessage ->
            showAlert(
                errorMessage,
                R.string.warning,
                R.string.send_form,
                R.string.cancel_report
            ) {
                // The positive button jumps to the member-record page so the form can be sent from
                // there.
                binding.viewPager.currentItem = PAGE_MEMBER_RECORD
            }
        }

        viewModel.redirectToHome.observe(this) {
            // Opens SuccessActivity through successForHomeResult, so its return leads to showHome.
            showLoginSuccess(successForHomeResult)
        }

        viewModel.redirectToApproval.observe(this) { showApproval() }

        // The SMS page shows the countdown text, and hides it when timerFinished fires.
        viewModel.timerChanged.observe(this) { time ->
            showTimer(time)
        }

        viewModel.timerFinished.observe(this) {
            hideTimer()
        }

        viewModel.redirectToRegister.observe(this) {
            // Advances the flow as the advance button would. If this arrives while the SMS page is
            // shown, continueFlow's default branch moves to PAGE_EMAIL (4 + 1 = 5).
            continueFlow()
        }
    }

    override fun initView() {
        viewModel.fetchDeviceLanguage()
        viewModel.fetchLocationLanguage()
        viewModel.fetchCurrentLanguage()

        setToolbar(binding.includeToolbar.toolbar)
            .title(R.string.clear)
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()

        binding.btnAdvance.setOnClickListener(onSingleClick)
        // Runs after the advance button's listener is set. It builds the pages that the getters
        // and listeners depend on.
        initPager()
    }

    private fun initPager() {
        // A non-empty "phone" extra means the phone number is already known. showPhoneOrEmail and
        // showPhoneOrName then jump over the phone and SMS pages.
        val phone = intent.getStringExtra("phone")
        // Defaults to true when absent, and is passed on to the phone, city-state and CPF pages.
        val country = intent.getBooleanExtra("country", true)
        mAuthentication = intent.getParcelableExtra("authentication")

        fragments.add(SearchCountryFragment().apply {
            setOnValidateFieldRequirementListener(onValidateFieldRequirement)
            setOnValidateCountryListener(onValidateCountry)
        })
        fragments.add(RegisterInvitationCodeFragment().apply {
            setOnValidateFieldRequirementListener(onValidateFieldRequirement)
            onValidateInvitationCodeListener = onValidateInvitationCode
        })

        // Gives the index of the first space, or 0 when there is no name. For example, "first
        // last" gives 5 and so "first"; a null name gives a null firstName and the 0 is never
        // used.
        val firstSpaceIndex = mAuthentication?.name?.indexOf(" ") ?: 0
        // A name without a space is already the first name
        val firstName = mAuthentication?.name?.let { name ->
            if (firstSpaceIndex < 0) name else name.substring(0, firstSpaceIndex)
        }

        fragments.add(RegisterFirstNameFragment.newInstance(firstName).apply {
            setOnValidateFieldRequirementListener(onValidateFieldRequirement)
        })
        fragments.add(RegisterPhoneFragment.newInstance(phone, country).apply {
            setOnValidateFieldRequirementListener(onValidateFieldRequirement)
        })
        // The SMS page sends an entered code to submitCode. Its "not received" button asks for a
        // new code with the same arguments continueFlow uses on the phone page.
        fragments.add(SmsCodeFragment.newInstance(true).apply {
            listener = object : SmsCodeFragment.Listener {
                override fun onSmsCodeSubmitted(code: String) {
                    this@RegisterActivity.viewModel.submitCode(code)
                }

                override fun onNotReceiveButtonClicked() {
                    this@RegisterActivity.viewModel.requestSmsCode(
                        phoneNumber = inputPhoneNumber.ifEmpty { this@RegisterActivity.phone },
                        isBrazil = (searchCountry.code == "BR"),
                        ddi = searchCountry.ddi,
                        isoCode = searchCountry.code
                    )
                }
            }
        })
        // Prefilled with the authentication email when there is one.
        fragments.add(RegisterEmailFragment.newInstance(mAuthentication?.email).apply {
            setOnValidateFieldRequirementListener(onValidateFieldRequirement)
        })
        fragments.add(RegisterCityStateFragment.newInstance(country, true).apply {
            setOnValidateFieldRequirementListener(onValidateFieldRequirement)
            onValidateStateListener = onValidateState
        })
        fragments.add(RegisterGenreFragment().apply {
            setOnValidateFieldRequirementListener(onValidateFieldRequirement)
        })
        fragments.add(RegisterBirthdayFragment().apply {
            setOnValidateFieldRequirementListener(onValidateFieldRequirement)
        })
        fragments.add(RegisterCpfFragment.newInstance(country).apply {
            setOnValidateFieldRequirementListener(onValidateFieldRequirement)
        })
        fragments.add(RegisterEducationFragment().apply {
            setOnValidateFieldRequirementListener(onValidateFieldRequirement)
        })
        fragments.add(RegisterGalleryFragment().apply {
            setOnValidateFieldRequirementListener(onValidateFieldRequirement)
        })
        fragments.add(RegisterInterestFragment().apply {
            setOnValidateFieldRequirementListener(onValidateFieldRequirement)
        })
        fragments.add(RegisterAboutMeFragment().apply {
            setOnValidateFieldRequirementListener(onValidateFieldRequirement)
        })
        fragments.add(RegisterMemberRecordFragment().apply {
            setOnValidateFieldRequirementListener(onValidateFieldRequirement)
        })
        fragments.add(RegisterChurchRoleFragment().apply {
            setOnValidateFieldRequirementListener(onValidateFieldRequirement)
        })

        // Keeps every page attached, so each fragment keeps its views and entered values while off
        // screen and the getters can read them at registration.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.addOnPageChangeListener(onPageChange)

        registerPagerAdapter = RegisterPagerAdapter(supportFragmentManager, fragments)

        binding.viewPager.adapter = registerPagerAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 989 is passed on to the city-state page. Any other result stops after
        // super.
        if (requestCode == 989) {
            val registerCountryState =
                (binding.viewPager.adapter as? RegisterPagerAdapter)?.getItem(
                    PAGE_CITY_STATE
                ) as? RegisterCityStateFragment

            registerCountryState?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The system back button uses the same logic as the toolbar home button.
        popBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Unloads and reloads the Koin module built from this activity before super.onCreate, so
        // it is in place before the lazily resolved viewModel can first be read. A failure in
        // either call is only printed.
        try {
            unloadKoinModules(registerModule(this))
            loadKoinModules(registerModule(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onCreate(savedInstanceState)

        // Must be set here, because onResume logs through it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_register, menu)
        return true
    }

    override fun onError(errorMessage: ErrorMessage) {
        // Any ErrorMessage is turned into text by getErrorMessage and shown in a warning dialog
        // with a single OK button.
        val message = getErrorMessage(errorMessage)
        ConfirmDialogFragment.newInstance(
            message,
            getString(R.string.empty),
            getString(R.string.ok),
            type = ConfirmDialogType.WARNING
        ).show(supportFragmentManager, null)
    }

    override fun onLoading(isLoading: Boolean) {
        binding.apply {
            // While loading, the pager is disabled and the overlay and progress bar are shown;
            // false reverses all three.
            viewPager.isEnabled = !isLoading
            vwLoadRegister.visibility = if (isLoading) View.VISIBLE else View.GONE
            pbLoadRegister.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                popBack()
                return true
            }
            // The skip item runs continueFlow, then the method returns super's result rather than
            // true.
            R.id.menu_skip -> continueFlow()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Every permission result is passed to the gallery page. The safe casts mean nothing
        // happens if the adapter or that page has another type.
        val openGallery = (binding.viewPager.adapter as? RegisterPagerAdapter)?.getItem(
            PAGE_GALLERY
        ) as? RegisterGalleryFragment

        openGallery?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on each resume, with the same label for screen name and class.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "Android - Cadastro")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Android - Cadastro")
            }
        )
    }

    /**
     *  Register flow method
     */
    private fun continueFlow() {
        // On the phone page, requests the SMS code and hides the button. The default branch below
        // then moves to PAGE_CHECK_PHONE (3 + 1 = 4).
        if (binding.viewPager.currentItem == PAGE_PHONE) {
            viewModel.getPhoneNumber()
            viewModel.requestSmsCode(
                phoneNumber = inputPhoneNumber.ifEmpty { phone },
                isBrazil = (searchCountry.code == "BR"),
                ddi = searchCountry.ddi,
                isoCode = searchCountry.code
            )
            binding.btnAdvance.visibility = View.GONE
        } else {
            // Any other page shows the button, except the SMS page, which keeps it hidden.
            binding.btnAdvance.visibility =
                if (binding.viewPager.currentItem != PAGE_CHECK_PHONE) View.VISIBLE else View.GONE
        }

        when {
            // isFirstPage is true on index 1, the invitation-code page. Here the country is
            // fetched and the code is validated, and moving on is left to
            // onValidateInvitationCode.
            isFirstPage() -> {
                viewModel.getCountry()
                validateInvitationCode()
            }
            // Registration is sent from either the about-me page (13) or the last page. With
            // sixteen pages the last page is church role (15).
            binding.viewPager.currentItem == PAGE_ABOUT_ME || isLastPage() -> {
                hideKeyboard()
                val city = city
                val number = inputPhoneNumber.ifEmpty { phone }
                // isBrazil is true only for country code "BR".
                val doSMSValidation = (searchCountry.code == "BR")
                // The church role and member-record photo ids are sent only from page 15. From
                // about-me they go as null and an empty list, while churchRoleMemberVerify is
                // always computed.
                val functionId = if (binding.viewPager.currentItem == PAGE_CHURCH_ROLE) {
                    churchRole
                } else {
                    null
                }

                viewModel.registerUser(
                    cpf = cpf,
                    name = firstName,
                    city = city?.name,
                    state = city?.uf,
                    phone = number,
                    isBrazil = doSMSValidation,
                    email = email,
                    genre = genre,
                    aboutMe = aboutMe,
                    birthday = birthday,
                    facebookId = facebookId,
                    invitationCode = invitationCode,
                    education = education,
                    churchRole = functionId,
                    photos = photos,
                    interests = interests,
                    country = searchCountry.code,
                    memberRecordPhotoIds = if (binding.viewPager.currentItem == PAGE_CHURCH_ROLE) memberRecordPhotoId else emptyList(),
                    churchRoleMemberVerify = churchRoleMemberVerify
                )
            }
            binding.viewPager.currentItem == PAGE_FIRST_NAME -> {
                // The first-name page never steps to +1. It goes to the phone page, or to email
                // when a phone extra exists.
                showPhoneOrEmail()
            }
            else -> {
                // The default step is one page forward, with extra actions on some landing pages.
                // Genre 7 to birthday 8 runs showDataValidationInSystem, member record 14 to 15
                // runs setGenreInFunction, and education 10 to gallery 11 shows the gallery alert.
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                when (binding.viewPager.currentItem) {
                    PAGE_BIRTHDAY -> {
                        showDataValidationInSystem()
                    }
                    PAGE_CHURCH_ROLE -> {
                        setGenreInFunction()
                    }
                }
                if (binding.viewPager.currentItem == PAGE_GALLERY) {
                    showGalleryAlert()
                }
            }
        }
    }

    /**
     * Returns the adapter item at the index uncast; callers cast it to the page type. Requires the
     * adapter that initPager sets.
     */
    private fun getPageFragment(pagePosition: Int) = (binding.viewPager.adapter as RegisterPagerAdapter).getItem(pagePosition)

    private fun hideTimer() {
        (getPageFragment(PAGE_CHECK_PHONE) as SmsCodeFragment).hideTimer()
    }

    private fun isFirstPage() = binding.viewPager.currentItem == 1

    /**
     * False without an adapter. Otherwise compares the current page with the adapter's last index,
     * which is 15 (PAGE_CHURCH_ROLE) if the adapter counts the sixteen fragments.
     */
    private fun isLastPage() = when (binding.viewPager.adapter) {
        null -> false
        else -> binding.viewPager.currentItem == (binding.viewPager.adapter?.count!! - 1)
    }

    private fun onRegisterUser() {
        showApprovalActivity()
    }

    /**
     * Goes back to the previous step of the register flow.
     */
    private fun popBack() {
        when (binding.viewPager.currentItem) {
            // Going back from the country page leaves the flow: ConfirmationActivity starts in a
            // new, cleared task.
            PAGE_COUNTRY -> {
                val animation = ActivityAnimation.TRANSLATE_RIGHT
                val confirmationIntent = Intent(this, ConfirmationActivity::class.java)
                confirmationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                ContextCompat.startActivity(this, confirmationIntent, null)
                val (enterAnimation, exitAnimation) = getAnimation(animation)
                overridePendingTransition(enterAnimation, exitAnimation)
            }
            // From the SMS or email page, the button is restored and the pager goes to the phone
            // page when there is no phone extra. With a phone extra it goes to first name, so
            // email (5) returns to 2.
            PAGE_CHECK_PHONE, PAGE_EMAIL -> {
                binding.btnAdvance.visibility = View.VISIBLE
                showPhoneOrName()
            }
            PAGE_CITY_STATE -> {
                // showEmail also hides the advance button.
                showEmail()
            }
            PAGE_GENRE -> {
                // With skipState set, going back from genre jumps over city-state to email.
                // Otherwise it returns to city-state (7 - 1 = 6).
                if (skipState) {
                    showEmail()
                } else binding.viewPager.currentItem = binding.viewPager.currentItem - 1
            }
            else -> {
                // Otherwise goes one page back, for example from invitation code (1) to country
                // (0).
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
            }
        }
    }

    private fun setGenreInFunction() {
        // Copies the genre page's value into the church-role page only when showRelationship is
        // true.
        if (showRelationship) {
            (getPageFragment(PAGE_CHURCH_ROLE) as RegisterChurchRoleFragment).setGenre(genre)
        }
    }

    private fun showAlert(
        errorMessage: ErrorMessage,
        title: Int,
        positiveButton: Int,
        negativeButton: Int,
        onPositiveButtonClick: (View) -> Unit
    ) {
        // The message may be a String or a string resource Int. Any other type shows an empty
        // message.
        val message = when (val message = errorMessage.message) {
            is String -> message
            is Int -> getString(message)
            else -> ""
        }

        val dialogFragment = SingleAlertDialogFragment().apply {
            setTitle(title)
            setMessage(message)
            // Runs the caller's action first, then closes the dialog. The negative button only
            // closes it.
            setPositiveButton(positiveButton) { view ->
                onPositiveButtonClick(view)
                dismiss()
            }
            setNegativeButton(negativeButton) { dismiss() }
        }

        dialogFragment.show(supportFragmentManager, null)
    }

    /**
     * Reveals the layout and opens the approval screen.
     */
    private fun showApprovalActivity() {
        // Starts a 1000 ms reveal. Two coroutines timed from its start set the pink status bar at
        // 500 ms and open the approval screen at 800 ms; both run in lifecycleScope, so they are
        // cancelled if the activity is destroyed first.
        binding.revealLayout.show(1000, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                lifecycleScope.launch {
                    delay(500)
                    changeStatusBarColor(R.color.pink)
                }
                lifecycleScope.launch {
                    delay(800)
                    val activityAnimation = ActivityAnimation.TRANSLATE_FADE_IN
                    ContextCompat.startActivity(
                        this@RegisterActivity,
                        Intent(this@RegisterActivity, ApprovalActivity::class.java),
                        null
                    )
                    val (enterAnimation, exitAnimation) = getAnimation(activityAnimation)
                    overridePendingTransition(enterAnimation, exitAnimation)
                    // Finishes this task's activities, so back cannot return into registration.
                    finishAffinity()
                }
            }

            override fun onAnimationEnd(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    @Deprecated(message = "at the moment churchRole is the last registration screen, so there is no need to calculate which screen will be displayed after it")
    private fun showCpfOrBirthday() {
        when (churchRole) {
            10, 50, 20 -> {
                binding.viewPager.currentItem = PAGE_CPF
            }
            else -> {
                binding.viewPager.currentItem = PAGE_BIRTHDAY
            }
        }
    }

    @Deprecated(message = "at the moment churchRole is the last registration screen, so there is no need to calculate which screen will be displayed after it")
    private fun showCpfOrEducation() {
        when (churchRole) {
            10, 50, 20 -> {
                binding.viewPager.currentItem = PAGE_CPF
            }
            else -> {
                binding.viewPager.currentItem = PAGE_EDUCATION
            }
        }
    }

    private fun showDataValidationInSystem() {
        // For example, role 60 passes true (isMember), role 20 passes true (isFound), and role 30
        // or null passes false. The role is read from the church-role page, whatever it holds when
        // the birthday page is reached.
        if (doSGVerification) {
            val roleId = churchRole
            val isMember = roleId == 60
            val isFound =
                roleId == 10
                        || roleId == 50
                        || roleId == 20

            (getPageFragment(PAGE_BIRTHDAY) as RegisterBirthdayFragment).apply {
                when (roleId) {
                    60 -> showDataValidationInSystem(isMember)
                    else -> showDataValidationInSystem(isFound)
                }
            }
        }
    }

    private fun showEmail() {
        // Jumps straight to the email page with the advance button hidden.
        binding.viewPager.currentItem = PAGE_EMAIL
        binding.btnAdvance.visibility = View.GONE
    }

    /**
     * Shows the gallery warning dialog.
     */
    private fun showGalleryAlert() {
        // Shown each time the gallery page is reached by moving forward.
        val galleryDialog = AlertGalleryDialog()
        val title = getString(R.string.warning)
        val message = getString(R.string.warning_gallery_text)
        val button = getString(R.string.ok)

        galleryDialog.build(title, message, button)
        galleryDialog.show(supportFragmentManager, null)
    }

    private fun showHome() {
        try {
            val animation = ActivityAnimation.TRANSLATE_LEFT
            val view = Intent(this, HomeActivity::class.java)
            ContextCompat.startActivity(this, view, null)
            val (enterAnimation, exitAnimation) = getAnimation(animation)
            overridePendingTransition(enterAnimation, exitAnimation)
            // Opens HomeActivity with the left-slide animation and finishes every activity of this
            // task.
            finishAffinity()
        } catch (e: NullPointerException) {
        }
    }

    private fun showLoginSuccess(resultLauncher: ActivityResultLauncher<Intent>) {
        val extra = Bundle()
        // Passes the code_sent_successfully text to SuccessActivity under this key.
        extra.putString(
            "org.aldenex.queroteconhecer.screen.success.SuccessActivity.TEXT_EXTRA",
            getString(R.string.code_sent_successfully)
        )
        val animation = ActivityAnimation.TRANSLATE_FADE_IN
        val view = Intent(this, SuccessActivity::class.java)
        view.putExtras(extra)
        // Starts through the launcher, so when SuccessActivity returns, successForHomeResult calls
        // showHome.
        resultLauncher.launch(view, null)
        val (enterAnimation, exitAnimation) = getAnimation(animation)
        overridePendingTransition(enterAnimation, exitAnimation)
    }

    private fun showPhoneOrEmail() {
        // With no or an empty "phone" extra, moves to the phone page. Otherwise it jumps over
        // phone and SMS to email.
        val phone = intent.getStringExtra("phone")
        if (phone.isNullOrEmpty()) {
            binding.viewPager.currentItem = PAGE_PHONE
        } else {
            showEmail()
        }
    }

    private fun showPhoneOrName() {
        // Same phone-extra check as showPhoneOrEmail, used when going back: the phone page, or
        // first name when the number is already known.
        val phone = intent.getStringExtra("phone")
        if (phone.isNullOrEmpty()) {
            binding.viewPager.currentItem = PAGE_PHONE
        } else {
            binding.viewPager.currentItem = PAGE_FIRST_NAME
        }
    }

    private fun showTimer(time: String) {
        (getPageFragment(PAGE_CHECK_PHONE) as SmsCodeFragment).showTimer(time)
    }

    private fun validateInvitationCode() {
        // The result of this check arrives through onValidateInvitationCode, which moves the flow
        // on.
        val fragment = (getPageFragment(PAGE_CODE) as RegisterInvitationCodeFragment)
        fragment.validateInvitationCode()
    }

    /**
     * Called by onValidateFieldRequirement, but only for the page on screen.
     */
    fun enableAdvance(enable: Boolean) {
        binding.btnAdvance.isEnabled = enable
    }
}
