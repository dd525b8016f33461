/*
 * Runs the profile editing screen: it loads the signed-in user through ProfileViewModel, fills a
 * form and a photo grid of at least six slots, and sends text edits, interest changes and photo
 * deletions back through the same view model. Data comes in through the view model's LiveData;
 * userFetched drives onUserFetched and then initFields, and userUpdated opens a success dialog
 * whose dismiss listener leaves the screen. Most decisions read the cached user from
 * viewModel.getUser(): pending-analysis locking, the save menu item and the close result. Edits
 * set viewModel.isDataChanged, which onBackPressed turns into a save-or-discard prompt. Photo
 * removal also uses contPhotos, which is refreshed on every fetch.
 */
package org.aldenex.queroteconhecer.screen.profile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.onurkagan.ksnack_lib.KSnack.KSnack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.App
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityProfileBinding
import org.aldenex.queroteconhecer.model.domain.education.EducationalStage
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.model.domain.interest.Interest
import org.aldenex.queroteconhecer.model.domain.user.About
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.model.event.ProfileEvent
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment
import org.aldenex.queroteconhecer.screen.confirmation.ConfirmationActivity
import org.aldenex.queroteconhecer.screen.gallery.GalleryAdapter
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.interest.InterestActivity
import org.aldenex.queroteconhecer.screen.success.SuccessFragment
import org.aldenex.queroteconhecer.util.PermissionUtil
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.applyWithDisabledEditTextWatcher
import org.aldenex.queroteconhecer.util.extension.applyWithDisabledTextWatcher
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.closeActivityResult
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.hideSoftKeyboard
import org.aldenex.queroteconhecer.util.extension.show
import org.aldenex.queroteconhecer.util.extension.showSingleChoiceDialog
import org.aldenex.queroteconhecer.util.view.PlaceholderView

/**
 * Extends BaseActivity, which supplies binding, setToolbar, showError and showApproval and calls
 * the overridden init, loading and error hooks.
 */
class ProfileActivity : BaseActivity<ActivityProfileBinding>() {

    /**
     * Set to true by every watcher that textWatcher builds, on any text change in a field that has
     * one. It is never reset here, and it becomes the third argument of the About sent on save.
     */
    private var aboutChanged = false
    /**
     * Holds the value of viewModel.hasThreeApprovedPhotos() from the last fetch. Removing a photo
     * that is already saved needs this above 3 and lowers it by one.
     */
    private var contPhotos = 0

