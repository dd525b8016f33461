/*
 * Sends a report on a customer, made of a reason id and optional text, through the repository. It
 * signals success by posting Unit to reportSent.
 */
package org.aldenex.queroteconhecer.screen.report.additionalinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.report.Report
import retrofit2.HttpException

class ReportAdditionalInformationViewModel(
  private val repository: ReportAdditionalInformationContract.Repository
) :
  BaseViewModel(),
  ReportAdditionalInformationContract.ViewModel {

  private val mReportSent = MutableLiveData<Unit>()
  override val reportSent: LiveData<Unit> get() = mReportSent

  override fun sendReport(
    reasonId: Int?, customerId: String?, additionalInfo: String?
  ) = launchWithLoading {
    // If the reason is missing or the customer id is null or empty, the call ends without sending
    // or posting anything.
    if (reasonId == null || customerId.isNullOrEmpty()) return@launchWithLoading
    val report = Report(reasonId, additionalInfo)
    val response = repository.sendReport(customerId, report)
    // A refused report is an error, not a sent one.
    if (response?.isSuccessful == false) throw HttpException(response)
    // postValue works from any thread. A null response also reaches this line, because null ==
    // false is false.
    mReportSent.postValue(Unit)
  }
}
