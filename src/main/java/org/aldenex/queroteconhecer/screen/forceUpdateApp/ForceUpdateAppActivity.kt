package org.aldenex.queroteconhecer.screen.forceUpdateApp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.databinding.ActivityForceUpdateAppBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage

/**
 * While this screen is open the user can only update the app or leave it;
 * going back closes the app.
 */
class ForceUpdateAppActivity : BaseActivity<ActivityForceUpdateAppBinding>() {

    /**
     * No view model is used; the screen only reacts to its two buttons.
     */
    override val viewModel: BaseViewModel? = null

    override fun initView() {
        binding.btnUpdate.setOnClickListener(::onClick)
        binding.btnLogout.setOnClickListener(::onClick)
    }

    override fun initObservers() {
    }

    override fun fetchInitialData() {
    }

    override fun finishActivity() {
    }

    /**
     * Back closes every activity in the task instead of returning to the previous screen, so the
     * app behind this one stays unreachable.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnUpdate -> goToStore()
            // Logout leaves the app entirely, the same as back.
            R.id.btnLogout -> finishAffinity()
        }
    }

    private fun goToStore() {
        // As HomeActivity's update dialog: the store app's listing, else the same listing on the web.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater) =
        ActivityForceUpdateAppBinding.inflate(inflater)

    override fun onError(errorMessage: ErrorMessage) {
    }

    override fun onLoading(isLoading: Boolean) {
    }
}