    /**
     * Attached only when showSuccess is called with closeActivity = true, so it runs after a
     * successful profile update. The intent extras choose where the user goes next:
     * ConfirmationActivity, an approval message, or HomeActivity.
     */
    private val onDismissListener = object : SuccessFragment.OnDismissListener {
        override fun onDismissed() {
            val refusalStatus = 70
            // The extra is compared with equals on a boxed value, so only an Int equal to
            // refusalStatus (70) matches. A Long or a String holding 70 gives false.
            val isRefusal = intent?.extras?.get("refusalStatus") == refusalStatus
            intent?.extras?.also { extras ->
                if (extras.containsKey("reportComments") ||
                    extras.containsKey("refusalStatus")
                ) {
                    when {
                        // A Bundle under "reportComments" takes priority over the refusal check:
                        // it opens ConfirmationActivity, closes with the result and returns, so
                        // the shared setCloseResult at the end is not reached.
                        extras.get("reportComments") is Bundle -> {
                            ContextCompat.startActivity(
                                this@ProfileActivity,
                                Intent(this@ProfileActivity, ConfirmationActivity::class.java),
                                null
                            )
                            val animation = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
                            overridePendingTransition(animation[0], animation[1])
                            setCloseResult()
                            return
                        }
                        extras.get("reportComments") !is String -> {
                            when (extras.get("refusalStatus")) {
                                is Int -> {
                                    when (extras.get("refusalStatus")) {
                                        refusalStatus -> {

                                        }
                                        else -> {

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The refusal case stays on this screen flow and passes the edit-disapproved text with
            // status 70 to BaseActivity.showApproval.
            if (isRefusal) {
                showApproval(true, getString(R.string.text_success_disapproved_edit_data), refusalStatus)
            } else {
                // Any other case opens HomeActivity with "page" = 0 and a right slide.
                val bundle = bundleOf(
                    "page" to 0
                )
                val homeIntent = Intent(this@ProfileActivity, HomeActivity::class.java)
                homeIntent.putExtras(bundle)
                ContextCompat.startActivity(this@ProfileActivity, homeIntent, null)
                val animation = getAnimation(ActivityAnimation.TRANSLATE_RIGHT)
                overridePendingTransition(animation[0], animation[1])
            }
            // Both remaining paths end by finishing with the current user as the result.
            setCloseResult()
        }
    }
    /**
     * The placeholder's try-again button reruns the same fetch as the first load.
     */
    private val onTryAgain = object : PlaceholderView.OnClick {
        override fun onClickTryAgain(view: View) {
            fetchInitialData()
        }
    }
    /**
     * Besides setting aboutChanged, as every textWatcher watcher does, this one marks the view
     * model as dirty, and that makes back navigation ask before discarding edits.
     */
    private val onTextChanged = this.textWatcher(onAfterTextChanged = {
        viewModel.isDataChanged = true
    })
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override val viewModel: ProfileViewModel by viewModel()

    /**
     * Holds the event-bus subscription. It is cleared in onDestroy so the screen stops reacting
     * after it is destroyed.
     */
    private val mDisposables by lazy { CompositeDisposable() }
    /**
     * The grid adapter sends slot taps to onPhotoClicked and remove taps to
     * onPhotoRemoveRequested, each with the view, position and Photo.
     */
    private val mAdapter by lazy {
        GalleryAdapter(
            { view, position, item -> onPhotoClicked(view, position, item) },
            { view, position, item -> onPhotoRemoveRequested(view, position, item) }
        )
    }

    /**
     * Registered as a property initializer because AndroidX requires launchers to be registered
     * before the activity is started. A result without data, or without a User under USER, is
     * ignored; otherwise the form is refilled from that user.
     */
    private val profileResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val user = it.data?.getParcelableExtra<User>(USER)
        user?.also { currentUser ->
            setDataInView(currentUser)
        }
    }

    /**
     * Asks the view model for the device, location and current languages before building the
     * toolbar with the back icon and title.
     */
    override fun initView() {
        with(binding) {
            viewModel.fetchDeviceLanguage()
            viewModel.fetchLocationLanguage()
            viewModel.fetchCurrentLanguage()
            setToolbar(includeToolbar.toolbar)
                .title(R.string.my_profile)
                .displayHome(true)
                .icon(R.drawable.ic_back)
                .builder()
            placeholderProfile.onClick(onTryAgain)
        }
    }

    /**
     * Each observer hands a view model result to the matching UI step. The photo observers receive
     * a Pair of (value, grid position).
     */
    override fun initObservers() {
        with(viewModel) {
            userFetched.observe(this@ProfileActivity) {
                // onUserFetched runs before initFields, so the values, the grid and the cached
                // user are in place before listeners are attached or fields are locked.
                onUserFetched(it!!)
                initFields()
            }
            userUpdated.observe(this@ProfileActivity) {
                // An empty server message is replaced by the default success text. Passing true
                // attaches onDismissListener, so closing the dialog leaves the screen.
                val message = it!!.ifEmpty {
                    getString(R.string.text_profile_changed_success)
                }
                showSuccess(message, true)
            }
            photoSent.observe(this@ProfileActivity) {
                onPhotoSent(it.first, it.second)
            }
            loadingPhoto.observe(this@ProfileActivity) {
                onLoadingPhoto(it.first, it.second)
            }
            blockedEdit.observe(this@ProfileActivity) {
                binding.includeTimer.root.isVisible = it
            }
            // The next-edit time string is placed into the edit_avaliable_in format.
            nextEdit.observe(this@ProfileActivity) {
                setTimerData(it!!)
            }
        }
    }

    override fun fetchInitialData() {
        viewModel.fetchUserProfile(false)
    }

    /**
     * While the form is hidden, for example on the first load, the error goes to the placeholder,
     * which offers try again; once the form is visible, null is passed instead.
     */
    override fun onError(errorMessage: ErrorMessage) {
        showError(errorMessage, binding.run { if (scrollView.isVisible) null else placeholderProfile })
    }

    /**
     * While loading, every input is disabled and vwForeground covers the content. The placeholder
     * is hidden when loading starts and is not shown again here when loading ends.
     */
    override fun onLoading(isLoading: Boolean) {
        with(binding) {
            if (isLoading) {
                placeholderProfile.isVisible = false
            }
            pbLoad.isVisible = isLoading
            with(includeProfileContent) {
                txtGenre.isEnabled = !isLoading
                edtAboutMe.isEnabled = !isLoading
                vwForeground.isVisible = isLoading
                txtInterest.isEnabled = !isLoading
                txtSchooling.isEnabled = !isLoading
                txtProfession.isEnabled = !isLoading
                txtLanguages.isEnabled = !isLoading
                txtHometown.isEnabled = !isLoading
                txtChildren.isEnabled = !isLoading
                txtExercises.isEnabled = !isLoading
                txtHeight.isEnabled = !isLoading
                txtChurchRelation.isEnabled = !isLoading
                edtEducationalInstitution.isEnabled = !isLoading
            }
        }
    }

    /**
     * Sends every tappable field and the disapproved-warning card to onClick. It runs on each
     * fetch, and setOnClickListener replaces the previous listener, so repeated fetches do not add
     * more listeners.
     */
    private fun initClickListeners() = with(binding) {
        with(includeProfileContent) {
            txtGenre.isEnabled = false
            txtInterest.setOnClickListener { onClick(it) }
            txtSchooling.setOnClickListener { onClick(it) }
            txtProfession.setOnClickListener { onClick(it) }
            txtLanguages.setOnClickListener { onClick(it) }
            txtHometown.setOnClickListener { onClick(it) }
            txtChildren.setOnClickListener { onClick(it) }
            txtHeight.setOnClickListener { onClick(it) }
            txtExercises.setOnClickListener { onClick(it) }
            txtChurchRelation.setOnClickListener { onClick(it) }
            profileDisapproved.cvDisapprovedWarning.setOnClickListener { onClick(it) }
        }
        Unit
    }

    /**
     * Work is subscribed on the IO scheduler and observed on the main thread, so the refetch and
     * the snackbar run on the UI thread. Each ProfileEvent reloads the profile and shows the
     * approval notice; other events are ignored.
     */
    private fun onInitEventBusObservable() {
        mDisposables.add(
            App.eventBus.toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is ProfileEvent) {
                        fetchInitialData()
                        KSnack(this).show(this, this.getString(R.string.your_profile_changes_was_approved))
                    }
                }
        )
    }

    /**
     * Shows or hides the spinner on the grid slot whose upload is in progress.
     */
    private fun onLoadingPhoto(loading: Boolean, positionSelected: Int) {
        mAdapter.showOrHideLoading(loading, positionSelected)
    }

    /**
     * Puts the uploaded photo into the slot that was tapped when the upload started.
     */
    private fun onPhotoSent(photo: Photo, positionSelected: Int) {
        mAdapter.setItem(positionSelected, photo)
    }

    /**
     * The grid is cleared first so each fetch rebuilds it from this user's photos.
     * invalidateOptionsMenu makes onCreateOptionsMenu run again, so the save item appears once a
     * user exists.
     */
    private fun onUserFetched(user: User) {
        mAdapter.clearData()
        initAdapter(user.photos)
        setDataInView(user)
        initClickListeners()
        invalidateOptionsMenu()
        binding.scrollView.isVisible = true
        contPhotos = viewModel.hasThreeApprovedPhotos()
    }

    /**
     * While an analysis is pending the slots cannot be clicked. The list is padded with empty
     * Photo objects to six slots: 4 photos give 2 extra slots, a null list gives six empty slots,
     * and 7 photos stay at 7.
     */
    private fun initAdapter(photos: List<Photo>?) = with(binding.rvProfileImage) {
        mAdapter.isItemClickable = !hasPendingAnalysis()
        // Three columns, so six slots make two rows.
        layoutManager = GridLayoutManager(this@ProfileActivity, 3, RecyclerView.VERTICAL, false)
        setHasFixedSize(true)
        adapter = mAdapter
        val mList = photos?.toMutableList()
            ?: mutableListOf(Photo(), Photo(), Photo(), Photo(), Photo(), Photo())
        if (mList.size < 6) {
            for (index in 0 until 6 - mList.size) {
                mList.add(Photo())
            }
        }
        mAdapter.addData(mList)
    }

    /**
     * A pending profile locks gender, about-me and church relation. Otherwise the two edit fields
     * get their watchers inside a lifecycleScope coroutine, followed by initFieldsDelayed.
     */
    private fun initFields() {
        if (hasPendingAnalysis()) {
            with(binding.includeProfileContent) {
                txtGenre.isEnabled = false
                edtAboutMe.isEnabled = false
                txtChurchRelation.isEnabled = false
            }
        } else {
            lifecycleScope.launch {
                with(binding.includeProfileContent) {
                    edtAboutMe.addTextChangedListener(onTextChangedAbout)
                    edtEducationalInstitution.addTextChangedListener(onTextChangedInstitution)
                }
                initFieldsDelayed()
            }
        }
    }

    /**
     * Copies the user into the form. The text writes are wrapped in
     * applyWithDisabledEditTextWatcher / applyWithDisabledTextWatcher with the watchers that would
     * otherwise mark the form as edited.
     */
    private fun setDataInView(userProfileFetched: User) = with(binding.includeProfileContent) {
        with(edtAboutMe) {
            applyWithDisabledEditTextWatcher(onTextChanged) {
                applyWithDisabledEditTextWatcher(onTextChangedAbout) {
                    setText(userProfileFetched.about?.description)
                }
            }
        }
        txtInterest.text = userProfileFetched.interestsName
        // The tag holds the educational stage id. getEducationId reads it back when saving, and
        // showDialogChoiceEducation replaces it.
        txtSchooling.tag = userProfileFetched.educationalStage?.id
        txtChurchRelation.applyWithDisabledTextWatcher(onTextChanged) {
            it.text = userProfileFetched.churchRole?.displayName
        }
        txtSchooling.applyWithDisabledTextWatcher(onTextChanged) {
            it.text = userProfileFetched.educationalStage?.displayName
        }
        txtProfession.text = userProfileFetched.profession
        txtHeight.text = userProfileFetched.formatHeight
        txtExercises.text = userProfileFetched.exercises?.displayName
        txtChildren.text = userProfileFetched.children?.displayName
        txtLanguages.text = userProfileFetched.languages?.joinToString(", ") { it.displayName.toString() }
        txtHometown.text = userProfileFetched.hometown
        with(edtEducationalInstitution) {
            applyWithDisabledEditTextWatcher(onTextChangedInstitution) {
                setText(userProfileFetched.educationalInstitution?.institution)
            }
        }
        // Only "M" shows the male label; any other value, including null, shows the female label.
        txtGenre.text = if (userProfileFetched.gender == "M") {
            getString(R.string.male)
        } else {
            getString(R.string.female)
        }

        // The disapproved markers change only when the matching sub-object exists; otherwise they
        // keep their earlier visibility.
        if (userProfileFetched.about != null) {
            val aboutDisapproved = userProfileFetched.about!!.disapprove
            binding.includeProfileContent.imgAboutDisapproved.isVisible = aboutDisapproved
        }

        if (userProfileFetched.educationalInstitution != null) {
            val educationInstitutionDisapproved = userProfileFetched.educationalInstitution!!.disapprove
            binding.includeProfileContent.imgEducationalInstitutionDisapproved.isVisible = educationInstitutionDisapproved
        }

        val blockedEdit = viewModel.getUser()?.blockedEdit == true
        // hasPendingAnalysis is also true when blockedEdit is true, so this reduces to: status is
        // 30 or 10 and the user is not blocked. For example, status 30 with blockedEdit false
        // shows the clock warning, while blockedEdit true hides it.
        val isBlockedEdit = !blockedEdit && hasPendingAnalysis()
        binding.vwForeground.isVisible = hasPendingAnalysis()
        if (hasPendingAnalysis()) {
            with(binding.includeProfileContent.edtAboutMe) {
                setTextColor(ContextCompat.getColor(this@ProfileActivity, R.color.secondary_text))
                isEnabled = false
            }
        }
        binding.cvWarningClockDisapproved.isVisible = isBlockedEdit
        with(binding.profileDisapproved) {
            // The disapproved card is shown only when the status reports a denial, and the
            // server's report comments become its subtitle.
            cvDisapprovedWarning.isVisible = userProfileFetched.status?.wasDenied() == true
            txtDisapprovedSubTitle.text = userProfileFetched.reportComments
        }
    }

    // Status 30 and 10 mean the profile is still waiting for analysis
    private fun hasPendingAnalysis() = viewModel.getUser()?.status?.id == 30 ||
        viewModel.getUser()?.status?.id == 10 || viewModel.getUser()?.blockedEdit == true

    private fun getInterests(): List<Int>? = viewModel.getUser()?.interests?.map {
        it.id
    }

    /**
     * Interest names, in the user's order, are sent with the profile update.
     */
    private fun getInterestCompair(): List<String>? = viewModel.getUser()?.interests?.map {
        it.name.toString()
    }

    /**
     * These two watchers only get the aboutChanged flag that textWatcher sets; their own callbacks
     * do nothing.
     */
    internal val onTextChangedAbout = this.textWatcher(onAfterTextChanged = {
        // pode nao alterar mais
    })
    internal val onTextChangedInstitution = this.textWatcher(onAfterTextChanged = {
        // pode nao alterar mais
    })

    /**
     * Builds a TextWatcher that sets aboutChanged on every afterTextChanged and then calls the
     * optional callbacks. Because of this, edits to the institution field also set aboutChanged.
     */
    private fun textWatcher(
        onAfterTextChanged: ((Editable?) -> Unit)? = null,
        onBeforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
        onTextChanging: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    ): TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            aboutChanged = true
            onAfterTextChanged?.invoke(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            onBeforeTextChanged?.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanging?.invoke(s, start, before, count)
        }
    }

    internal fun getAboutMe(): String = binding.includeProfileContent.edtAboutMe.text.toString()

    private fun getGenre(): String = binding.includeProfileContent.txtGenre
        .text.toString().substring(0, 1)

    private fun getBlockEdit(): Boolean? = viewModel.getUser()?.blockedEdit

    /**
     * Gives null when no stage has been chosen or the tag is not an Int.
     */
    private fun getEducationId(): Int? = binding.includeProfileContent.txtSchooling.tag as? Int

    internal fun getEducationInstitution(): String = binding.includeProfileContent.edtEducationalInstitution.text.toString()

    /**
     * Keeps only ids above zero, which drops empty slots. For example, slot ids [12, null, 0, 40]
     * give [12, 40].
     */
    private fun getPhotosId(): List<Int> {
        val photos = mAdapter.data.map {
            it.id
        }.filterNotNull().filter {
            it > 0
        }
        return photos
    }

    private fun getPhotos(): List<Int> = getPhotosId()

    /**
     * Sends about-me as About(text, false, aboutChanged), along with the grid photo ids, the
     * institution, the blockedEdit flag and the interest names. The Int returned is read by
     * onOptionsItemSelected: 0 and 1 show alerts, and any other value shows nothing there.
     */
    private fun updateUserProfile(): Int = viewModel.updateUserProfile(
        About(
            getAboutMe(),
            false,
            aboutChanged
        ),
        getPhotos(),
        getEducationInstitution(),
        getBlockEdit(),
        getInterestCompair()
    )

    /**
     * The dialog cannot be cancelled, so the user has to dismiss it, and when closeActivity is
     * true that dismissal is what starts the onDismissListener navigation.
     */
    private fun showSuccess(message: String, closeActivity: Boolean) {
        val successFragment = SuccessFragment.newInstance(message)
        successFragment.setCancelable(false)
        if (closeActivity) {
            successFragment.setOnDismissListener(onDismissListener)
        }
        successFragment.show(supportFragmentManager, null)
    }

    override fun finishActivity() {
        closeActivity()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_profile, menu)
        // The save action stays hidden until a user has been loaded.
        menu?.findItem(R.id.menu_save)?.isVisible = viewModel.getUser() != null
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        onInitEventBusObservable()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposables.clear()
    }

    /**
     * Saving is refused while any slot is uploading. Every other menu item, including the toolbar
     * home arrow, goes through onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            if (mAdapter.isLoadingPhoto()) {
                KSnack(this).show(this, getString(R.string.wait_photo_send_to_save))
            } else {
                when (updateUserProfile()) {
                    0 -> showAlertProfileDisapproved()
                    1 -> showAlertProfileHasNotChange()
                }
            }
        } else {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A denied profile closes with the user as the result and no prompt. An edited form asks
     * before leaving; otherwise the default back behaviour runs.
     */
    override fun onBackPressed() {
        if (viewModel.getUser()?.status?.wasDenied() == true) {
            setCloseResult()
        } else if (viewModel.isDataChanged) {
            showAlertDataChanged()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Hides the keyboard and clears focus from both edit fields; handleClickAfterDelay then opens
     * the editor of the tapped field.
     */
    fun onClick(view: View) {
        view.hideSoftKeyboard()
        binding.includeProfileContent.edtEducationalInstitution.clearFocus()
        binding.includeProfileContent.edtAboutMe.clearFocus()
        val userFetched = viewModel.userFetched.value
        lifecycleScope.launch {
            handleClickAfterDelay(view, this@ProfileActivity)
        }
    }

    /**
     * Save dismisses the dialog and calls updateUserProfile without reading its return code, so
     * neither the disapproved alert nor the no-change alert appears on this path. Close finishes
     * without saving.
     */
    private fun showAlertDataChanged() {
        val dialog = SingleAlertDialogFragment()
        dialog.setTitle(R.string.do_you_want_changes)
        dialog.setMessage(getString(R.string.if_close_without_save_the_changes_will_be_lost))
        dialog.setPositiveButton(R.string.save) {
            dialog.dismiss()
            updateUserProfile()
        }
        dialog.setNegativeButton(R.string.close_without_save) {
            finishActivity()
        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * This alert and the next one only inform the user, and their OK button just cancels the
     * dialog.
     */
    private fun showAlertProfileDisapproved() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.text_warning_modification)
        builder.setMessage(R.string.text_disapproved_data)
        builder.setPositiveButton(R.string.ok) { dialogInterface, _ -> dialogInterface.cancel() }
        val dialog: Dialog = builder.create()
        dialog.show()
    }

    private fun showAlertProfileHasNotChange() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.text_warning_modification)
        builder.setMessage(R.string.text_no_modification_profile)
        builder.setPositiveButton(R.string.ok) { dialogInterface, _ -> dialogInterface.cancel() }
        val dialog: Dialog = builder.create()
        dialog.show()
    }

    /**
     * Acts only on a slot that is empty and not loading, and only when camera permission is
     * already granted. A Photo with status 2 is refilled in place; otherwise the first empty slot
     * is filled.
     */
    private fun onPhotoClicked(view: View, position: Int, item: Photo) {
        if (!mAdapter.hasPhotoOrIsLoading(position) &&
            PermissionUtil.hasCameraPermission(this, REQUEST_PERMISSION_CAMERA)
        ) {
            viewModel.getPhoto(
                WeakReference(this@ProfileActivity),
                if (item.status != 2) mAdapter.positionFirstItemVoid else position
            )
        }
    }

    /**
     * listID holds the saved photo ids kept by the view model, and getPhotos holds the ids
     * currently in the grid. A grid photo that is not saved yet can always be removed. A saved
     * photo can be removed only while contPhotos > 3. For example, with contPhotos = 3, saved
     * [1,2,3] and grid [1,2,3,9], removing 9 works, but removing 2 shows the at-least-three
     * message.
     */
    private fun onPhotoRemoveRequested(view: View, position: Int, item: Photo) {
        val listID = viewModel.getUserPhotos()

        if (contPhotos >= 3) {
            if (listID!!.size < getPhotos().size) {
                if (!listID.contains(item.id) && getPhotos().contains(item.id)) {
                    lifecycleScope.launch {
                        deletePhoto1(item)
                    }
                    mAdapter.removePhoto()
                    viewModel.isDataChanged = true
                    // Also removes the photo from the cached user, so later size comparisons and
                    // the close result see the new list.
                    viewModel.getUser()?.photos?.remove(item)
                } else {
                    if (listID.contains(item.id) && getPhotos().contains(item.id) && contPhotos > 3) {
                        Log.d("PhotoProfLanguage", "entrou")
                        // The approved count is lowered before the delete starts, so a quick
                        // second removal sees the smaller number.
                        contPhotos--
                        lifecycleScope.launch {
                            deletePhoto3(item)
                        }
                        mAdapter.removePhoto()
                        viewModel.isDataChanged = true
                        viewModel.getUser()?.photos?.remove(item)
                    } else {
                        KSnack(this).show(this, getString(R.string.you_must_have_at_least_three_images))
                    }
                }
            } else {
                if (listID.size == getPhotos().size) {
                    if (!listID.contains(item.id) && getPhotos().contains(item.id)) {
                        lifecycleScope.launch {
                            deletePhoto2(item)
                        }
                        mAdapter.removePhoto()
                        viewModel.isDataChanged = true
                        viewModel.getUser()?.photos?.remove(item)
                    } else {
                        if (listID.contains(item.id) && getPhotos().contains(item.id) && contPhotos > 3) {
                            contPhotos--
                            lifecycleScope.launch {
                                deletePhoto3(item)
                            }
                            mAdapter.removePhoto()
                            viewModel.isDataChanged = true
                            viewModel.getUser()?.photos?.remove(item)
                        } else {
                            KSnack(this).show(this, getString(R.string.you_must_have_at_least_three_images))
                        }
                    }
                } else {
                    // When the view model holds more saved ids than the grid, the cached user's
                    // photo list is left unchanged.
                    if (listID.size > getPhotos().size) {
                        if (!listID.contains(item.id) && getPhotos().contains(item.id)) {
                            lifecycleScope.launch {
                                deletePhoto4(item)
                            }
                            mAdapter.removePhoto()
                            viewModel.isDataChanged = true
                        } else {
                            if (listID.contains(item.id) && getPhotos().contains(item.id) && contPhotos > 3) {
                                contPhotos--
                                lifecycleScope.launch {
                                    deletePhoto5(item)
                                }
                                mAdapter.removePhoto()
                                viewModel.isDataChanged = true
                            } else {
                                KSnack(this).show(this, getString(R.string.you_must_have_at_least_three_images))
                            }
                        }
                    }
                }
            }
        } else {
            // With fewer than three approved photos, only photos that are not saved yet can be
            // removed.
            if (!listID?.contains(item.id)!! && getPhotos().contains(item.id)) {
                lifecycleScope.launch {
                    deletePhoto6(item)
                }
                mAdapter.removePhoto()
                viewModel.isDataChanged = true
            } else {
                KSnack(this).show(this, getString(R.string.you_must_have_at_least_three_images))
            }
        }
    }

    /**
     * deletePhoto1 to deletePhoto6 all forward the photo id to viewModel.deletePhoto inside the
     * caller's lifecycleScope coroutine.
     */
    internal suspend fun deletePhoto1(photo: Photo) {
        viewModel.deletePhoto(photo.id)
    }

    internal suspend fun deletePhoto2(photo: Photo) {
        viewModel.deletePhoto(photo.id)
    }

    internal suspend fun deletePhoto3(photo: Photo) {
        viewModel.deletePhoto(photo.id)
    }

    internal suspend fun deletePhoto4(photo: Photo) {
        viewModel.deletePhoto(photo.id)
    }

    internal suspend fun deletePhoto5(photo: Photo) {
        viewModel.deletePhoto(photo.id)
    }

    internal suspend fun deletePhoto6(photo: Photo) {
        viewModel.deletePhoto(photo.id)
    }

    /**
     * The interests and the current user are attached only when the user has an interest list;
     * otherwise InterestActivity starts with no extras. The chosen list comes back through
     * onActivityResult under REQUEST_INTEREST_PROFILE.
     */
    internal fun showInterest() {
        val bundle = viewModel.getUser()?.interests?.let {
            Bundle().apply {
                putParcelableArrayList(
                    "interest",
                    ArrayList(it.toList())
                )
                putParcelable(USER, viewModel.userFetched.value)
            }
        }
        val interestIntent = Intent(this, InterestActivity::class.java)
        if (bundle != null) {
            interestIntent.putExtras(bundle)
        }
        ActivityCompat.startActivityForResult(this, interestIntent, REQUEST_INTEREST_PROFILE, null)
        val animation = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
        overridePendingTransition(animation[0], animation[1])
    }

    /**
     * Cancelled results and results without data are ignored. An interest result replaces the
     * user's interests, and an optional-field result pushes the returned User into the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_INTEREST_PROFILE -> {
                    val list = data.getParcelableArrayListExtra<Interest>("interest")
                    setInterests(list)
                }
                REQUEST_OPTIONAL_FIELD -> {
                    val list = data.getParcelableExtra<User>(USER)
                    val updatedMessage = data.getStringExtra("user_updated")
                    list?.also {
                        viewModel.setUpdatedUser(it)
                    }
                }
            }
        }
    }

    /**
     * A null list clears the interests. The label is rebuilt from the user's interestsName, and
     * nothing happens when no user is cached.
     */
    private fun setInterests(list: ArrayList<Interest>?) {
        viewModel.getUser()?.also {
            it.interests = list
            binding.includeProfileContent.txtInterest.text = it.interestsName
        }
    }

    private fun setTimerData(timer: String) {
        binding.includeTimer.txtEditTimer.text = getString(R.string.edit_avaliable_in, timer)
    }

    /**
     * Finishes with the cached user under USER and a right slide. The caller's profileResult-style
     * handler reads it back.
     */
    private fun setCloseResult() {
        closeActivityResult(
            bundleOf(USER to viewModel.getUser()),
            ActivityAnimation.TRANSLATE_RIGHT
        )
    }

    /**
     * Whichever slot was tapped first, a granted permission starts a capture for the first empty
     * slot. The request code is not checked.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (PermissionUtil.isCameraPermissionGranted(this, permissions, grantResults)) {
            viewModel.getPhoto(
                WeakReference(this),
                mAdapter.positionFirstItemVoid
            )
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The chosen string is written only when the target is an AppCompatTextView; other views are
     * left unchanged.
     */
    internal fun showDialogChoice(
        @StringRes title: Int,
        items: List<String>,
        textView: View
    ) {
        val arrayAdapter = ArrayAdapter(this, R.layout.activity_profile_dialog_item,
            items.toTypedArray<String>())

        AlertDialog.Builder(this)
            .setTitle(title)
            .setAdapter(arrayAdapter) { _, position ->
                if (textView is AppCompatTextView) {
                    textView.text = items[position]
                }
            }.create()
            .show()
    }

    /**
     * map keeps the order, so index i in the dialog matches items[i]. Both the label and the tag
     * id are set, so getEducationId returns the new choice.
     */
    private fun showDialogChoiceEducation(
        @StringRes title: Int,
        items: List<EducationalStage>,
        textView: View
    ) {
        val list = items.map {
            it.displayName
        }
        showSingleChoiceDialog(
            list,
            title,
            R.layout.activity_profile_dialog_item
        ) { _, index ->
            if (textView is AppCompatTextView) {
                textView.text = list[index]
                textView.tag = items[index].id
            }
        }
    }

    /**
     * Logs a screen-view event with a fixed name and class each time the screen resumes, not only
     * on the first creation.
     */
    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "Android - Edição de perfil",
                FirebaseAnalytics.Param.SCREEN_CLASS to "Android - Edição de perfil"
            )
        )
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityProfileBinding =
        ActivityProfileBinding.inflate(inflater)

    /**
     * USER is the extra key for the user in both directions. The three request codes are distinct,
     * so onActivityResult and the permission flow can tell them apart.
     */
    companion object {
        const val USER = "user"
        const val REQUEST_PERMISSION_CAMERA = 987
        const val REQUEST_INTEREST_PROFILE = 123
        const val REQUEST_OPTIONAL_FIELD = 124
    }
}
