/*
 * Drives the hometown screen: it searches cities through the Places client, lists the predictions
 * and records the chosen hometown on the held user. A search posts loading as true, then the
 * success or failure listener fills the list or reports the error, and the completion listener
 * always clears loading. Choosing a place or saving copies the current user with the new hometown
 * and signals the screen to close; this needs a user already posted by fetchUserProfile or
 * setUser.
 */
package org.aldenex.queroteconhecer.screen.profile.hometown

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.place.Place
import org.aldenex.queroteconhecer.model.domain.user.User

/**
 * Places type filter that limits predictions to cities.
 */
private const val ONE_CITY = "(cities)"

class HometownViewModel(
    private val repository: HometownContract.Repository
) : BaseViewModel(), HometownContract.ViewModel {

    private val _userFetched =  MutableLiveData<User>()
    override val userFetched: LiveData<User>
        get() = _userFetched

    private val _placeSelected =  MutableLiveData<String>()
    override val placeSelected: LiveData<String>
        get() = _placeSelected
    private val _places =  MutableLiveData<List<Place>>()
    override val places: LiveData<List<Place>>
        get() = _places

    private val _closeActivity =  MutableLiveData<Unit>()
    override val closeActivity: LiveData<Unit>
        get() = _closeActivity

    private val _userUpdated =  MutableLiveData<String>()
    override val userUpdated: LiveData<String>
        get() = _userUpdated


    /**
     * A null result posts nothing and saves nothing; otherwise the user is published and stored
     * locally.
     */
    override suspend fun fetchUserProfile() =
        repository.fetchUserProfile()
            ?.apply {
                _userFetched.postValue(this)
                repository.saveUserProfile(this)
            }

    override fun save(clear: Boolean) {
        // Clearing saves an empty hometown; otherwise it saves the last selected place, or an
        // empty one if none was selected.
        saveHometown(if (clear) "" else placeSelected.value.orEmpty())
    }

    override fun searchCity(placesClient: PlacesClient, query: String) {
        // Create a new token for the autocomplete session.
        val token = AutocompleteSessionToken.newInstance()
        val request = FindAutocompletePredictionsRequest.builder()
            .setTypesFilter(listOf(ONE_CITY))
            .setSessionToken(token)
            .setQuery(query)
            .build()
        mutableLoading.postValue(true)
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { onPredictionsFetched(it) }
            .addOnFailureListener { onSearchFailed(it) }
            .addOnCompleteListener { onSearchCompleted(it) }
    }

    private fun onPredictionsFetched(response: FindAutocompletePredictionsResponse) {
        val list = mutableListOf<Place>()
        response.autocompletePredictions.forEach {
            // The full prediction text, with no highlight styling, becomes the place label.
            list.add(Place(it.placeId, it.getFullText(null).toString()))
        }
        _places.postValue(list)
    }

    private fun onSearchFailed(error: Exception) {
        (error as? ApiException)?.let {
            handleException(it)
        }
    }

    private fun onSearchCompleted(task: Task<FindAutocompletePredictionsResponse>) {
        mutableLoading.postValue(false)
    }

    override fun setPlaceSelected(place: String) {
        // Empties the suggestions before recording and saving the chosen place.
        _places.postValue(emptyList())
        _placeSelected.postValue(place)
        saveHometown(place)
    }

    override fun setUser(user: User) {
        _userFetched.postValue(user)
        // A stored hometown is preselected without saving it.
        user.hometown?.let { _placeSelected.postValue(it) }
    }

    private fun saveHometown(hometown: String) {
        launchWithLoading {
            // Without a fetched user nothing is posted and the screen stays open.
            userFetched.value?.let { user ->
                _userFetched.postValue(user.copy(hometown = hometown))
                _closeActivity.postValue(Unit)
            }
        }
    }

}
