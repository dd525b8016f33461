/*
 * Declares the two roles for the filter tutorial: the view model triggers fetchTutorial and
 * publishes the repository's list through tutorialsFetched.
 */
package org.aldenex.queroteconhecer.screen.filter.tutorial

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.tutorial.Tutorial

interface FilterTutorialContract {

    interface ViewModel : BaseContract.ViewModel {

        val tutorialsFetched: LiveData<List<Tutorial>>

        fun fetchTutorial()
    }

    interface Repository {

        suspend fun fetchTutorial(): List<Tutorial>
    }
}
