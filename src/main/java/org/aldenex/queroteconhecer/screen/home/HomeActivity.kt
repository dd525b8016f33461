/*
 * Hosts the main home screen: a ViewPager of four page fragments kept in step with a bottom
 * NavigationView, plus a billing check, a WebSocket connection, the notification permission flow
 * and a forced-update dialog. onCreate connects the WebSocket, subscribes to the app event bus and
 * asks for notification permission; onDestroy undoes the connection and subscription. initView
 * builds the navigation and pager, and initObservers reacts to the view model's LiveData with
 * redirects and dialogs. Each onResume rebuilds the billing client, handles a one-shot "pretender"
 * intent extra and refetches the required version. Swiping is turned off when a page is selected
 * and back on when the navigation indicator reports it has moved.
 */
package org.aldenex.queroteconhecer.screen.home

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.App
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BasePageFragment
import org.aldenex.queroteconhecer.databinding.ActivityHomeBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.model.event.AppEvent
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogType
import org.aldenex.queroteconhecer.screen.help.HelpScreenActivity
import org.aldenex.queroteconhecer.screen.home.chat.HomeChatFragment
import org.aldenex.queroteconhecer.screen.home.likes.HomeLikesFragment
import org.aldenex.queroteconhecer.screen.home.pretender.BottomNavigationStatus
import org.aldenex.queroteconhecer.screen.home.pretender.HomePretenderFragment
import org.aldenex.queroteconhecer.screen.home.profile.HomeProfileFragment
import org.aldenex.queroteconhecer.screen.profile.ProfileActivity
import org.aldenex.queroteconhecer.screen.signature.SignatureActivity
import org.aldenex.queroteconhecer.screen.whatsnew.WhatsNewActivity
import org.aldenex.queroteconhecer.util.PermissionUtil
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.hideWithAnimation
import org.aldenex.queroteconhecer.util.extension.showWithAnimation
import org.aldenex.queroteconhecer.util.view.NavigationView
import org.aldenex.queroteconhecer.websocket.WebSocketRouter
import timber.log.Timber

