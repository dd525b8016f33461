/*
 * Koin wiring for the member-record step. The view model gets the image picker and a repository,
 * and because the repository is a factory, each resolution builds a new instance over ApiHelper.
 */
package org.aldenex.queroteconhecer.screen.register.memberrecord

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.helper.imagepicker.ImagePickerHelper

val registerMemberRecordModule: Module = module {

    viewModel {
        RegisterMemberRecordViewModel(
            get<ImagePickerHelper>(), get<RegisterMemberRecordContract.Repository>()
        )
    }
    factory<RegisterMemberRecordContract.Repository> {
        RegisterMemberRecordRepository(
            get<ApiHelper>()
        )
    }
}
