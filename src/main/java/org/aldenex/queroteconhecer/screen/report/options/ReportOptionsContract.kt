/*
 * Pairs a repository that suspends to fetch the reasons response with a view model that starts the
 * fetch and exposes reasons as LiveData.
 */
package org.aldenex.queroteconhecer.screen.report.options

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.report.ReportReason
import org.aldenex.queroteconhecer.model.domain.report.ReportReasonResponse

interface ReportOptionsContract {
  interface Repository {
    suspend fun fetchReportReasons(): ReportReasonResponse
  }

  interface ViewModel : BaseContract.ViewModel {
    fun fetchReportReasons()
    val reportReasons: LiveData<List<ReportReason>>
  }
}
