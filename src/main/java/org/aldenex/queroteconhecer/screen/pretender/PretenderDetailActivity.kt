/*
 * Shows the full profile of one pretender and lets the user like, super like, reject or report it.
 * The pretender passed in the intent fills photos and location right away, then the view model
 * reloads it by id and its pretender LiveData fills the remaining fields through setDataInView.
 * The isPremium flag is read in fetchInitialData and setDataInView, and only validateUserPremium
 * changes it, from the fetched user. When the screen was started for a result, like and super like
 * return a result code to the caller instead of calling the view model. Reporting chains three
 * dialogs: reason, additional information, then success.
 */
package org.aldenex.queroteconhecer.screen.pretender

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import io.sentry.android.core.SentryLogcatAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.App
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityPretenderDetailBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.model.domain.match.Match
import org.aldenex.queroteconhecer.model.domain.report.ReportReason
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.model.event.MatchEvent
import org.aldenex.queroteconhecer.screen.home.pretender.AlreadyLikeDialog
import org.aldenex.queroteconhecer.screen.match.MatchFragment
import org.aldenex.queroteconhecer.screen.report.additionalinformation.ReportAdditionalInformationFragment
import org.aldenex.queroteconhecer.screen.report.options.ReportOptionsFragment
import org.aldenex.queroteconhecer.screen.signature.SignatureActivity
import org.aldenex.queroteconhecer.screen.success.SuccessFragment
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.closeActivityResult
import org.aldenex.queroteconhecer.util.extension.showWithAnimation
import org.aldenex.queroteconhecer.util.view.AppBarStateChangeListener

class PretenderDetailActivity : BaseActivity<ActivityPretenderDetailBinding>(), View.OnClickListener {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Read only when the options menu is built to pick the overflow icon tint; nothing shown here
     * assigns it, so it stays EXPANDED unless changed elsewhere.
     */
    private var mAppBarState: AppBarStateChangeListener.State = AppBarStateChangeListener.State.EXPANDED
    override val viewModel: PretenderDetailViewModel by viewModel()
    /**
     * Starts true, so the premium checks pass until validateUserPremium stores a result from a
     * fetched user.
     */
    private var isPremium: Boolean = true

    /**
     * Scrolls the details to the top after the first layout pass, then unregisters itself so later
     * layout passes do not keep jumping back to the top.
     */
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding.svPretenderDetails.fullScroll(View.FOCUS_UP)

