/*
 * Implements the report-options repository contract by passing the report-reasons fetch straight
 * to the API helper, with no caching or mapping.
 */
package org.aldenex.queroteconhecer.screen.report.options

import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.report.ReportReasonResponse

class ReportOptionsRepository(private val apiHelper: ApiHelper) : ReportOptionsContract.Repository {

    override suspend fun fetchReportReasons(): ReportReasonResponse =
        apiHelper.fetchReportReasons()
}
