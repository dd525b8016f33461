/*
 * Declares the two sides of the swipe screen. The view model exposes state and signals as LiveData
 * and accepts swipe, drag, rewind and button events. The repository offers suspend calls for like
 * actions, location, paging, the tutorial flag, the profile, stickers and like blocking.
 * HomePretenderFragment observes every LiveData here and forwards card events to the view model.
 */
package org.aldenex.queroteconhecer.screen.home.pretender

import android.location.Location
import androidx.lifecycle.LiveData
import com.google.android.gms.common.api.ResolvableApiException
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.action.ActionResponse
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.stickers.SendSticker
import org.aldenex.queroteconhecer.model.domain.store.CustomerPackage
import org.aldenex.queroteconhecer.model.domain.store.ShowcaseType
import org.aldenex.queroteconhecer.model.domain.user.User

interface HomePretenderContract {

    interface ViewModel : BaseContract.ViewModel {
        val user: LiveData<User?>
        val pretendersFetched: LiveData<List<Pretender>>
        /**
         * A Unit-typed stream carries no data. Each emission is a signal the fragment acts on,
         * such as showing the empty view or fading a swipe icon.
         */
        val noPretendersFetched: LiveData<Unit>
        val showMatch: LiveData<Pretender>
        val showRightIcon: LiveData<Unit>
        val showLeftIcon: LiveData<Unit>
        val hideSwipeIcon: LiveData<Unit>
        val reverseSwipeFromLeft: LiveData<Unit>
        val reverseSwipeFromRight: LiveData<Unit>
        val reverseSwipeFromTop: LiveData<Unit>
        val reverseSwipeFromBottom: LiveData<Unit>
        /**
         * Carries how many cards to rewind at once; the fragment passes the value to rewindMany.
         */
        val reverseManyCards: LiveData<Int>
        val showTutorial: LiveData<Boolean>
        val customerPackages: LiveData<List<CustomerPackage>>
        val resourceAccess: LiveData<ShowcaseType>
        val sendSticker: LiveData<Unit>
        /**
         * The fragment uses this exception to start the location settings resolution, either
         * directly or from a snackbar action.
         */
        val alertGps: LiveData<ResolvableApiException>

        fun fetchData()
        fun onSwipedToLeft(pretender: Pretender?)
        fun onSwipedToRight(pretender: Pretender?)
        fun onReverseButtonClicked()
        fun onSwipedToTop(pretender: Pretender?)
        fun onCardAppeared()
        fun sendSticker(stikerSelected: Int, pretender: Pretender?)
        fun fetchPretenders()
        fun refreshPretenders()
        fun refreshUser()
        /**
         * ratio is the drag ratio the card stack reports. The fragment calls these two only for
         * right and left drags.
         */
        fun onSwipingToLeft(ratio: Float)
        fun onSwipingToRight(ratio: Float)
        fun onCardRewound()
        fun onCardSwipeCanceled()
        /**
         * Receives the layout manager's child count after each swipe; the count is null when no
         * manager exists.
         */
        fun setCardsCount(cardsCount: Int?)
        fun blockLike(customerId: String, block: Boolean)
    }

    interface Repository {
        /**
         * like and superLike may return null; dislike returns nothing.
         */
        suspend fun like(customerId: String?): ActionResponse?
        suspend fun superLike(customerId: String?): ActionResponse?
        suspend fun dislike(customerId: String?)
        /**
         * Both location fetches may return null.
         */
        suspend fun fetchLastLocation(): Location?
        suspend fun fetchCurrentLocation(): Location?
        suspend fun saveLastLocation(location: Location)
        fun showTutorial(): Boolean
        /**
         * Page bookkeeping. saveLastPage accepts null, while getLastPage returns a plain Int.
         */
        fun saveLastPage(page: Int?)
        fun getLastPage(): Int
        fun clearLastPage()
        fun updateTutorialShowed()
        suspend fun fetchUserProfile(): User?
        suspend fun fetchPretenders(
            nextPageIndex: Int,
            latitude: Double?,
            longitude: Double?,
            appVersion: String?
        ): List<Pretender>?
        suspend fun sendSticker(sendSticker: SendSticker)
        /**
         * The fragment passes block as the negation of the pretender's current likedBlock,
         * treating null as false.
         */
        suspend fun blockLike(customerId: String, block: Boolean)
    }

}
