/*
 * Marker interfaces for the force-update screen; neither adds any members.
 */
package org.aldenex.queroteconhecer.screen.forceUpdateApp

import org.aldenex.queroteconhecer.base.BaseContract

interface ForceUpdateAppContract {
    interface ViewModel : BaseContract.ViewModel

    interface Repository
}
