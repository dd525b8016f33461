/*
 * Waits one second, then acts on whichever profile view was clicked. Seven field ids (height,
 * hometown, profession, schooling, languages, exercises, children) each open their own editing
 * activity. Each one passes the fetched user as the "user" extra and starts for a result with a
 * left-slide transition. Three other ids instead call dialog or display methods on
 * ProfileActivity. The function suspends, so callers must run it in a coroutine scope, and it
 * reads the view model only after the wait.
 */
package org.aldenex.queroteconhecer.screen.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.delay
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.screen.profile.children.ChildrenActivity
import org.aldenex.queroteconhecer.screen.profile.exercises.ExercisesActivity
import org.aldenex.queroteconhecer.screen.profile.height.HeightActivity
import org.aldenex.queroteconhecer.screen.profile.hometown.HometownActivity
import org.aldenex.queroteconhecer.screen.profile.languages.LanguagesActivity
import org.aldenex.queroteconhecer.screen.profile.profession.ProfessionActivity
import org.aldenex.queroteconhecer.screen.profile.schooling.SchoolingActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.getAnimation

// Handles a click on the profile screen after a one-second delay
suspend fun handleClickAfterDelay(view: View, activity: ProfileActivity) {
    // If the calling coroutine is cancelled during this wait, delay throws CancellationException
    // and no screen or dialog is opened.
    delay(1_000)
    // The when is used as a statement with no else branch, so an id not listed here does nothing.
    when (view.id) {
        R.id.txtHeight -> {
            Intent(activity, HeightActivity::class.java).apply {
                putExtras(Bundle().also {
                    // The value is read after the delay, so it reflects whatever the LiveData
                    // holds at that moment; if nothing has been fetched yet it is null and a null
                    // extra is stored.
                    it.putParcelable("user", activity.viewModel.userFetched.value)
                })
                // All seven editors use request code 124, so the activity's result handler cannot
                // tell by the code alone which editor returned.
                ActivityCompat.startActivityForResult(activity, this, 124, null)
                // The returned array is indexed as enter animation at 0 and exit animation at 1,
                // the order overridePendingTransition expects.
                val animation = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
                // The override must come right after starting the activity so it applies to this
                // transition rather than the next one.
                activity.overridePendingTransition(animation[0], animation[1])
            }
        }
        R.id.txtHometown -> {
            Intent(activity, HometownActivity::class.java).apply {
                putExtras(Bundle().also {
                    it.putParcelable("user", activity.viewModel.userFetched.value)
                })
                ActivityCompat.startActivityForResult(activity, this, 124, null)
                val animation = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
                activity.overridePendingTransition(animation[0], animation[1])
            }
        }
        R.id.txtProfession -> {
            Intent(activity, ProfessionActivity::class.java).apply {
                putExtras(Bundle().also {
                    it.putParcelable("user", activity.viewModel.userFetched.value)
                })
                ActivityCompat.startActivityForResult(activity, this, 124, null)
                val animation = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
                activity.overridePendingTransition(animation[0], animation[1])
            }
        }
        R.id.txtSchooling -> {
            Intent(activity, SchoolingActivity::class.java).apply {
                putExtras(Bundle().also {
                    it.putParcelable("user", activity.viewModel.userFetched.value)
                })
                ActivityCompat.startActivityForResult(activity, this, 124, null)
                val animation = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
                activity.overridePendingTransition(animation[0], animation[1])
            }
        }
        R.id.txtLanguages -> {
            Intent(activity, LanguagesActivity::class.java).apply {
                putExtras(Bundle().also {
                    it.putParcelable("user", activity.viewModel.userFetched.value)
                })
                ActivityCompat.startActivityForResult(activity, this, 124, null)
                val animation = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
                activity.overridePendingTransition(animation[0], animation[1])
            }
        }
        R.id.txtExercises -> {
            Intent(activity, ExercisesActivity::class.java).apply {
                putExtras(Bundle().also {
                    it.putParcelable("user", activity.viewModel.userFetched.value)
                })
                ActivityCompat.startActivityForResult(activity, this, 124, null)
                val animation = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
                activity.overridePendingTransition(animation[0], animation[1])
            }
        }
        R.id.txtChildren -> {
            Intent(activity, ChildrenActivity::class.java).apply {
                putExtras(Bundle().also {
                    it.putParcelable("user", activity.viewModel.userFetched.value)
                })
                ActivityCompat.startActivityForResult(activity, this, 124, null)
                val animation = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
                activity.overridePendingTransition(animation[0], animation[1])
            }
        }
        R.id.txtInterest -> activity.showInterest()
        R.id.cvDisapprovedWarning -> {
            // getUser() may return null, in which case null is passed on as the comments.
            activity.showDisapproveDialog(activity.viewModel.getUser()?.reportComments)
        }
        // The genre choices come from a string array resource, and the clicked view is passed
        // along with them.
        R.id.txtGenre -> activity.showDialogChoice(
            R.string.genre,
            activity.resources.getStringArray(R.array.genre).toList(),
            view
        )
    }
}
