/*
 * Shows the signed-in user's own profile page: name with age, photo, a gender-colored ring and
 * counts of purchased store items, with buttons to settings, filter, profile editing, the store
 * and logout. Data comes from the view model's LiveData (userFetched, customerPackages, logout),
 * and initObservers routes each one to a render or logout method. fetchInitialData asks the view
 * model for data once the fragment is resumed. The global event bus and the profile editor's
 * result both feed fresh data back into the same rendering path. Logout wipes the stored session
 * and restarts the task at the SMS login screen.
 */
package org.aldenex.queroteconhecer.screen.home.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.App
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BasePageFragment
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.databinding.FragmentHomeProfileBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.store.CustomerPackage
import org.aldenex.queroteconhecer.model.domain.store.ShowcaseType
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.model.event.ProfileEvent
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment
import org.aldenex.queroteconhecer.screen.filter.FilterActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.profile.ProfileActivity
import org.aldenex.queroteconhecer.screen.setting.SettingActivity
import org.aldenex.queroteconhecer.screen.smslogin.SmsLoginActivity
import org.aldenex.queroteconhecer.screen.store.StoreActivity
import org.aldenex.queroteconhecer.screen.store.home.StoreHomeActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.loadImageRounded
import org.aldenex.queroteconhecer.util.view.PlaceholderView

class HomeProfileFragment : BasePageFragment<FragmentHomeProfileBinding>() {

    companion object {
        fun newInstance() = HomeProfileFragment()
    }

