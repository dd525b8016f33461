/*
 * Defines the contract for sending a report about a customer: the repository returns a nullable
 * Retrofit response, and the view model accepts nullable inputs.
 */
package org.aldenex.queroteconhecer.screen.report.additionalinformation

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.report.Report
import retrofit2.Response

interface ReportAdditionalInformationContract {

    interface Repository {
        suspend fun sendReport(customerId: String, report: Report): Response<Void>?
    }

    interface ViewModel : BaseContract.ViewModel {

        /**
         * Carries no data and only signals that a report was sent.
         */
        val reportSent: LiveData<Unit>

        fun sendReport(reasonId: Int?, customerId: String?, additionalInfo: String?)
    }
}
