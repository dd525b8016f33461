/*
 * Registers a Koin module that builds the repository from ApiHelper and injects it into the view
 * model used by the fragment.
 */
package org.aldenex.queroteconhecer.screen.report.additionalinformation

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper

val reportAdditionalInformationModule = module {

    // factory creates a new repository each time one is requested.
    factory<ReportAdditionalInformationContract.Repository> { ReportAdditionalInformationRepository(get<ApiHelper>()) }

    viewModel { ReportAdditionalInformationViewModel(get<ReportAdditionalInformationContract.Repository>()) }

}