    /**
     * Koin resolves the view model lazily on first access, and the base class reaches it through
     * this override.
     */
    override val viewModel: HomeProfileViewModel by viewModel()

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Lazily created, and emptied in both onDestroyView and onDestroy. clear() disposes the held
     * subscriptions but leaves the container usable, so a later onActivityCreated can add to it
     * again.
     */
    private val mDisposables by lazy { CompositeDisposable() }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    override fun onLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. Any returned intent with a User under "user" re-renders
     * the header. No data or no User leaves the view unchanged.
     */
    private val profileResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            activityResult.data?.let { intent ->
                intent.getParcelableExtra<User>("user")?.let {
                    setDataInView(it)
                }
            }
        }

    /**
     * Precondition: the host must be a HomeActivity, or the cast throws. The error is passed along
     * with null and the activity's bottom navigation view.
     */
    override fun onError(errorMessage: ErrorMessage) {
        activity?.let { activity ->
            (activity as HomeActivity)
                .showError(
                    errorMessage,
                    null,
                    activity.getNavigationBottom()
                )
        }
    }

    /**
     * launchWhenResumed suspends the block until the lifecycle is at least RESUMED. The content is
     * made visible before the fetch. Any exception from fetchData is printed and swallowed, so a
     * failure leaves whatever was already shown. This method is also rerun by the try-again
     * listener and by ProfileEvent.
     */
    override fun fetchInitialData() {
        lifecycleScope.launchWhenResumed {
            binding.includeHomeProfileContent.visibility = View.VISIBLE
            try {
                viewModel.fetchData()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Each LiveData maps to exactly one handler: the user to the header, logout to the session
     * wipe, and packages to the premium counters.
     */
    override fun initObservers() {
        viewModel.run {
            userFetched.observe(this@HomeProfileFragment) { user ->
                setDataInView(user)
            }
            logout.observe(this@HomeProfileFragment) {
                onLogout()
            }
            customerPackages.observe(this@HomeProfileFragment) { customerPackages ->
                loadStoreData(customerPackages)
            }
        }
    }

    /**
     * Both counters are reset to "0" first, so a package type missing from the list shows zero
     * instead of a stale count. Each package then updates views by type id: 1 sets the who-like-me
     * button text by whether quantity is 0, 2 sets super likes, 3 sets emojis, and other ids are
     * ignored. With duplicate ids the last one wins. Example: [(2, qty 5), (3, qty 0)] gives super
     * likes formatted with "5", emojis with "0", and leaves the button text untouched, because it
     * is never reset.
     */
    private fun loadStoreData(list: List<CustomerPackage>) {
        with(binding.includePremiumFeaturesData) {
            // activity?.getString yields null text if the fragment is detached.
            txtAmoutSuperLikes.text = activity?.getString(R.string.profile_units, "0")
            txtAmoutEmojis.text = activity?.getString(R.string.profile_units, "0")

            list.forEach { cp ->
                when (cp.type.id) {
                    1 -> {
                        btnOpenWhoLikeMe.text =
                            if (cp.quantity == 0)
                                activity?.getString(R.string.profile_who_like_me_not_purchased)
                            else
                                activity?.getString(R.string.profile_who_like_me_purchased)
                    }
                    2 -> {
                        txtAmoutSuperLikes.text =
                            activity?.getString(R.string.profile_units, cp.quantity.toString())
                    }
                    3 -> {
                        txtAmoutEmojis.text =
                            activity?.getString(R.string.profile_units, cp.quantity.toString())
                    }
                }
            }
        }
    }


    /**
     * The order matters: the login activity is started in a fresh task first, then finishAffinity
     * closes the activities left in this one.
     */
    private fun onLogout() {
        redirectToLogin()
        activity?.finishAffinity()
    }

    /**
     * The four stored values are cleared before the login screen starts, so it opens without the
     * old session.
     */
    private fun redirectToLogin() {
        activity?.let { activity ->
            val preferences = PreferencesHelperImpl(activity)
            preferences.clearDDI()
            preferences.clearUser()
            preferences.clearToken()
            preferences.clearIsoCode()

            ActivityAnimation.TRANSLATE_UP.let {
                ContextCompat.startActivity(
                    activity,
                    Intent(activity, SmsLoginActivity::class.java)
                        .setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        ),
                    null
                )
                // overridePendingTransition has to follow startActivity directly so that it
                // applies to this transition. It takes entries 0 and 1 of getAnimation's result as
                // the enter and exit animations.
                activity.overridePendingTransition(getAnimation(it)[0], getAnimation(it)[1])
            }
        }
    }

    private fun setDataInView(user: User) {
        with(binding.includeData) {
            // "M" in any case picks the blue outline, and any other value picks the accent
            // outline.
            val gender = if (user.gender.equals("M", ignoreCase = true))
                R.drawable.shape_oval_blue_outline_3
            else R.drawable.shape_oval_accent_outline_3

            viewGenre.setBackgroundResource(gender)

            // %d requires age to be an integer type, or format throws. Example: name X and age 30
            // give "X, 30 anos".
            txtName.text = String.format("%s, %d anos", user.name, user.age)

            imgPhoto.loadImageRounded(
                user.firstPhotoUrl,
                R.drawable.ic_user_placeholder
            )
        }

        // Reverses the GONE set in initView.
        binding.includeHomeProfileContent.visibility = View.VISIBLE
    }

    private fun showAlertExit() {
        val dlg = SingleAlertDialogFragment()
        dlg.setTitle(R.string.do_you_want_exit)
        dlg.setMessage(
            getString(R.string.do_you_really_want_exit)
        )

        // Only the positive button calls viewModel.logout, and both buttons dismiss the dialog.
        dlg.setPositiveButton(R.string.exit) {
            viewModel.logout()
            dlg.dismiss()
        }

        dlg.setNegativeButton(R.string.cancel_report) {
            dlg.dismiss()
        }

        // Shown on the parent fragment manager with no tag.
        dlg.show(parentFragmentManager, null)
    }

    /**
     * Retrying reruns the same fetch as the initial load.
     */
    private val onTryAgain = object : PlaceholderView.OnClick {
        override fun onClickTryAgain(view: View) {
            fetchInitialData()
        }
    }

    private fun showFilter() {
        activity?.let { activity ->
            ActivityAnimation.TRANSLATE_LEFT.let {
                ContextCompat.startActivity(
                    activity,
                    Intent(activity, FilterActivity::class.java),
                    null
                )
                activity.overridePendingTransition(getAnimation(it)[0], getAnimation(it)[1])
            }
        }
    }

    private fun showProfile() {
        activity?.let { activity ->
            ActivityAnimation.TRANSLATE_LEFT.let {
                // Launched through profileResult rather than startActivity, so the edited user
                // comes back to the header.
                profileResult.launch(
                    Intent(activity, ProfileActivity::class.java)
                )
                activity.overridePendingTransition(getAnimation(it)[0], getAnimation(it)[1])
            }
        }
    }

    private fun showSetting() {
        activity?.let { activity ->
            ActivityAnimation.TRANSLATE_LEFT.let {
                ContextCompat.startActivity(
                    activity,
                    Intent(activity, SettingActivity::class.java),
                    null
                )
                activity.overridePendingTransition(getAnimation(it)[0], getAnimation(it)[1])
            }
        }
    }

    override fun onIsVisible() {
        super.onIsVisible()
        // Returns early when detached, since the code below needs the activity.
        if (!isAdded) return

        try {
            // When the user's status reports a denial, the host shows the refusal reason, using an
            // empty string if reportComments is null. An IllegalStateException thrown here is
            // ignored so that the store reload below still runs.
            if (viewModel.user?.status?.wasDenied() == true) {
                (activity as? BaseActivity<*>)?.run {
                    showReasonForRefusal(this@HomeProfileFragment.viewModel.user?.reportComments ?: "", "")
                }
            }
        } catch (e: IllegalStateException) {
        }

        // The store counters are reloaded every time the page becomes visible.
        viewModel.reloadStoreData()
    }

    /**
     * Override methods
     */

    override fun initView() {
        // Stays hidden until fetchInitialData starts or a user is rendered.
        binding.includeHomeProfileContent.visibility = View.GONE

        binding.includeData.includeButton.run {
            btnSetting.setOnClickListener {
                showSetting()
            }
            btnFilter.setOnClickListener {
                showFilter()
            }
        }

        binding.includeData.run {
            btnProfile.setOnClickListener {
                showProfile()
            }

            imgPhoto.setOnClickListener {
                showProfile()
            }
        }

        binding.includePremiumFeaturesData.run {
            cvSuperLike.setOnClickListener {
                activity?.let { activity ->
                    ActivityAnimation.TRANSLATE_UP.let {
                        // Each of the three cards opens StoreActivity with
                        // "store_activity_showcase" set to a different ShowcaseType code. NEW_TASK
                        // with CLEAR_TASK removes the current task, including this home screen,
                        // from the back stack.
                        Intent(activity, StoreActivity::class.java).apply {
                            val itBundle = bundleOf(
                                "store_activity_showcase" to ShowcaseType.SUPER_LIKE.code
                            )

                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            putExtras(itBundle)

                            ContextCompat.startActivity(activity, this, null)

                            activity.overridePendingTransition(
                                getAnimation(it)[0], getAnimation(it)[1]
                            )
                        }
                    }
                }
            }

            cvWhoLikeMe.setOnClickListener {
                activity?.let { activity ->
                    ActivityAnimation.TRANSLATE_UP.let {
                        Intent(activity, StoreActivity::class.java).apply {
                            val itBundle = bundleOf(
                                "store_activity_showcase" to ShowcaseType.LIKE_LIST.code
                            )

                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            putExtras(itBundle)

                            ContextCompat.startActivity(activity, this, null)

                            activity.overridePendingTransition(
                                getAnimation(it)[0], getAnimation(it)[1]
                            )
                        }
                    }
                }
            }

            cvStickers.setOnClickListener {
                activity?.let { activity ->
                    ActivityAnimation.TRANSLATE_UP.let {
                        Intent(activity, StoreActivity::class.java).apply {
                            val itBundle = bundleOf(
                                "store_activity_showcase" to ShowcaseType.STICKERS.code
                            )

                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            putExtras(itBundle)

                            ContextCompat.startActivity(activity, this, null)

                            activity.overridePendingTransition(
                                getAnimation(it)[0], getAnimation(it)[1]
                            )
                        }
                    }
                }
            }

            btnOpenStore.setOnClickListener {
                activity?.let { activity ->
                    ActivityAnimation.TRANSLATE_UP.let {
                        // Same launch pattern as the cards, but opens StoreHomeActivity with no
                        // showcase extra.
                        Intent(activity, StoreHomeActivity::class.java).apply {

                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            ContextCompat.startActivity(activity, this, null)

                            activity.overridePendingTransition(
                                getAnimation(it)[0], getAnimation(it)[1]
                            )
                        }
                    }
                }
            }
        }

        binding.btnExit.setOnClickListener { showAlertExit() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Events are observed on the main thread. Only ProfileEvent triggers a refetch, and the
        // subscription is cleared in onDestroyView.
        mDisposables.add(
            App.eventBus.toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { byObs ->
                    if (byObs is ProfileEvent) {
                        fetchInitialData()
                    }
                }
        )
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeProfileBinding {
        return FragmentHomeProfileBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application context keeps the analytics instance from holding the activity.
        // requireActivity is safe here because the fragment is attached by onCreate.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
    }

    override fun onResume() {
        super.onResume()
        // Logs a SCREEN_VIEW with a fixed name and class on every resume, including returns from
        // child screens.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "Android - Meu perfil")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Android - Meu perfil")
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Reloads only after packages have been loaded once, so the first start does not trigger
        // it. onIsVisible may reload them again.
        if (viewModel.customerPackages.value != null) {
            viewModel.reloadStoreData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the event bus subscription with the view, so a ProfileEvent never touches a
        // destroyed binding.
        mDisposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the clear for the case where the fragment is destroyed; clear on an empty
        // container does nothing.
        mDisposables.clear()
    }
}
