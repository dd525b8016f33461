/*
 * Forwards the report for a customer straight to ApiHelper. Callers get the raw Retrofit response,
 * so they must check its status themselves.
 */
package org.aldenex.queroteconhecer.screen.report.additionalinformation

import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.report.Report
import retrofit2.Response

class ReportAdditionalInformationRepository(private val apiHelper: ApiHelper) :
    ReportAdditionalInformationContract.Repository {
    override suspend fun sendReport(customerId: String, report: Report): Response<Void> = apiHelper.sendReport(customerId, report)
}
