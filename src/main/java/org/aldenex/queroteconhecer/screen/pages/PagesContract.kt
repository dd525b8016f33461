/*
 * Defines how the pages screen fits together: the view model fetches a page by slug and exposes
 * the result as LiveData, and the repository suspends and returns a Page or null.
 */
package org.aldenex.queroteconhecer.screen.pages

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.page.Page

interface PagesContract {

    interface Repository {
        suspend fun fetchPages(slug: String?): Page?
    }

    interface ViewModel: BaseContract.ViewModel {
        fun fetchPages(slug: String?)
        fun getPage(): LiveData<Page?>
    }
}
