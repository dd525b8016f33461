/*
 * Supplies the tutorial pages by returning the resource helper's result directly, with no caching
 * or mapping.
 */
package org.aldenex.queroteconhecer.screen.filter.tutorial

import org.aldenex.queroteconhecer.helper.dataresource.DataResourceHelper

class FilterTutorialRepository(
    private val resourceHelper: DataResourceHelper
) : FilterTutorialContract.Repository {

    override suspend fun fetchTutorial() =
        resourceHelper.fetchFilterTutorials()
}
