/*
 * Shows a screen with report text and an unlock countdown, plus a logout button. initView reads
 * the text and unlock date from the launching intent and passes the date to the view model.
 * initObservers writes each timeRemaining value into the timer view. Logging out takes several
 * steps: the button opens a confirmation dialog, its positive button calls viewModel.logout(), and
 * the logout LiveData emission then triggers onLogout.
 */
package org.aldenex.queroteconhecer.screen.inactivated

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityInactivatedBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment

class InactivatedActivity : BaseActivity<ActivityInactivatedBinding>() {
    override val viewModel by viewModel<InactivatedViewModel>()

    override fun onLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
    }

    override fun onError(errorMessage: ErrorMessage) {

    }

    override fun initObservers() {
            // Both observers are tied to this activity's lifecycle, so values arrive only while it
            // is started.
            viewModel.timeRemaining.observe(this){
                setTimerData(it)
            }

            viewModel.logout.observe(this){
                onLogout()
            }
    }

    private fun onLogout() {
        redirectToLogin()
        // finishAffinity closes this activity and those below it in the task, so Back cannot
        // return here after logout.
        finishAffinity()
    }

    override fun initView() {
        val text = intent.getStringExtra("reportText")
        // TextUtils.isEmpty treats null and "" alike, so the layout's own text stays when the
        // extra is missing or blank.
        if(!TextUtils.isEmpty(text)){
            binding.txtText.setText(text)
        }

        val date = intent.getStringExtra("date")
        // The unlock date is passed on only when the extra exists.
        date?.let{
            viewModel.setupUnlockDate(it)
        }

        binding.btnLogout.setOnClickListener {
            showAlertExit()
        }

        changeStatusBarColor(R.color.pink_dark_variant)
    }


    private fun setTimerData(timer: String){
        binding.includeTimer.txtEditTimer.setText(
            getString(R.string.inactivated_timer_message, timer)
        )
    }

    private fun showAlertExit(){
        val dialog = SingleAlertDialogFragment().apply {
            setTitle(R.string.warning)
            // The dialog is not attached yet, so the text comes from the activity
            setMessage(this@InactivatedActivity.getString(R.string.do_you_really_want_exit))

            setPositiveButton(R.string.exit){
                // Nothing navigates here; leaving happens when the logout LiveData emits to the
                // observer in initObservers.
                viewModel.logout()
                dismiss()
            }

            setNegativeButton(R.string.cancel_report){
                dismiss()
            }
        }

        dialog.show(supportFragmentManager,null)
    }

    override fun fetchInitialData() {

    }

    override fun finishActivity() {

    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityInactivatedBinding =
        ActivityInactivatedBinding.inflate(inflater)
}
