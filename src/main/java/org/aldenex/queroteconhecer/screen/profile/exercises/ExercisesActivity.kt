/*
 * Screen where the user picks one exercise and saves it to their profile. The user arrives as the
 * "user" extra and is passed to the view model, which loads the exercise list. Each new list
 * replaces the spinner adapter and reselects the user's current exercise. Save sends the selected
 * Exercise to the view model. When closeActivity emits, the activity takes the same path as
 * pressing back and returns the fetched user and the update text to the caller.
 */
package org.aldenex.queroteconhecer.screen.profile.exercises

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityExercisesBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.exercise.Exercise
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivityResult

class ExercisesActivity : BaseActivity<ActivityExercisesBinding>() {

    override val viewModel: ExercisesViewModel by viewModel()

    private fun setInitialValue(user: User) {
        user.exercises?.let {
            // Selects the user's exercise by its index in the loaded list, or position 0 when no
            // list has been loaded yet.
            binding.selectExercise.setSelection(viewModel.exercisesLiveData.value?.indexOf(it) ?: 0)
        }
    }

    override fun fetchInitialData() {
        // Without a "user" extra, no data is requested and the spinner stays empty.
        intent.getParcelableExtra<User>("user")?.let { viewModel.getData(it) }
    }

    override fun initObservers() {
        viewModel.exercisesLiveData.observe(this) {
            binding.selectExercise.adapter = ExerciseAdapter(this, it)
            // Runs again after every new adapter, so the user's saved choice is shown in each
            // freshly loaded list.
            viewModel.userFetched.value?.let { setInitialValue(it) }
        }

        viewModel.closeActivity.observe(this) {
            onBackPressed()
        }
    }

    override fun finishActivity() {}

    override fun initView() {
        setToolbar(binding.includeToolbar.toolbar)
            .title(R.string.empty)
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()

        binding.btnSave.setOnClickListener {
            // Nothing is sent when the spinner has no selected item.
            binding.selectExercise.selectedItem?.let { exercise ->
                exercise as Exercise
                viewModel.save(exercise)
            }
        }
    }

    override fun onBackPressed() {
        val bundle = Bundle().apply {
            // The user and the update text are returned even when they are null.
            putParcelable("user", viewModel.userFetched.value as Parcelable?)
            putString("user_updated", viewModel.userUpdated.value)
        }
        closeActivityResult(bundle, ActivityAnimation.TRANSLATE_RIGHT)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityExercisesBinding =
        ActivityExercisesBinding.inflate(inflater)

    override fun onError(errorMessage: ErrorMessage) {}

    override fun onLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.vwForeground.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Save stays disabled until loading ends, so it cannot be pressed while a request is
        // running.
        binding.btnSave.isEnabled = !isLoading
    }
}
