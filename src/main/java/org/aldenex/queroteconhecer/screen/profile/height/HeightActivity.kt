/*
 * Lets the user edit the height of a User passed in through the "user" intent extra. The User goes
 * to HeightViewModel, and its height is shown in edtHeight. Save parses the field to an integer
 * and hands it to the view model. The view model then posts an updated user and a close signal,
 * and closing returns both values in a result bundle. While loading, a progress overlay is shown
 * and Save is disabled.
 */
package org.aldenex.queroteconhecer.screen.profile.height

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityHeightBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivityResult

class HeightActivity : BaseActivity<ActivityHeightBinding>() {

    override val viewModel by viewModel<HeightViewModel>()

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityHeightBinding {
        return ActivityHeightBinding.inflate(inflater)
    }

    override fun onError(errorMessage: ErrorMessage) {
    }

    override fun onLoading(isLoading: Boolean) {
        binding.apply {
            progressBar.isVisible = isLoading
            vwForeground.isVisible = isLoading
            btnSave.isEnabled = !isLoading
        }
    }

    override fun fetchInitialData() {
        // Without a "user" extra nothing is set, so the field stays empty and saving changes
        // nothing.
        intent.getParcelableExtra<User>("user")?.let {
            viewModel.setUser(it)
        }
    }

    override fun finishActivity() {
    }

    override fun initObservers() {
        viewModel.userFetched.observe(this) { onUserFetched(it) }
        // The close signal arrives after the updated user, so the user returned on close already
        // has the new height.
        viewModel.closeActivity.observe(this) { onCloseRequested(it) }
    }

    override fun initView() {
        setToolbar(binding.includeToolbar.toolbar)
            .title(org.aldenex.queroteconhecer.R.string.empty)
            .displayHome(true)
            .icon(org.aldenex.queroteconhecer.R.drawable.ic_back)
            .builder()

        binding.apply {
            btnSave.setOnClickListener {
                onSaveClicked()
            }
        }

    }


    @SuppressLint("SetTextI18n")
    private fun onUserFetched(user: User) {
        // For example, a height of 75 is shown as "075", while 180 is shown unchanged.
        user.height?.let {
            // Heights below 100 get a leading zero
            binding.edtHeight.setText(
                (if (it.toInt() < 100) "0$it" else it).toString())
        }
    }

    private fun onCloseRequested(unit: Unit) {
        onBackPressed()
    }

    private fun onSaveClicked() {
        // The decimal separator is stripped before parsing
        val parseToInt = if (!binding.edtHeight.text.isNullOrEmpty())
            // For example, "1.75" becomes "175" and is saved as 175.
            binding.edtHeight.text.toString().replace(".", "").toInt()
        else 0
        // An empty field is sent as 0.
        viewModel.save(parseToInt)
    }

    /**
     * Builds the screen's result from the view model's current values, so both the back button and
     * a finished save return the latest user.
     */
    override fun onBackPressed() {
        val bundle = Bundle()
        bundle.putParcelable("user", viewModel.userFetched.value)
        bundle.putString("user_updated", viewModel.userUpdated.value)
        closeActivityResult(bundle, ActivityAnimation.TRANSLATE_RIGHT)
    }

}