            binding.layoutRoot
                .viewTreeObserver
                ?.removeOnGlobalLayoutListener(this)
        }
    }

    private val onOptionSelected = object : ReportOptionsFragment.OnOptionSelectedListener {
        override fun onOptionSelected(reportReason: ReportReason) =
            showReportProfileInformation(reportReason)
    }

    private val onSendReport = object : ReportAdditionalInformationFragment.OnSendReportListener {
        override fun onSendReport() {
            showSuccess()
        }
    }

    /**
     * Closing the report success dialog ends the screen with result code 0.
     */
    private val onDismissListener = object : SuccessFragment.OnDismissListener {
        override fun onDismissed() = finishWithResult(0)
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater) =
        ActivityPretenderDetailBinding.inflate(layoutInflater)

    /**
     * Photos and location come from the intent extra so they appear before fetchPretender returns;
     * the text fields and buttons are filled later by setDataInView. A non-premium user is sent to
     * the payment screen and this activity is finished.
     */
    override fun fetchInitialData() {
        viewModel.fetchUserProfile()
        if (isPremium) {
            val pretender = intent?.getParcelableExtra<Pretender>("pretender")
            val likesMe = intent?.getBooleanExtra("likesMe", false) ?: false

            setPretenderPhotos(pretender?.photos)

            // The super like badge shows only when the pretender already likes the user and the
            // intent pretender is flagged as a super like.
            binding.includeLayoutPretenderDetail.cardSuperLike.visibility = if (likesMe && pretender?.isSuperLike == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // When the pretender already likes the user, only the like button stays, so accepting
            // is the only action offered.
            if (likesMe) {
                binding.includeButton.btnReject.visibility = View.GONE
                binding.includeButton.btnSuperLike.visibility = View.GONE
                binding.includeButton.btnLike.visibility = View.VISIBLE
            }

            val country = pretender?.settings?.location?.country
            val cityAndState = pretender?.cityAndState
            val countryName = pretender?.settings?.country

            SentryLogcatAdapter.e("testCard", "$country \n $cityAndState \n $countryName")

            // City and state win; otherwise a non-empty country other than "BR" is shown, for
            // example "PT". With an empty city and a "BR" or missing country both fields keep
            // their layout text.
            if (cityAndState.isNullOrEmpty().not()) {
                binding.includeLayoutPretenderDetail.txtCityAndState.text = cityAndState
                binding.includeContent.txtDistance.text = cityAndState
            } else if (country.isNullOrEmpty().not() && country != "BR") {
                binding.includeLayoutPretenderDetail.txtCityAndState.text = country
                binding.includeContent.txtDistance.text = country
            }
            viewModel.fetchPretender(pretender?.id)
        }else{
            goToPayment()
        }
    }

    override fun initObservers() {
        // Each observer forces a non-null value, so a null posted to any of these LiveData throws
        // here.
        viewModel.pretender.observe(this) { setDataInView(it!!) }
        viewModel.actionSuccess.observe(this) { finishActivity() }
        viewModel.actionSuccessWithMatch.observe(this) { showMatch(it!!) }
        viewModel.userFetched.observe(this) { validateUserPremium(it!!) }
    }

    override fun initView() {
        initToolbar()

        binding.layoutRoot
            .viewTreeObserver
            ?.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun onLoading(isLoading: Boolean) {}

    override fun onError(errorMessage: ErrorMessage) = showError(errorMessage, null)

    /**
     * callingActivity is non-null only when this screen was started for a result; then like
     * returns 1 and super like returns 2 to the caller, which handles the action. Otherwise the
     * view model performs it here. Reject always asks for confirmation first.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnLike ->
                callingActivity?.let {
                    finishWithResult(1)
                } ?: run {
                    viewModel.like()
                }
            R.id.btnReject ->
                questionDislike()
            R.id.btnSuperLike ->
                callingActivity?.let {
                    finishWithResult(2)
                } ?: run {
                    viewModel.superLike()
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    private fun animateViews() {
        val duration = 500L
        val intent = this.intent
        // The buttons pop in one after another, 100, 200 and 300 ms apart, but only when the
        // pretender does not already like the user; in that case the like button was made visible
        // directly in fetchInitialData.
        if (intent == null || !intent.getBooleanExtra("likesMe", false)) {

            binding.includeButton.btnReject.showWithAnimation(R.anim.scale_open, duration, 100)
            binding.includeButton.btnSuperLike.showWithAnimation(R.anim.scale_open, duration, 200)
            binding.includeButton.btnLike.showWithAnimation(R.anim.scale_open, duration, 300)
        }
    }

    /**
     * The result carries the action code under "pretender" and the last loaded pretender, possibly
     * null, under "pretender2".
     */
    private fun finishWithResult(action: Int) {
        Bundle().apply {
            putInt("pretender", action)
            putParcelable("pretender2", viewModel.pretender.value)
        }.also { data ->
            closeActivityResult(data, ActivityAnimation.TRANSLATE_FADE_OUT)
        }
    }

    private fun goToPayment(){
        val intent = Intent(this, SignatureActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun finishActivity() =
        closeActivity(ActivityAnimation.TRANSLATE_FADE_OUT)

    private fun initToolbar() {
        setToolbar(binding.includeHeader.toolbar)
            .title(R.string.clear)
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()

        binding.includeButton.btnLike.setOnClickListener(this)
        binding.includeButton.btnReject.setOnClickListener(this)
        binding.includeButton.btnSuperLike.setOnClickListener(this)
    }

    /**
     * The dialog cannot be cancelled by tapping outside; dislike calls the view model, while the
     * like button only dismisses the dialog and leaves the profile open.
     */
    private fun questionDislike() {
        AlreadyLikeDialog().apply {
            setOnDislikeButtonClicked { viewModel.dislike() }
            setOnLikeButtonClicked { dismiss() }
            isCancelable = false
        }.show(supportFragmentManager, null)
    }

    /**
     * Schooling text and its icon are hidden together when the education stage has no display
     * name. The action buttons are hidden for an existing match; otherwise they animate in, so
     * this runs every time the pretender LiveData changes.
     */
    private fun setDataInView(pretender: Pretender) {
        if (isPremium) {
            val schooling = pretender.educationalStage?.displayName
            binding.includeContent.txtAboutMe.text = pretender.about?.description
            binding.includeContent.txtSchooling.text = schooling
            binding.includeLayoutPretenderDetail.txtPretender.text = String.format("%s, %d", pretender.name, pretender.age)
            binding.includeContent.imgSchooling.visibility = if (schooling.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            binding.includeContent.txtSchooling.visibility = if (schooling.isNullOrEmpty().not()) View.VISIBLE else View.GONE

            setPretenderPhotos(pretender.photos)

            // For a non-empty interest list the text is filled from the display names joined with
            // ", " in the pretender_interests string; for an empty list the view is hidden.
            binding.includeContent.txtPretenderInterestText.visibility = if (pretender.interests.isNullOrEmpty().not()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            pretender.interests?.let {
                val interests = it.map { interest ->
                    interest.displayName
                }
                binding.includeContent.txtPretenderInterestText.text = getString(R.string.pretender_interests, interests.joinToString(", "))
            }

            val isMatch = intent?.getBooleanExtra("isMatch", false)
            if (isMatch == true) binding.includeButton.root.visibility = View.GONE else animateViews()
            pretender.settings?.let {
                    settings ->
                binding.includeContent.groupChatWithSomeone.visibility = if(settings.chattingWithSomeone)  View.VISIBLE else View.GONE
            }
        }else{
            goToPayment()
        }
    }

    /**
     * Called twice per load, first with the intent pretender's photos and then with the fetched
     * ones, so the fetched list replaces the pager adapter. A null list keeps the previous adapter
     * and hides the indicator, as does an empty list.
     */
    private fun setPretenderPhotos(photos: List<Photo>?) {
        photos?.let {
            binding.includeLayoutPretenderDetail.viewPager.adapter = PretenderDetailPagerAdapter(this, it)
            binding.includeLayoutPretenderDetail.indicator.setViewPager(binding.includeLayoutPretenderDetail.viewPager)
        }
        binding.includeLayoutPretenderDetail.indicator.visibility = if (photos.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Besides showing the match dialog, posts a MatchEvent on the app event bus.
     */
    private fun showMatch(pretender: Pretender) {
        MatchFragment
            .newInstance(pretender)
            .show(supportFragmentManager, null)

        App.eventBus.send(MatchEvent(Match(pretender)))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_pretender_detail, menu)

        // The overflow icon is tinted pink only in the COLLAPSING state and white in every other
        // state.
        val color = if (mAppBarState == AppBarStateChangeListener.State.COLLAPSING) {
            ContextCompat.getColor(this, R.color.pink)
        } else {
            Color.WHITE
        }

        binding.includeHeader.toolbar.overflowIcon?.colorFilter = PorterDuffColorFilter(
            color,
            PorterDuff.Mode.SRC_ATOP
        )

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_report_profile -> showReportProfile()
        }

        // Returns the base class result even after handling the report item.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "Android - Detalhe do card")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Android - Detalhe do card")
            }
        )
    }

    private fun showReportProfile() {
        ReportOptionsFragment()
            .apply { setOnOptionSelectedListener(onOptionSelected) }
            .show(supportFragmentManager, null)
    }

    /**
     * Uses the id of the pretender loaded by the view model; if nothing has loaded yet the id
     * passed is null.
     */
    private fun showReportProfileInformation(reportReason: ReportReason) {
        ReportAdditionalInformationFragment
            .newInstance(viewModel.pretender.value?.id, reportReason)
            .apply { setOnSendReportListener(onSendReport) }
            .show(supportFragmentManager, null)
    }

    /**
     * Not cancellable, so the user must dismiss it through its own control, which triggers
     * onDismissListener and finishes the screen.
     */
    private fun showSuccess() =
        SuccessFragment
            .newInstance(getString(R.string.report_sent))
            .apply {
                isCancelable = false
                setOnDismissListener(onDismissListener)
            }.show(supportFragmentManager, null)

    /**
     * A match on one fixed user id sets premium directly. Every other user is premium only when
     * the text form of the roles contains "ROLE_PREMIUM_CUSTOMER", a substring test on that text
     * rather than a check of the individual roles.
     */
    private fun validateUserPremium(user: User){
        if(user.id == "5832f1b3-5fe1-49d1-bf46-475f0259d061"){
            isPremium = true
            return
        }
        isPremium = user.roles.toString().contains("ROLE_PREMIUM_CUSTOMER")
    }
}
