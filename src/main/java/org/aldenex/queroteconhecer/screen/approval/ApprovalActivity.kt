/*
 * Drives the screen shown while a profile waits for approval. initView reads the launching
 * intent's extras ("waitingApproval", "refusalStatus", "reportText", "blockStatus") into fields
 * and views, and clicks are forwarded to ApprovalViewModel. Results come back through the view
 * model's LiveData, observed in initObservers, which either update the warn checkbox or leave for
 * ConfirmationActivity, HomeActivity or SplashActivity. When the stored warn status is on, the
 * notification permission is requested on Android 13 and later, and a denied result leads to a
 * rationale dialog or to the app's system settings. Loading and error states arrive through the
 * BaseActivity callbacks onLoading and onError.
 */
package org.aldenex.queroteconhecer.screen.approval

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityApprovalBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment
import org.aldenex.queroteconhecer.screen.confirmation.ConfirmationActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.splash.SplashActivity
import org.aldenex.queroteconhecer.util.PermissionUtil
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.showWithAnimation

class ApprovalActivity : BaseActivity<ActivityApprovalBinding>() {

    override val viewModel by viewModel<ApprovalViewModel>()

    /**
     * Set from the "waitingApproval" extra; it decides whether the text and image are shown,
     * whether the entry animation runs and whether back closes the whole task.
     */
    private var mWaitingApproval = false
    /**
     * Copied from the "refusalStatus" extra, default 0; the warnApproval observer routes on it.
     */
    private var changesDisapprovedByAdmin = 0

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityApprovalBinding  = ActivityApprovalBinding.inflate(inflater)

    /**
     * Runs only when waitingApproval is false. imgApproved and txtText get the value 100, and
     * cbWarn and btnOk get 300 after the 200 added between them, so the last pair is staggered
     * from the first.
     */
    private fun animateView(waitingApproval: Boolean) {
        val duration = 500L
        var delay = 100L

        if (!waitingApproval) {
            binding.apply {
                imgApproved.showWithAnimation(R.anim.slide_fade_up_enter, delayMillis = duration, duration = delay)
                txtText.showWithAnimation(R.anim.slide_fade_up_enter, delayMillis = duration, duration = delay)
                delay+= 200
                cbWarn.showWithAnimation(R.anim.slide_fade_up_enter, delayMillis = duration, duration = delay)
                btnOk.showWithAnimation(R.anim.slide_fade_up_enter, delayMillis = duration, duration = delay)
            }
        }
    }

