/*
 * Holds the fetched page for the pages screen. fetchPages runs the repository call inside
 * launchWithLoading and posts the result, null included, to mPage, and getPage exposes that value
 * to observers as read-only LiveData.
 */
package org.aldenex.queroteconhecer.screen.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.page.Page

class PagesViewModel(private val repository: PagesContract.Repository) :
    BaseViewModel(), PagesContract.ViewModel {

    private val mPage = MutableLiveData<Page?>()

    override fun fetchPages(slug: String?) {
        launchWithLoading {
            // postValue can be called from any thread; if several values are posted before
            // delivery, observers see only the last.
            mPage.postValue(repository.fetchPages(slug))
        }
    }

    override fun getPage(): LiveData<Page?> {
        return mPage
    }

}
