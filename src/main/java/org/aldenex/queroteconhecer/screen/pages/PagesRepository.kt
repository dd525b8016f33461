/*
 * Fetches a page by handing the slug, null included, straight to ApiHelper and returning its
 * result unchanged.
 */
package org.aldenex.queroteconhecer.screen.pages

import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.page.Page

class PagesRepository(private val apiHelper: ApiHelper): PagesContract.Repository {

    override suspend fun fetchPages(slug: String?): Page? {
        return apiHelper.fetchPages(slug)
    }

}
