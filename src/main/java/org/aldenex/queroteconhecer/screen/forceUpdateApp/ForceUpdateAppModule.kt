/*
 * Builds a Koin module that supplies a new ForceUpdateAppViewModel for the force-update screen.
 */
package org.aldenex.queroteconhecer.screen.forceUpdateApp

import android.app.Activity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun getForceUpdateAppModule(activity: Activity) = module {
    viewModel {
        ForceUpdateAppViewModel()
    }
}
