/*
 * Builds the settings Koin module, binding SettingViewModel and a per-request SettingRepository
 * that receives the passed Activity plus five dependencies Koin resolves.
 */
package org.aldenex.queroteconhecer.screen.setting

import android.app.Activity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun getSettingModule(activity: Activity) = module {

    viewModel { SettingViewModel(get()) }

    factory<SettingContract.Repository> {
        SettingRepository(
            activity,
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

}
