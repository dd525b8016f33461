/*
 * Loads the tutorial list from the repository and exposes it as LiveData for the activity to
 * observe.
 */
package org.aldenex.queroteconhecer.screen.filter.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.tutorial.Tutorial

class FilterTutorialViewModel(
    private val repository: FilterTutorialContract.Repository
) :
    BaseViewModel(),
    FilterTutorialContract.ViewModel {

    override val tutorialsFetched: MutableLiveData<List<Tutorial>> = MutableLiveData()

    override fun fetchTutorial() {
        // postValue works from any thread, so the result can be published from inside the
        // coroutine whatever dispatcher it runs on.
        launchWithLoading { tutorialsFetched.postValue(repository.fetchTutorial()) }
    }
}
