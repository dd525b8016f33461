/*
 * Checks for a store update and reports the outcome through one of two callbacks. Update info
 * arrives asynchronously, and only an available immediate update makes it hook a result callback
 * onto the activity and start the update flow.
 */
package org.aldenex.queroteconhecer.helper.appupdate

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import org.aldenex.queroteconhecer.base.BaseActivity

class AppUpdateHelperImpl(
    private val context: Context,
    private val activity: BaseActivity<*>?
) :
    AppUpdateHelper {

    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
    val fakeAppUpdateManager = FakeAppUpdateManager(context)

    override fun checkAppUpdateInfo(onUpdateSuccess: () -> Unit, onUpdateFailed: () -> Unit) {
        val taskAppUpdateManager = appUpdateManager.appUpdateInfo

        taskAppUpdateManager.addOnSuccessListener { appUpdateInfo ->
            val updateAvailability = appUpdateInfo.updateAvailability()

            // Flexible-only or absent updates skip the flow and count as success.
            if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                if (activity != null) {
                    // Set before the flow starts. Results with other request codes are ignored,
                    // and any code but RESULT_OK, such as a cancel, counts as failure.
                    activity.onResultCallback = { requestCode, resultCode, data ->
                        if (requestCode == REQUEST_CODE_APP_UPDATE) {
                            if (resultCode == Activity.RESULT_OK) {
                                onUpdateSuccess()
                            } else {
                                onUpdateFailed()
                            }
                        }
                    }

                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        REQUEST_CODE_APP_UPDATE
                    )
                } else {
                    // Without an activity the flow can't be launched, so the available update
                    // counts as failed.
                    onUpdateFailed()
                }
            } else {
                onUpdateSuccess()
            }
        }.addOnFailureListener {
            // A failed info request is treated like having no update.
            onUpdateSuccess()
        }
    }

    companion object {
        /**
         * Ties the update flow's result to this helper's callback.
         */
        const val REQUEST_CODE_APP_UPDATE = 559
    }

}
