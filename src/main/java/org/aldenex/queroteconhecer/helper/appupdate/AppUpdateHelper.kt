/*
 * Contract for an update check that reports success or failure through callbacks.
 */
package org.aldenex.queroteconhecer.helper.appupdate

interface AppUpdateHelper {
    fun checkAppUpdateInfo(onUpdateSuccess: () -> Unit, onUpdateFailed: () -> Unit)
}