/**
 * Implements BottomNavigationStatus so pages can show or hide the bottom navigation through
 * showBottomNavigation.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>(), BottomNavigationStatus {

    override val viewModel by viewModel<HomeViewModel>()

    private val webSocketRouter: WebSocketRouter by inject()

     /**
      * Assigned only in onResume, so calling checkPurchases before the first resume throws
      * UninitializedPropertyAccessException; a new client replaces the old one on every resume.
      */
     private lateinit var billingClient: BillingClient
    
    /**
     * Forwards purchase updates to the view model only when the response code is OK and the
     * purchase list is non-null; other results are dropped.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            purchases?.let { recentPurchases ->
                viewModel.registerPurchases(recentPurchases)
            }
        }
    }
    /**
     * Queries in-app (INAPP) purchases only, and hands the returned list to the view model
     * whatever response code comes back.
     */
    fun checkPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
        
        billingClient.queryPurchasesAsync(params.build()) { billingResult, purchases ->
            viewModel.registerPurchases(purchases)
        }
    }

    /**
     * Indexed by the PAGE_* constants, so insertion order in onInitPager must match them:
     * pretender 0, likes 1, chat 2, profile 3.
     */
    private val mPageFragments = ArrayList<BasePageFragment<out ViewBinding>>()
    /**
     * While true, changeSlideState ignores requests; both listeners below reset it to false.
     */
    private var mIndicatorIsChanging = false
    /**
     * Lazily created on first use in onCreate and cleared in onDestroy, which disposes the event
     * bus subscription.
     */
    private val mDisposables by lazy { CompositeDisposable() }

    companion object {
        const val PAGE_PRETENDER = 0
        const val PAGE_LIKES = 1
        const val PAGE_CHAT = 2
        const val PAGE_PROFILE = 3
        const val PAGE_HELP = 4
        const val PAGE_SUPPORT = 5
        const val MARGIN_BOTTOM_SNACK = 240
        /**
         * Delay in milliseconds before a page is opened from an intent extra, used by forceToPage
         * and onResume.
         */
        const val DELAY_TO_OPEN_PAGE = 250L
    }

    /**
     * Reads the "page" extra, defaulting to 0, and jumps to it without smooth scrolling after the
     * delay; for example page=2 opens the chat page.
     */
    private fun forceToPage() {
        Handler(Looper.getMainLooper()).postDelayed({
            val currentPage = intent?.getIntExtra("page", 0) ?: 0
            binding.homeViewPager.setCurrentItem(currentPage, false)
        }, DELAY_TO_OPEN_PAGE)
    }

    /**
     * Finishing right after starting the next screen removes the home screen from the back stack.
     */
    private fun goToPayment() {
        startActivity(Intent(this, SignatureActivity::class.java))
        finish()
    }

    private fun goToProfile() {
        startActivity(Intent(this, ProfileActivity::class.java))
        finish()
    }


    /**
     * Requests to enable or disable swiping are ignored while the indicator flag is set.
     */
    fun changeSlideState(isEnable: Boolean) {
        if (!mIndicatorIsChanging)
            binding.homeViewPager.setSlidingEnabled(isEnable)
    }

    private fun onInitPager() {
        mPageFragments.add(HomePretenderFragment.newInstance())
        mPageFragments.add(HomeLikesFragment.newInstance())
        mPageFragments.add(HomeChatFragment.newInstance())
        mPageFragments.add(HomeProfileFragment.newInstance())

        binding.homeViewPager.apply {
            // With a limit of 4, equal to the page count, every page fragment stays alive when
            // swiping away from it.
            offscreenPageLimit = mPageFragments.size
            addOnPageChangeListener(onPageChange)
            adapter = HomePagerAdapter(supportFragmentManager, mPageFragments)
        }

        forceToPage()
    }

    private fun openGooglePlay() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    private fun requestPermissionsLauncher() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request; the result returns with request code 101.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                101
            )
        }
    }

    /**
     * Used when the system will not show the prompt again: the positive button opens this app's
     * details page in system settings so the user can grant it there.
     */
    private fun showNotificationPermissionDialog() {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(getString(R.string.notification_permission_title))
            setMessage(getString(R.string.notification_permission_message))
            setPositiveButton(R.string.notification_permission_allow) { _, _ ->
                val intent = Intent().apply {
                    action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.parse("package:$packageName")
                }
                startActivity(intent)
            }
            setNegativeButton(R.string.notification_permission_cancel, null)
        }.show()
    }

    /**
     * Explains the reason first; the positive button requests the permission again through
     * requestPermissionsLauncher.
     */
    private fun showNotificationPermissionRationale() {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(getString(R.string.notification_permission_title))
            setMessage(getString(R.string.notification_permission_reason))
            setPositiveButton(R.string.notification_permission_allow) { _, _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionsLauncher()
                }
            }
            setNegativeButton(R.string.notification_permission_cancel, null)
        }.show()
    }

    override fun finishActivity() {
        finish()
    }

    fun getNavigationBottom(): NavigationView {
        return binding.navigationBottom
    }

    /**
     * Exceptions from fetchUserProfile are printed and swallowed, so startup continues without the
     * profile.
     */
    override fun fetchInitialData() {
        try {
            viewModel.fetchUserProfile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        showFullScreen(showLightContentStatusBar = false, rootView = binding.layoutRoot)

        binding.navigationBottom.apply {
            setOnNavigationItemSelectedListener(onNavigationItemSelected)
            setOnIndicatorPositionChangedListener(onIndicatorPositionChanged)
            // Slides the navigation in with a 500 ms duration after a 500 ms delay.
            showWithAnimation(R.anim.translate_slide_up, 500L, 500L)
        }

        onInitPager()
    }

    override fun initObservers() {

        viewModel.whatsNewRedirect.observe(this) {
            ActivityCompat.startActivity(this, Intent(this, WhatsNewActivity::class.java), null)
            // getAnimation returns an enter and exit pair, index 0 and 1, applied to the
            // transition just started.
            overridePendingTransition(getAnimation(ActivityAnimation.TRANSLATE_UP)[0], getAnimation(ActivityAnimation.TRANSLATE_UP)[1])
        }
       
        // The dialog is made non-cancelable below, so it can only be closed through its
        // confirmation, which records the acknowledgement in the view model.
        viewModel.acknowledgeDataSharing.observe(this) {
            val title = getString(R.string.acknowledge_data_sharing_title)
            val message = getString(R.string.acknowledge_data_sharing_message)
            val checkBoxSpanText = listOf(getString(R.string.acknowledge_data_sharing_span))

            val applyConfirmDialog = ConfirmDialogFragment.newInstance(
                title = title,
                message = message,
                spans = checkBoxSpanText,
                type = ConfirmDialogType.WARNING,
                confirmationText = getString(R.string.acknowledge_data_sharing_cb_confirm)
            )

            applyConfirmDialog.setOnConfirm {
                viewModel.acknowledgeDataSharing()
            }
            applyConfirmDialog.isCancelable = false
            applyConfirmDialog.show(supportFragmentManager, null)
        }

        viewModel.redirectToFreshworksSupport.observe(this) {
            ActivityCompat.startActivity(this, Intent(this, HelpScreenActivity::class.java), null)
            overridePendingTransition(getAnimation(ActivityAnimation.TRANSLATE_UP)[0], getAnimation(ActivityAnimation.TRANSLATE_UP)[1])
        }

        // Every user update is checked for a blocked status.
        viewModel.userFetched.observe(this) {
            validateUserStatus(it)
        }

       // Returns early when no required version is given. If the installed versionName is lower,
       // the pager is hidden and a non-cancelable dialog leaves only the store link; a missing
       // versionName compares as "" (all zeros). A NameNotFoundException is swallowed.
       viewModel.version.observe(this) {
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                val requiredVersion = it?.androidVersion ?: return@observe
                val currentAppVersion = packageInfo.versionName

                if(isVersionLessThan(currentAppVersion?:"",requiredVersion) ){
                    binding.homeViewPager.visibility = View.GONE

                    MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.update_title))
                        .setMessage(getString(R.string.update_message))
                        .setPositiveButton(getString(R.string.update_ok)) { _, _ ->
                            openGooglePlay()
                        }
                        .setCancelable(false)
                        .show()

                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
    }

    /**
     * Help opens its own activity instead of a page; the other ids map to pages, any unknown id to
     * the pretender page, and the chosen fragment is told it became visible.
     */
    private val onNavigationItemSelected = object : NavigationView.OnNavigationItemSelectedListener {

        override fun onNavigationItemSelected(v: View) {

            if (v.id == R.id.layout_help) {
                // open help in a new activity!
                val animation = ActivityAnimation.TRANSLATE_UP
                ActivityCompat.startActivity(this@HomeActivity, Intent(this@HomeActivity, HelpScreenActivity::class.java), null)
                overridePendingTransition(getAnimation(animation)[0], getAnimation(animation)[1])
                return
            }

            val newPage = when (v.id) {
                R.id.layout_chat -> PAGE_CHAT
                R.id.layout_likes -> PAGE_LIKES
                R.id.layout_profile -> PAGE_PROFILE
                else -> PAGE_PRETENDER
            }

            binding.homeViewPager.currentItem = newPage
            mPageFragments[newPage].onIsVisible()
        }
    }

    // Compares dotted version strings part by part; missing or non-numeric parts count as 0
    private fun isVersionLessThan(current: String, required: String): Boolean {
        // Example: "1.2" against "1.2.1" gives [1,2] and [1,2,1]; positions 0 and 1 are equal,
        // then 0 < 1 at position 2 returns true. Equal versions fall through to false.
        val currentParts = current.split(".").map { it.toIntOrNull() ?: 0 }
        val requiredParts = required.split(".").map { it.toIntOrNull() ?: 0 }

        val maxLength = maxOf(currentParts.size, requiredParts.size)

        for (i in 0 until maxLength) {
            val currentPart = currentParts.getOrElse(i) { 0 }
            val requiredPart = requiredParts.getOrElse(i) { 0 }

            if (currentPart < requiredPart) return true
            if (currentPart > requiredPart) return false
        }

        return false
    }

    /**
     * Runs when the navigation indicator finishes moving, clearing the flag and turning swiping
     * back on.
     */
    private val onIndicatorPositionChanged = object : NavigationView.OnIndicatorPositionChangedListener {

        override fun onIndicatorPositionChanged() {
            mIndicatorIsChanging = false
            binding.homeViewPager.setSlidingEnabled(true)
        }
    }

    private val onPageChange = object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) = Unit

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        // Turns swiping off until the indicator reports its new position, then maps the page index
        // to a navigation item id, with unknown positions mapping to the pretender item.
        override fun onPageSelected(position: Int) {
            mIndicatorIsChanging = false
            binding.homeViewPager.setSlidingEnabled(false)

            val index = when (position) {
                PAGE_LIKES -> R.id.layout_likes
                PAGE_CHAT -> R.id.layout_chat
                PAGE_PROFILE -> R.id.layout_profile
                PAGE_SUPPORT -> R.id.layout_help
                else -> R.id.layout_pretender
            }

            binding.navigationBottom.selectItem(index)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on an IO thread and delivers on the main thread, setting appRunning to true on
        // every AppEvent received; other event types are ignored.
        mDisposables.add(
            // Subscribe to be notified of App events and updating this attribute
            App.eventBus.toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it is AppEvent) it.appRunning = true
            }
        )

        // Inicia conexão com WebSocket
        println("WSLog -> HomeActivity: Starting WebSocket connection")
        // Connected here and disconnected in onDestroy, so the connection lasts as long as this
        // activity.
        webSocketRouter.connect()
        
        // Força inscrição no canal de customer
        println("WSLog -> HomeActivity: Forcing channel subscription")
        // Subscribes to the customer channel right after connect is called.
        webSocketRouter.subscribeToCustomerChannel()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionsLauncher()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Desconecta WebSocket quando a Activity é destruída
        Timber.tag("[WSLog]").d("HomeActivity: Disconnecting WebSocket")
        webSocketRouter.disconnect()

        mDisposables.clear()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results for request code 1001 are passed to the pretender page, fetched from the pager
        // adapter; the cast assumes the adapter is a HomePagerAdapter.
        if (requestCode == 1001) {
            val pagerAdapter = binding.homeViewPager.adapter as HomePagerAdapter
            pagerAdapter.getItem(PAGE_PRETENDER).onRequestPermissionsResult(
                requestCode, permissions, grantResults
            )
        }

        // An empty result means the request was interrupted, so no notification dialog is shown.
        if (grantResults.isEmpty())
            return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runs for any request code with results; if notifications are still not allowed, one
            // of the two dialogs is shown.
            val hasNotificationPermission = PermissionUtil.hasNotificationPermission(this, 1002, false)

            if (!hasNotificationPermission) {
                // When the system still allows a rationale, explain and re-ask; otherwise the only
                // route left is the app settings page.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    showNotificationPermissionRationale()
                } else {
                    showNotificationPermissionDialog()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Rebuilt on every resume with pending purchases enabled; purchase updates go to
        // purchasesUpdatedListener.
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Existing purchases are checked only after a successful setup; a disconnect is
                // ignored and not retried.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    checkPurchases()
                }
            }

            override fun onBillingServiceDisconnected() = Unit
        })

        // Check activity intent
        if (intent.hasExtra("pretender")) {
            // The extra is removed so that a later resume does not reopen the chat page.
            intent.removeExtra("pretender")
            binding.navigationBottom.apply {
                Handler(Looper.getMainLooper()).postDelayed({
                    // After the delay, switches to the chat page and notifies its fragment, as a
                    // navigation tap does.
                    binding.homeViewPager.currentItem = PAGE_CHAT
                    mPageFragments[PAGE_CHAT].onIsVisible()
                }, DELAY_TO_OPEN_PAGE)
            }
        }

        // Fetched on every resume, so the version observer can show the update dialog again after
        // returning to the app.
        viewModel.fetchVersion()
    }

    /**
     * Slides the navigation in or out over 500 ms with no delay.
     */
    override fun showBottomNavigation(visible: Boolean) {
        val animationDuration = 500L
        val animationDelay = 0L

        binding.navigationBottom.apply {
            if (visible) {
                showWithAnimation(R.anim.translate_slide_up, animationDuration, animationDelay)
            } else {
                hideWithAnimation(R.anim.translate_slide_down, animationDuration, animationDelay)
            }
        }
    }

    override fun onLoading(isLoading: Boolean) {
    }

    override fun onError(error: ErrorMessage) {
    }

    /**
     * Status ids 60 and 70 show the refusal reason with the block warning, using an empty string
     * when there are no report comments; a null user or any other status does nothing.
     */
    private fun validateUserStatus(user: User?) {
        user?.let {
            when (it.status?.id) {
                60, 70 -> {
                    showReasonForRefusal(
                        it.reportComments ?: "",
                        getString(R.string.text_warning_disapproved_403_block),
                        it.status!!.id
                    )
                }
                else -> Unit
            }
        }
    }

}
