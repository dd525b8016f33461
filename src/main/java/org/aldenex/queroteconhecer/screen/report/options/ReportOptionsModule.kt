/*
 * Registers Koin factories, so each request builds a new ReportOptionsViewModel whose repository
 * wraps ApiHelper.
 */
package org.aldenex.queroteconhecer.screen.report.options

import org.koin.dsl.module
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper

val reportOptionsModule = module {
  factory {
    ReportOptionsViewModel(
      repository = get()
    )
  }
  factory<ReportOptionsContract.Repository> { ReportOptionsRepository(get<ApiHelper>()) }
}
