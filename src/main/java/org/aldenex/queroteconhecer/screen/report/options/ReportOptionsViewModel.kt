/*
 * Fetches report reasons from the repository inside launchWithLoading and exposes only the
 * response's data list as read-only LiveData for the screen to observe.
 */
package org.aldenex.queroteconhecer.screen.report.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.report.ReportReason

class ReportOptionsViewModel(private val repository: ReportOptionsContract.Repository) :
    BaseViewModel(), ReportOptionsContract.ViewModel {

    private val mReportReasons = MutableLiveData<List<ReportReason>>()

    override fun fetchReportReasons() {
        launchWithLoading {
            val response = repository.fetchReportReasons()
            // postValue delivers the list on the main thread, whatever thread this coroutine block
            // runs on.
            mReportReasons.postValue(response.data)
        }
    }

    override val reportReasons: LiveData<List<ReportReason>> get() = mReportReasons
}
