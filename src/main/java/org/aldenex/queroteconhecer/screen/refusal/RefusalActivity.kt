/*
 * Shows a refused profile's title and comments taken from the launching intent, then lets the user
 * either go on to ProfileActivity or log out. initView stores two intent extras in fields. Those
 * fields later decide how back press behaves and what is forwarded to ProfileActivity. The Edit
 * button, the logout LiveData and the warnRefusal LiveData all end in showIntro, which starts
 * ProfileActivity and finishes the task. Logging out first needs confirmation in a dialog, and the
 * view model's logout event then drives the same navigation.
 */
package org.aldenex.queroteconhecer.screen.refusal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityReasonForRefusalBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment
import org.aldenex.queroteconhecer.screen.profile.ProfileActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.showWithAnimation

class RefusalActivity : BaseActivity<ActivityReasonForRefusalBinding>() {

    /**
     * Set in onCreate. onResume always runs after onCreate, so the lateinit is ready when the
     * screen-view event is logged.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override val viewModel: RefusalViewModel by viewModel()

    /**
     * Taken from the waitingApproval extra. When true, back press closes the whole task instead of
     * only this screen.
     */
    private var mWaitingRefusal: Boolean = false
    /**
     * A value of 0, which is also the default when the extra is absent, means nothing is forwarded
     * to ProfileActivity.
     */
    private var changesDisapprovedByAdmin = 0

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityReasonForRefusalBinding {
        return ActivityReasonForRefusalBinding.inflate(inflater)
    }

    override fun fetchInitialData() {}

    override fun onLoading(isLoading: Boolean) {
        // Edit is disabled while loading and enabled again when loading ends.
        binding.btnEdit.isEnabled = isLoading.not()
    }

    override fun finishActivity() {
        closeActivity()
    }

    override fun initObservers() {
        // Both events lead to ProfileActivity through showIntro, which also finishes this task.
        viewModel.logout.observe(this) {
            showIntro()
        }
        viewModel.warnRefusal.observe(this) {
            showIntro()
        }
    }

    override fun initView() {
        mWaitingRefusal = intent.getBooleanExtra("waitingApproval", false)
        changesDisapprovedByAdmin = intent.getIntExtra("refusalStatus", 0)

        binding.apply {

            // This is the default title. It is replaced below only when reportText is present and
            // non-empty.
            txtTitle.text = getString(R.string.text_warning_disapproved_403_block)

            intent.getStringExtra("reportText")
                ?.takeIf { text -> text.isNullOrEmpty().not() }
                ?.let(txtTitle::setText)

            btnEdit.setOnClickListener { onClick(it) }
            btnLogout.setOnClickListener { onClick(it) }
            animateView()
            changeStatusBarColor(R.color.pink_dark_variant)

            // showIntro reads this text back from txtText, so whatever is shown here is what
            // ProfileActivity receives.
            this@RefusalActivity.intent?.getStringExtra("reportComments").let(txtText::setText)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString("screen_name", "Android - Perfil Reprovado")
                putString("screen_class", "Android - Perfil Reprovado")
            }
        )
    }

    override fun onBackPressed() {
        // When the screen was opened while waiting for approval, back finishes every activity in
        // the task.
        if (mWaitingRefusal) {
            finishAffinity()
        } else super.onBackPressed()
    }

    override fun onError(errorMessage: ErrorMessage) {
        showError(errorMessage)
    }

    /**
     * Clicks from any other view id are ignored.
     */
    fun onClick(view: View) {
        if (view.id == R.id.btnEdit) {
            showIntro()
        } else if (view.id == R.id.btnLogout) {
            showAlertExit()
        }
    }

    private fun showIntro() {
        val bundle = Bundle().apply {
            putString("reportComments", binding.txtText.text.toString())
            // For example, a refusalStatus of 2 is forwarded as 2, while 0 or a missing extra
            // forwards nothing.
            if (changesDisapprovedByAdmin != 0) putInt("refusalStatus", changesDisapprovedByAdmin)
        }
        val intent = Intent(this, ProfileActivity::class.java)
        intent.putExtras(bundle)
        ContextCompat.startActivity(this, intent, null)
        // The transition is overridden right after startActivity. The two entries serve as the
        // enter and exit animations.
        val animation = ActivityAnimation.TRANSLATE_LEFT.getAnimation()
        overridePendingTransition(animation[0], animation[1])
        // Finishes the whole task, so back can't return to this screen.
        finishAffinity()
    }

    private fun animateView() {
        binding.apply {
            imgApproved.showWithAnimation(animRes = R.anim.slide_fade_up_enter, duration = 500L, delayMillis = 100L)
            txtText.showWithAnimation(animRes = R.anim.slide_fade_up_enter, duration = 500L, delayMillis = 100L)
            // The button gets a 300 ms delay, against 100 ms for the image and text.
            btnEdit.showWithAnimation(animRes = R.anim.slide_fade_up_enter, duration = 500L, delayMillis = 300L)
        }
    }

    private fun showAlertExit() {
        SingleAlertDialogFragment().apply {
            setTitle(R.string.warning)
            setMessage(this@RefusalActivity.getString(R.string.you_are_leaving_out_after_confirm_you_are_not_notified_about_your_approval))
            setPositiveButton(R.string.exit) {
                // The dialog only dismisses itself here. Navigation follows once the logout
                // LiveData fires.
                viewModel.logout()
                dismiss()
            }
            setNegativeButton(R.string.cancel_report) {
                dismiss()
            }
            show(supportFragmentManager, null)
        }
    }
}
