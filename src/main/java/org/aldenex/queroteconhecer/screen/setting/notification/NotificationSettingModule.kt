/*
 * Registers NotificationsSettingViewModel with Koin so the settings fragment can obtain it.
 */
package org.aldenex.queroteconhecer.screen.setting.notification

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notificationSettingModule = module {

    viewModel { NotificationsSettingViewModel() }
}