    /**
     * Asks only on Android 13 (TIRAMISU) and later, where POST_NOTIFICATIONS is a runtime
     * permission; the answer arrives in onRequestPermissionsResult.
     */
    private fun requestPermissionsLauncher() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 101)
        }
    }

    /**
     * Confirms leaving. Only the positive button calls viewModel.logout(), whose completion fires
     * the logout LiveData and so showIntro.
     */
    private fun showAlertExit() {
        SingleAlertDialogFragment().apply {
            setTitle(R.string.warning)
            setMessage(this@ApprovalActivity.getString(R.string.you_are_leaving_out_after_confirm_you_are_not_notified_about_your_approval))
            setPositiveButton(R.string.exit) {
                viewModel.logout()
                this.dismiss()
            }
            setNegativeButton(R.string.cancel_report) {
                this.dismiss()
            }
        }.show(supportFragmentManager, null)
    }

    /**
     * finishAffinity clears this task's activities before HomeActivity starts with "page" set to
     * 0, so back cannot return here; the transition is overridden right after startActivity so it
     * applies to this launch.
     */
    private fun showHome() {
        finishAffinity()

        val bundle = Bundle()
        bundle.putInt("page", 0)
        var (enterAnim, exitAnim) = ActivityAnimation.TRANSLATE_RIGHT.getAnimation()
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        overridePendingTransition(enterAnim, exitAnim)
    }

    /**
     * Clears the task as showHome does, then opens ConfirmationActivity with the left-translate
     * animation.
     */
    private fun showIntro() {
        finishAffinity()
        val (enterAnim, exitAnim) = ActivityAnimation.TRANSLATE_LEFT.getAnimation()
        val intent = Intent(this, ConfirmationActivity::class.java)
        startActivity(intent)
        overridePendingTransition(enterAnim, exitAnim)
    }

    /**
     * Used when the permission is still denied and no rationale is due; because the system will
     * not prompt again, the positive button opens this package's app details settings page
     * instead.
     */
    private fun showNotificationPermissionDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.notification_permission_title))
            .setMessage(getString(R.string.notification_permission_message))
            .setPositiveButton(getString(R.string.notification_permission_allow)) { _, _ ->
                // Opens the app's system settings so the user can enable notifications
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
            .setNegativeButton(getString(R.string.notification_permission_cancel), null)
            .show()
    }

    /**
     * Used when the system says a rationale is due; the positive button asks again through
     * requestPermissionsLauncher, which brings the flow back to onRequestPermissionsResult.
     */
    private fun showNotificationPermissionRationale() {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.notification_permission_title))
            .setMessage(getString(R.string.notification_permission_reason))
            .setPositiveButton(getString(R.string.notification_permission_allow)) { _, _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionsLauncher()
                }
            }
            .setNegativeButton(getString(R.string.notification_permission_cancel), null)
            .show()
    }

    /**
     * Loads the saved warn status; the answer lands in warnApprovalStatus.
     */
    override fun fetchInitialData() {
        viewModel.getStatusWarnApproval()
    }

    override fun finishActivity() {
        closeActivity()
    }

    override fun initObservers() {
        with(viewModel) {
            // logout and warnApproval carry Unit, so only their arrival matters.
            logout.observe(this@ApprovalActivity) { showIntro() }
            warnApproval.observe(this@ApprovalActivity) {
                // Routing uses the refusalStatus extra: 0, which is also the default when the
                // extra is missing, opens ConfirmationActivity, exactly 70 opens HomeActivity, and
                // any other value stays on this screen.
                if (changesDisapprovedByAdmin==0) showIntro()
                else if (changesDisapprovedByAdmin== 70) showHome()
            }
            warnApprovalStatus.observe(this@ApprovalActivity) {
                // Mirrors the stored status into the checkbox, so a later btnOk click sends the
                // same choice back unless the user toggles it.
                binding.cbWarn.isChecked = it
                if (it && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    requestPermissionsLauncher()
            }
            reload.observe(this@ApprovalActivity) {
                // Only true restarts from SplashActivity and then closes this screen through
                // closeActivity; false is ignored.
                if (it) {
                    var type = ActivityAnimation.TRANSLATE_LEFT
                    startActivity(
                        Intent(
                            this@ApprovalActivity, SplashActivity::class.java
                        ), null
                    )
                    val (enterAnim, exitAnim) = type.getAnimation()
                    overridePendingTransition(
                        enterAnim,
                        exitAnim
                    )
                    finishActivity()
                }
            }
        }
    }

    override fun initView() {
        // These fields back the back-press handling, the entry animation and the warnApproval
        // observer.
        mWaitingApproval = intent.getBooleanExtra("waitingApproval", false)
        changesDisapprovedByAdmin = intent.getIntExtra("refusalStatus", 0)
        binding.apply {

            // Default text, replaced below when the "reportText" extra is non-empty;
            // TextUtils.isEmpty treats a missing (null) extra as empty.
            txtText.text = getString(R.string.profile_sended_to_approve)
            val reportText = intent.getStringExtra("reportText")
            if (!TextUtils.isEmpty(reportText)) {
                txtText.text = reportText
            }
            val isBlockedByAdmin = intent.getBooleanExtra("blockStatus", false)
            imgReload.visibility = if (isBlockedByAdmin) View.VISIBLE else View.GONE
            imgReload.visibility = View.VISIBLE
            txtText.visibility = if (mWaitingApproval) View.VISIBLE else View.GONE
            imgApproved.visibility = if (mWaitingApproval) View.VISIBLE else View.GONE

            // All three listeners share onClick, which branches on the view id.
            btnOk.setOnClickListener(::onClick)
            imgReload.setOnClickListener(::onClick)
            btnLogout.setOnClickListener(::onClick)
            changeStatusBarColor(R.color.pink_dark_variant)
            animateView(mWaitingApproval)
        }
    }

    /**
     * While waiting for approval, back closes every activity of the task instead of only this one.
     */
    override fun onBackPressed() {
        if (mWaitingApproval) {
            finishAffinity()
        } else super.onBackPressed()
    }

    fun onClick(view: View) {
        val binding = binding

        when {
            view.id == R.id.btnOk -> {
                // The checkbox state picks the request: checked turns the warn on, unchecked turns
                // it off.
                if (binding.cbWarn.isChecked) {
                    viewModel.requestWarnApproval()
                } else viewModel.requestDownWarnApproval()
            }
            view.id == R.id.btnLogout -> showAlertExit()
            // The 500 ms rotation is only visual feedback; the reload result comes through the
            // reload LiveData.
            view.id == R.id.imgReload -> {
                viewModel.reload()
                ObjectAnimator.ofFloat(binding.imgReload, View.ROTATION, 0f, 360f).apply {
                    duration = 500
                    start()
                }
            }
        }
    }

    override fun onError(errorMessage: ErrorMessage) {
        showError(errorMessage)
    }

    /**
     * Disabling btnOk and cbWarn while loading stops taps and toggles while a request is running.
     */
    override fun onLoading(isLoading: Boolean) {
        binding.pbLoad.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.btnOk.isEnabled = !isLoading
        binding.cbWarn.isEnabled = !isLoading
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults means the permission interaction was cancelled, so nothing is
        // shown.
        if (grantResults.isEmpty()) {
            return
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Acts only if the permission is still missing: a true rationale flag asks again
                // with the reason dialog, and false sends the user to settings.
                if (!PermissionUtil.hasNotificationPermission(this, 1002, false)) {
                    if (shouldShowRequestPermissionRationale(
                            Manifest.permission.POST_NOTIFICATIONS
                        )) {
                        showNotificationPermissionRationale()
                    } else showNotificationPermissionDialog()
                }
            }
        }
    }
}
