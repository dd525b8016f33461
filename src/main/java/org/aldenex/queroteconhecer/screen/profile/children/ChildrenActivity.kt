/*
 * Lets the user pick an about-children option for the User passed in the intent under "user".
 * fetchInitialData hands that user to ChildrenViewModel. When optionsLiveData emits, the spinner
 * gets a ChildrenAdapter and is preselected from userFetched. Save sends the selected item to the
 * view model. An emission on closeActivity goes through onBackPressed, which returns the fetched
 * user and the "user_updated" string as the activity result.
 */
package org.aldenex.queroteconhecer.screen.profile.children

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityChildrenBinding
import org.aldenex.queroteconhecer.model.domain.children.AboutChildren
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivityResult

class ChildrenActivity : BaseActivity<ActivityChildrenBinding>() {

    override val viewModel: ChildrenViewModel by viewModel()

    override fun onCreateViewBinding(inflater: LayoutInflater) =
        ActivityChildrenBinding.inflate(inflater)

    override fun fetchInitialData() {
        // Without a "user" extra, getData is never called.
        intent.getParcelableExtra<User>("user")?.let {
            viewModel.getData(it)
        }
    }

    override fun initObservers() {
        viewModel.optionsLiveData.observe(this) { onOptionsLoaded(this, it) }
        viewModel.closeActivity.observe(this) { onCloseRequested(this, it) }
    }

    private fun onOptionsLoaded(activity: ChildrenActivity, list: List<AboutChildren>) {
        activity.binding.selectAboutChildren.apply {
            adapter = ChildrenAdapter(activity, list)
        }

        // Preselection happens only after the adapter is attached, because setSelection indexes
        // into that list. If userFetched has no value yet, the spinner stays on its first item.
        activity.viewModel.userFetched.value?.let(activity::setInitialValue)
    }

    private fun setInitialValue(user: User) {
        // indexOf matches by AboutChildren equality. The fallback 0 applies only when the options
        // list itself is null.
        user.children?.let {
            binding.selectAboutChildren.setSelection(
                viewModel.optionsLiveData.value?.indexOf(it) ?: 0
            )
        }
    }

    private fun onCloseRequested(activity: ChildrenActivity, unit: Unit) =
        activity.onBackPressed()

    override fun initView() {
        setToolbar(binding.includeToolbar.toolbar)
            .title(R.string.empty)
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()

        binding.btnSave.setOnClickListener { onSaveClicked(this, it) }
    }

    private fun onSaveClicked(activity: ChildrenActivity, view: View) {
        // The spinner holds AboutChildren items once onOptionsLoaded has set ChildrenAdapter;
        // before that nothing is selected and nothing is saved.
        val item = activity.binding.selectAboutChildren.selectedItem as? AboutChildren ?: return
        activity.viewModel.save(item)
    }

    override fun finishActivity() {
    }

    /**
     * This does not call super. It always finishes through closeActivityResult with a
     * right-translate animation, and both bundle values may be null.
     */
    override fun onBackPressed() {
        Bundle().let {
            it.putParcelable(
                "user",
                viewModel.userFetched.value
            )

            it.putString(
                "user_updated",
                viewModel.userUpdated.value
            )
            this.closeActivityResult(it, ActivityAnimation.TRANSLATE_RIGHT)
        }
    }

    /**
     * The foreground view and the disabled save button keep input from reaching the form while a
     * request runs.
     */
    override fun onLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
        binding.vwForeground.isVisible = isLoading
        binding.btnSave.isEnabled = !isLoading
    }

    override fun onError(errorMessage: ErrorMessage) {
    }
}
