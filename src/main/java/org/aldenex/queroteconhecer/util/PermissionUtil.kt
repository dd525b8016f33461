/*
 * Checks Android runtime permissions and asks for them where needed. The has methods collect the
 * permissions not yet held and pass them to ActivityCompat.requestPermissions under the caller's
 * request code. They then return false, so the caller waits for the system dialog; true means
 * nothing was requested. The is...Granted methods are meant for the result callback: the caller
 * passes the permissions and grantResults arrays it received. A named permission counts as granted
 * if it is held now or was granted in that answer.
 */
package org.aldenex.queroteconhecer.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionUtil {

    companion object {
        /**
         * Esta função verifica as permissões informadas. Se alguma não foi concedida e askIfNot for verdadeiro, as permissões que faltam são solicitadas.
         */
        fun hasPermission(activity: Activity, permissionRequestCode: Int, permissionsCheck: Array<out String>, askIfNot: Boolean = true): Boolean {

            // Collects only the permissions not yet held, so the request below names just those.
            var listPermisionsNeeded: MutableList<String> = ArrayList()

            for (permission in permissionsCheck) {

                val result = ContextCompat.checkSelfPermission(activity, permission)
                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermisionsNeeded.add(permission)
                }
            }

            // An empty list means every permission was held, and true is returned without asking;
            // if one of two permissions is missing, only that one is requested and false is
            // returned.
            if (listPermisionsNeeded.isNotEmpty() && askIfNot) {
                ActivityCompat.requestPermissions(activity, listPermisionsNeeded.toTypedArray(), permissionRequestCode)
                return false
            }

            return true
        }

        /**
         * Esta função verifica as permissões relacionadas ao local. Se as permissões não forem concedidas, uma nova solicitação de permissão é feita automaticamente.
         */
        fun hasLocatePermission(activity: Activity, permissionRequestCode: Int, askIfNot: Boolean = true) : Boolean {
            // Coarse and fine location are checked together, so a user who grants only coarse
            // location still leaves fine location to be requested here.
            val permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
            return hasPermission(activity, permissionRequestCode, permissions, askIfNot)
        }

        /**
         * Está função verifica e requisita permissão de notificação
         */
        fun hasNotificationPermission(activity: Activity, permissionRequestCode: Int, askIfNot: Boolean = true) : Boolean {
            // Notification permission is checked only from TIRAMISU on; on older versions the
            // method returns true without checking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                return hasPermission(activity, permissionRequestCode, permissions, askIfNot);
            }

            return true;
        }

        /**
         * Esta função verifica se as permissões relacionadas ao local foram concedidas.
         */
        fun isLocatePermissionGranted(activity: Activity, permissions: Array<out String>, grantResults: IntArray): Boolean {

            // Both location permissions must come out granted; one that was not in this request
            // still counts if it is already held, because isPermissionGranted checks current state
            // first.
            val isLocatePermissionCoarseGranted: Boolean =
                isPermissionGranted(
                    activity,
                    permissions,
                    grantResults,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            val isLocatePermissionFineGranted: Boolean =
                isPermissionGranted(
                    activity,
                    permissions,
                    grantResults,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )

            return (isLocatePermissionCoarseGranted && isLocatePermissionFineGranted)
        }

        /**
         * Esta função verifica as permissões relacionadas a storage. Se as permissões não forem concedidas, uma nova solicitação de permissão é feita automaticamente.
         */
        fun hasStoragePermission(activity: Activity, storagePermissionRequestCode: Int): Boolean {

            // This method takes no askIfNot flag, so anything missing is requested at once.
            var listPermisionsNeeded: MutableList<String> = ArrayList()

            // WRITE_EXTERNAL_STORAGE is checked only below Q and READ_EXTERNAL_STORAGE only below
            // TIRAMISU, so from TIRAMISU on the list stays empty and true is returned.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                listPermisionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                listPermisionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            if (!listPermisionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(
                    activity,
                    listPermisionsNeeded.toTypedArray(),
                    storagePermissionRequestCode
                )
                return false
            }

            return true
        }

        /**
         * Esta função verifica as permissões relacionadas a câmera. Se as permissões não forem concedidas, uma nova solicitação de permissão é feita automaticamente.
         */
        fun hasCameraPermission(activity: Activity, permissionRequestCode: Int): Boolean {

            // The media permission follows the SDK level: READ_MEDIA_IMAGES from TIRAMISU on,
            // READ_EXTERNAL_STORAGE before that; isCameraPermissionGranted makes the same choice
            // when reading the result.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES)
            }
            else {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            return hasPermission(activity, permissionRequestCode, permissions)

        }

        /**
         * Esta função verifica se as permissões relacionadas a câmera foram concedidas.
         */
        fun isCameraPermissionGranted(activity: Activity, permissions: Array<out String>, grantResults: IntArray): Boolean {

            val isCameraPermissionGranted: Boolean =
                isPermissionGranted(
                    activity,
                    permissions,
                    grantResults,
                    Manifest.permission.CAMERA
                )

            // Uses the same SDK split as hasCameraPermission, so it looks up the permission that
            // was actually requested.
            var isReadStorageGranted =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    isPermissionGranted(
                        activity,
                        permissions,
                        grantResults,
                        Manifest.permission.READ_MEDIA_IMAGES)
                }
                else {
                    isPermissionGranted(
                        activity,
                        permissions,
                        grantResults,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                }

            // For example, permissions [CAMERA, READ_MEDIA_IMAGES] with grantResults
            // [PERMISSION_GRANTED, PERMISSION_DENIED], and neither held before, give true and
            // false, so the result is false.
            return (isCameraPermissionGranted && isReadStorageGranted)
        }

        /**
         * Esta função verifica se a permissão foi concedida.
         */
        fun isPermissionGranted(
            activity: Activity,
            grantPermissions: Array<out String>,
            grantResults: IntArray,
            permission: String
        ): Boolean {
            // Current state is checked first, so a permission granted earlier counts even when it
            // is absent from this callback's arrays.
            if (ContextCompat.checkSelfPermission(
                    activity,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }

            // The arrays are parallel: the result for grantPermissions[i] is grantResults[i]. The
            // first match decides, and a permission that is neither held nor listed gives false.
            for (i in grantPermissions.indices) {
                if (permission == grantPermissions[i]) {
                    return grantResults[i] == PackageManager.PERMISSION_GRANTED
                }
            }
            return false
        }
    }
}
