/*
 * Declares what the hometown view model exposes to the activity and what its repository provides.
 * The view model publishes results as LiveData that the activity observes, and it takes searches,
 * a selected place name and a save request as calls. The repository offers suspend functions to
 * read, store and update the user profile.
 */
package org.aldenex.queroteconhecer.screen.profile.hometown

import androidx.lifecycle.LiveData
import com.google.android.libraries.places.api.net.PlacesClient
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.place.Place
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User

interface HometownContract {
    interface ViewModel : BaseContract.ViewModel {
        val places: LiveData<List<Place>>
        val placeSelected: LiveData<String>
        val userFetched: LiveData<User>
        val userUpdated: LiveData<String>
        val closeActivity: LiveData<Unit>

        fun setUser(user: User)
        fun searchCity(placesClient: PlacesClient, query: String)
        fun setPlaceSelected(place: String)
        fun save(clear: Boolean)
        suspend fun fetchUserProfile(): User?
    }

    interface Repository {
        suspend fun fetchUserProfile(): User?
        suspend fun saveUserProfile(user: User)
        suspend fun updateUserProfile(updateUser: UpdateUser, userId: String): UpdateUserResponse?
    }
}
