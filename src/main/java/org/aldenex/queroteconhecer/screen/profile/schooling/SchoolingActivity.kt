/*
 * Shows a list of educational stages, lets the user pick one and save the choice. The user arrives
 * as a parcelable intent extra and is handed to the view model, then getData loads the stages.
 * Clicks on stages go to the view model, and its LiveData redraws the adapter. When closeActivity
 * emits, the activity returns the current user and the update text to its caller as a result.
 */
package org.aldenex.queroteconhecer.screen.profile.schooling

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivitySchoolingBinding
import org.aldenex.queroteconhecer.model.domain.education.EducationalStage
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivityResult

class SchoolingActivity : BaseActivity<ActivitySchoolingBinding>() {

  override val viewModel : SchoolingViewModel by viewModel()

  /**
   * A tap does not mark the row here; the highlight changes only after selectedItemState emits the
   * new stage.
   */
  private val adapter = SchoolingAdapter(this, object : StageListener {
    override fun onClick(stage: EducationalStage) {
      viewModel.setSelectedItem(stage)
    }
  })

  override fun fetchInitialData() {
    // setUser runs before getData; with no "user" extra the view model is given no user.
    intent.getParcelableExtra<User>("user")?.let { viewModel.setUser(it) }
    viewModel.getData()
  }

  override fun initObservers() {
    with(viewModel) {
      // Each of these two observers redraws with the latest value of the other stream, so the
      // highlight still shows whichever arrives first.
      educationalStagesFetched.observe(this@SchoolingActivity) {
        adapter.updateItems(it, selectedItemState.value)
      }

      selectedItemState.observe(this@SchoolingActivity) {
        adapter.updateItems(educationalStagesFetched.value.orEmpty(), it)
      }
      closeActivity.observe(this@SchoolingActivity) { onBackPressed() }
    }
  }

  override fun onError(errorMessage: ErrorMessage) {}

  override fun initView() {
    with(binding){
      includeToolbar.toolbar.let { toolbar ->
        setToolbar(toolbar)
            .title(R.string.empty)
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()
      }
      rvStages.let { rv ->
        rv.layoutManager = LinearLayoutManager(this@SchoolingActivity, LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter
      }

      btnSave.setOnClickListener { viewModel.save() }
    }
  }

  /**
   * LiveData values are null if nothing was fetched or updated, so the caller may receive null
   * extras.
   */
  override fun onBackPressed() {
    val bundle = Bundle().apply {
      putParcelable("user", viewModel.userFetched.value)
      putString("user_updated", viewModel.userUpdated.value)
    }
    closeActivityResult(bundle, ActivityAnimation.TRANSLATE_RIGHT)
  }

  override fun onLoading(isLoading: Boolean) {
    with(binding){
      progressBar.isVisible = isLoading
      vwForeground.isVisible = isLoading
      btnSave.isEnabled = !isLoading
    }
  }

  override fun finishActivity() {}

  override fun onCreateViewBinding(inflater: LayoutInflater): ActivitySchoolingBinding = ActivitySchoolingBinding.inflate(inflater)

}
