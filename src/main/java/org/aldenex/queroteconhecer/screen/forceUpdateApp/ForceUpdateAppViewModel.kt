/*
 * View model for the force-update screen; it adds nothing to BaseViewModel.
 */
package org.aldenex.queroteconhecer.screen.forceUpdateApp

import org.aldenex.queroteconhecer.base.BaseViewModel

class ForceUpdateAppViewModel :
    BaseViewModel(),
    ForceUpdateAppContract.ViewModel
