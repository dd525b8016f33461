/*
 * Edits a user's profession. The User arrives as the "user" intent extra and goes to the view
 * model, whose userFetched fills the text field. Save sends the typed text to the view model,
 * which updates the user and fires closeActivity. That event and the back button both end in
 * onBackPressed, which returns the current user and the userUpdated value to the caller in a
 * result bundle.
 */
package org.aldenex.queroteconhecer.screen.profile.profession

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityProfessionBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivityResult

class ProfessionActivity : BaseActivity<ActivityProfessionBinding>() {
    override val viewModel: ProfessionViewModel by viewModel()

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityProfessionBinding =
        ActivityProfessionBinding.inflate(inflater)

    override fun fetchInitialData() {
        // If the extra is absent, setUser is never called, so the field stays blank and save posts
        // nothing.
        intent.getParcelableExtra<User>("user")?.let { viewModel.setUser(it) }
    }

    override fun initObservers() {
        viewModel.userFetched.observe(this) { user ->
            with(binding) {
                edtProfession.setText(user.profession)
            }
        }

        viewModel.closeActivity.observe(this) {
            // Reuses the back path, so saving and leaving by back return the same kind of result
            // bundle.
            onBackPressed()
        }
    }

    override fun initView() {
        setToolbar(binding.includeToolbar.toolbar).title(R.string.empty).displayHome(true)
            .icon(R.drawable.ic_back).builder()

        with(binding) {
            btnSave.setOnClickListener {
                viewModel.save(edtProfession.text.toString())
            }
        }
    }

    /**
     * While loading, the progress bar and foreground overlay are shown and Save is disabled, so a
     * second save cannot start.
     */
    override fun onLoading(isLoading: Boolean) {
        with(binding) {
            progressBar.isVisible = isLoading
            vwForeground.isVisible = isLoading
            btnSave.isEnabled = isLoading.not()
        }
    }

    override fun onError(errorMessage: ErrorMessage) {

    }

    override fun finishActivity() {

    }

    /**
     * The caller always gets the latest user, edited or not, under "user", and userUpdated under
     * "user_updated". The caller must read these same keys.
     */
    override fun onBackPressed() {
        val bundle = Bundle().apply {
            putParcelable(
                "user",
                viewModel.userFetched.value
            )
            putString("user_updated", viewModel.userUpdated.value)
        }

        closeActivityResult(bundle, ActivityAnimation.TRANSLATE_RIGHT)
    }
}
