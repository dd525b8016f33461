/*
 * Drives a swipe-card screen of pretenders. It fetches pages of pretenders from the repository,
 * queues each swipe with its direction, and sends likes, dislikes and super likes to the
 * repository one at a time, publishing every outcome to the view through LiveData. Swipe handlers
 * append to mPretendersToSend, and callAction sends the head of that queue. After a successful
 * send, the coroutine pops the head, and callNextActionOrFetchMorePretenders then sends the next
 * entry, reports that no pretenders are left, or fetches the next page. When a send fails, the
 * head swipe is reversed on screen and mIsSendingActions is released.
 */
package org.aldenex.queroteconhecer.screen.home.pretender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.stickers.SendSticker
import org.aldenex.queroteconhecer.model.domain.store.CustomerPackage
import org.aldenex.queroteconhecer.model.domain.store.ShowcaseType
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.model.usecase.store.GetCustomerPackagesUseCase
import org.aldenex.queroteconhecer.util.viewmodel.useCase
import retrofit2.HttpException

/**
 * Backs the home pretender screen contract; all persistence and network calls go through the
 * injected repository.
 */
class HomePretenderViewModel(
        private val repository: HomePretenderContract.Repository
) : BaseViewModel(), KoinComponent, HomePretenderContract.ViewModel {
    private val fetchCustomerPackagesUseCase: GetCustomerPackagesUseCase by useCase()

    /**
     * Number of cards the view reports as still in the deck; zero means the deck is empty, which
     * gates the loading indicator and end-of-list handling.
     */
    private var mCardCount = 0
    /**
     * Size of the last fetched page, decremented once per successful send; reaching zero lets the
     * queue logic request the next page.
     */
    private var mCardLoadingCount = 0
    /**
     * True while a send coroutine owns the queue head, so new swipes only enqueue instead of
     * starting a second request.
     */
    private var mIsSendingActions = false
    /**
     * Direction whose swipe icon is currently shown; comparing against it makes each icon event
     * post once per change rather than on every progress callback.
     */
    private var mLastDirection = 0
    /**
     * Set when a fetch yields nothing while the deck is empty; reset by fetchData and
     * refreshPretenders.
     */
    private var mMaxPageReached = false

    private val mSendSticker = MutableLiveData<Unit>()
    private val mReverseManyCards = MutableLiveData<Int>()
    private val mShowMatch = MutableLiveData<Pretender>()
    private val mNoPretendersFetched = MutableLiveData<Unit>()
    private val mReverseSwipeFromTop = MutableLiveData<Unit>()
    private val mReverseSwipeFromLeft = MutableLiveData<Unit>()
    private val mShowRightIcon = MutableLiveData<Unit>()
    private val mShowLeftIcon = MutableLiveData<Unit>()
    private val mHideSwipeIcon = MutableLiveData<Unit>()
    private val mReverseSwipeFromRight = MutableLiveData<Unit>()
    private val mReverseSwipeFromBottom = MutableLiveData<Unit>()
    private val mAlertGps = MutableLiveData<ResolvableApiException>()
    private val mPretendersFetched = MutableLiveData<List<Pretender>>()
    private val mResourcesAccess = MutableLiveData<ShowcaseType>()
    private val mShowTutorial = MutableLiveData<Boolean>()

    private val mCustomerPackage = MutableLiveData<List<CustomerPackage>>()
    private var mUser = MutableLiveData<User?>()

    /**
     * Page index lives in the repository, so every read and write goes through getLastPage and
     * saveLastPage rather than a field.
     */
    private var mNextPageIndex: Int
        get() = repository.getLastPage()
        set(value) { repository.saveLastPage(value) }

    // Swiped pretenders waiting to be sent, paired with their swipe direction; sent one at a time
    private val mPretendersToSend: MutableList<Pair<Pretender, Int>> = mutableListOf()

    override val alertGps: LiveData<ResolvableApiException>
        get() = mAlertGps
    override val customerPackages: LiveData<List<CustomerPackage>>
        get() = mCustomerPackage
    override val hideSwipeIcon: LiveData<Unit>
        get() = mHideSwipeIcon
    override val noPretendersFetched: LiveData<Unit>
        get() = mNoPretendersFetched
    override val pretendersFetched: LiveData<List<Pretender>>
        get() = mPretendersFetched
    override val resourceAccess: LiveData<ShowcaseType>
        get() = mResourcesAccess
    override val reverseManyCards: LiveData<Int>
        get() = mReverseManyCards
    override val reverseSwipeFromBottom: LiveData<Unit>
        get() = mReverseSwipeFromBottom
    override val reverseSwipeFromLeft: LiveData<Unit>
        get() = mReverseSwipeFromLeft
    override val reverseSwipeFromRight: LiveData<Unit>
        get() = mReverseSwipeFromRight
    override val reverseSwipeFromTop: LiveData<Unit>
        get() = mReverseSwipeFromTop
    override val sendSticker: LiveData<Unit>
        get() = mSendSticker
    override val showLeftIcon: LiveData<Unit>
        get() = mShowLeftIcon
    override val showMatch: LiveData<Pretender>
        get() = mShowMatch
    override val showRightIcon: LiveData<Unit>
        get() = mShowRightIcon
    override val showTutorial: LiveData<Boolean>
        get() = mShowTutorial
    override val user: LiveData<User?>
        get() = mUser

    /**
     * Errors from the block request are passed to handleException.
     */
    override fun blockLike(customerId: String, block: Boolean) {
        viewModelScope.launch {
            try {
                repository.blockLike(customerId, block)
            } catch (error: Exception) {
                handleException(error)
            }
        }
    }

    /**
     * Starts the pretender, profile and package requests concurrently; awaitAll rethrows the first
     * failure into the catch, while fetchPretendersAsync handles its own exceptions internally.
     */
    override fun fetchData() {
        viewModelScope.launch {
            try {
                // Cleared first so an earlier end-of-list state does not stop this reload from
                // paging.
                mMaxPageReached = false

                val userProfile = fetchUserProfileAsync()
                val customerPackages = fetchCustomerPackagesAsync()
                listOf(
                    fetchPretendersAsync(),
                    userProfile,
                    customerPackages
                ).awaitAll()
            } catch (error: Exception) {
                handleException(error)
            }
        }
    }

    /**
     * No try here because fetchPretendersAsync catches its own exceptions and always hides the
     * loader in finally.
     */
    override fun fetchPretenders() {
        viewModelScope.launch {
            fetchPretendersAsync().await()
        }
    }

    /**
     * Resetting to bottom lets the next left or right drag post its icon again.
     */
    override fun onCardAppeared() {
        if (mLastDirection != BOTTOM_DIRECTION) {
            mLastDirection = BOTTOM_DIRECTION
        }
    }

    override fun onCardRewound() {
        if (mLastDirection != BOTTOM_DIRECTION) {
            mLastDirection = BOTTOM_DIRECTION
        }
    }

    /**
     * Only hides the icon if a left or right icon was actually shown.
     */
    override fun onCardSwipeCanceled() {
        if (mLastDirection != BOTTOM_DIRECTION) {
            mLastDirection = BOTTOM_DIRECTION
            postValueIfMutable(hideSwipeIcon, Unit)
        }
    }

    /**
     * Undoes swipes not yet sent. For example, with three queued entries the queue is cleared and
     * reverseManyCards gets 3. With one RIGHT entry it is removed and the card returns from the
     * right. With an empty queue the card comes back from the bottom. The failure handlers also
     * call this to roll back the card whose request failed.
     */
    override fun onReverseButtonClicked() {
        if (mPretendersToSend.isNotEmpty()) {
            if (mPretendersToSend.size > 1) {
                val count = mPretendersToSend.size
                mPretendersToSend.clear()

                mReverseManyCards.postValue(count)
            } else {
                val (_, direction) = mPretendersToSend.removeAt(0)
                when (direction) {
                    TOP_DIRECTION -> mReverseSwipeFromTop.postValue(Unit)
                    LEFT_DIRECTION -> mReverseSwipeFromLeft.postValue(Unit)
                    RIGHT_DIRECTION -> mReverseSwipeFromRight.postValue(Unit)
                    else -> mReverseSwipeFromBottom.postValue(Unit)
                }
            }
        } else {
            mReverseSwipeFromBottom.postValue(Unit)
        }
    }

    /**
     * A null pretender is dropped by addToQueueAction.
     */
    override fun onSwipedToLeft(pretender: Pretender?) {
        addToQueueAction(pretender, LEFT_DIRECTION)
    }

    override fun onSwipedToRight(pretender: Pretender?) {
        addToQueueAction(pretender, RIGHT_DIRECTION)
    }

    override fun onSwipedToTop(pretender: Pretender?) {
        addToQueueAction(pretender, TOP_DIRECTION)
    }

    /**
     * The icon appears only past the swipe threshold and only on a change of direction.
     */
    override fun onSwipingToLeft(ratio: Float) {
        onSwiping(ratio) {
            if (mLastDirection != LEFT_DIRECTION) {
                mLastDirection = LEFT_DIRECTION
                postValueIfMutable(showLeftIcon, Unit)
            }
        }
    }

    override fun onSwipingToRight(ratio: Float) {
        onSwiping(ratio) {
            if (mLastDirection != RIGHT_DIRECTION) {
                mLastDirection = RIGHT_DIRECTION
                mShowRightIcon.postValue(Unit)
            }
        }
    }

    /**
     * Restarts paging at page 1 and treats the deck as empty, so the fetch shows the loading
     * indicator.
     */
    override fun refreshPretenders() {
        mNextPageIndex = 1
        mMaxPageReached = false
        mCardCount = 0
        fetchPretenders()
    }

    override fun refreshUser() {
        viewModelScope.launch {
            try {
                updateUserData()
            } catch (error: Exception) {
                handleException(error)
            }
        }
    }

    /**
     * Stickers bypass the queue and are sent immediately. After success, the card counts as
     * consumed, and the queue advances only if no queued send is already running. Customer
     * packages are then reloaded.
     */
    override fun sendSticker(stikerSelected: Int, pretender: Pretender?) {
        mResourcesAccess.postValue(ShowcaseType.STICKERS)

        viewModelScope.launch {
            try {
                // The !! throws for a null pretender or id, which lands in the catch and rolls the
                // card back.
                val customerId = pretender?.id!!
                val message = stickerSelection(stikerSelected)
                repository.sendSticker(SendSticker(customerId, message))

                mSendSticker.postValue(Unit)
                descrement()
                if (!mIsSendingActions) {
                    callNextActionOrFetchMorePretenders()
                }

                fetchCustomerPackagesAsync().await()
            } catch (error: Exception) {
                mutableLoading.postValue(false)
                onReverseButtonClicked()
                mIsSendingActions = false
                handleException(error)
            }
        }
    }

    /**
     * A null count is ignored and the previous value kept.
     */
    override fun setCardsCount(cardsCount: Int?) {
        if (cardsCount != null) {
            mCardCount = cardsCount
        }
    }

    /**
     * Starts a send only when idle; otherwise the running send picks this entry up through
     * callNextActionOrFetchMorePretenders.
     */
    private fun addToQueueAction(pretender: Pretender?, direction: Int) {
        if (pretender != null) {
            mPretendersToSend.add(pretender to direction)

            if (!mIsSendingActions) {
                callAction()
            }
        }
    }

    /**
     * Reads the head without removing it, so on failure onReverseButtonClicked still finds the
     * entry to roll back.
     */
    private fun callAction() {
        mIsSendingActions = true

        val (pretender, direction) = mPretendersToSend[0]
        when (direction) {
            TOP_DIRECTION -> sendSuperLikePretender(pretender)
            RIGHT_DIRECTION -> sendLikePretender(pretender)
            LEFT_DIRECTION -> sendDislikePretender(pretender)
        }
    }

    /**
     * Checked in order. For example, with an empty queue, no end reached and mCardLoadingCount 0,
     * the page index goes from 2 to 3 and that page is fetched. With an empty queue and a loading
     * count of 2, only the flag is released.
     */
    private fun callNextActionOrFetchMorePretenders() {
        when {
            mPretendersToSend.isNotEmpty() -> {
                callAction()
            }
            // End of list with no cards left: the stored page is cleared so a later session starts
            // over.
            mMaxPageReached && mCardCount == 0 -> {
                mIsSendingActions = false
                mCardLoadingCount = 0
                repository.clearLastPage()
                mutableLoading.postValue(false)
                mNoPretendersFetched.postValue(Unit)
            }
            mCardLoadingCount == 0 -> {
                mIsSendingActions = false
                mNextPageIndex += 1
                fetchPretenders()
            }
            else -> {
                mIsSendingActions = false
            }
        }
    }

    /**
     * Floors at zero so extra sends, such as stickers, cannot push the count negative.
     */
    private fun descrement() {
        if (mCardLoadingCount != 0)
            mCardLoadingCount -= 1
    }

    /**
     * Failures reported through onFailure are only printed; on success the packages are posted.
     */
    private fun fetchCustomerPackagesAsync(): Deferred<Unit> = viewModelScope.async {
        fetchCustomerPackagesUseCase.invoke(
            onFailure = { error -> error.printStackTrace() },
            onSuccess = { packages -> mCustomerPackage.postValue(packages) }
        )
    }

    /**
     * Shows the loader only when the deck is empty. When the repository says the tutorial is due,
     * it is marked as shown before the flag is posted. An empty page and an HTTP 404 both go to
     * handleNotFound.
     */
    private fun fetchPretendersAsync(): Deferred<Unit> = viewModelScope.async {
        try {
            if (mCardCount == 0) {
                mutableLoading.postValue(true)
            }
            // A null result is treated as an empty page.
            val pretenders = repository.fetchPretenders(mNextPageIndex, null, null, "4.8.0").orEmpty()

            val showTutorial = repository.showTutorial()

            if (showTutorial) {
                repository.updateTutorialShowed()
            }

            mShowTutorial.postValue(showTutorial)
            // Seeds the per-page countdown that triggers the next fetch.
            mCardLoadingCount = pretenders.size
            mPretendersFetched.postValue(pretenders)

            if (pretenders.isEmpty()) {
                handleNotFound()
            }
        } catch (error: Exception) {
            if (error is HttpException && error.code() == 404) {
                handleNotFound()
            } else {
                handleException(error)
            }
        } finally {
            mutableLoading.postValue(false)
        }
    }

    private fun fetchUserProfileAsync(): Deferred<Unit> = viewModelScope.async {
        mUser.postValue(repository.fetchUserProfile())
    }

    /**
     * Acts only when no cards remain; with cards still on screen, nothing changes.
     */
    private fun handleNotFound() {
        if (mCardCount == 0) {
            mMaxPageReached = true
            mCardLoadingCount = 0
            repository.clearLastPage()
            mNoPretendersFetched.postValue(Unit)
        }
    }

    /**
     * With the 0.2 threshold, a ratio of 0.15 is ignored and 0.3 runs the action.
     */
    private fun onSwiping(ratio: Float, swipeAction: () -> Unit) {
        if (ratio > CHANGE_COLOR_ON_SWIPE_THRESHOLD) {
            swipeAction()
        }
    }

    /**
     * Guarded because the reverse button may have cleared the queue while the request was in
     * flight.
     */
    private fun popPretenderToSend() {
        if (mPretendersToSend.isNotEmpty()) {
            mPretendersToSend.removeAt(0)
        }
    }

    /**
     * Same flow as the other sends: the entry is popped and counted only after the repository call
     * returns.
     */
    private fun sendDislikePretender(pretender: Pretender?) {
        viewModelScope.launch {
            try {
                val customerId = pretender?.id
                repository.dislike(customerId)

                popPretenderToSend()
                descrement()
                callNextActionOrFetchMorePretenders()
            } catch (error: Exception) {
                mutableLoading.postValue(false)
                onReverseButtonClicked()
                mIsSendingActions = false
                handleException(error)
            }
        }
    }

    /**
     * The match is posted after the queue advances, so the next send is not delayed by the match
     * screen.
     */
    private fun sendLikePretender(pretender: Pretender?) {
        viewModelScope.launch {
            try {
                val customerId = pretender?.id
                val response = repository.like(customerId)

                popPretenderToSend()
                descrement()
                callNextActionOrFetchMorePretenders()

                if (response?.isMatch == true) {
                    mShowMatch.postValue(pretender)
                }
            } catch (error: Exception) {
                mutableLoading.postValue(false)
                onReverseButtonClicked()
                mIsSendingActions = false
                handleException(error)
            }
        }
    }

    /**
     * Posts the SUPER_LIKE resource access before the request, then refreshes packages after
     * success.
     */
    private fun sendSuperLikePretender(pretender: Pretender?) {
        mResourcesAccess.postValue(ShowcaseType.SUPER_LIKE)

        viewModelScope.launch {
            try {
                val customerId = pretender?.id
                val response = repository.superLike(customerId)

                popPretenderToSend()
                descrement()
                callNextActionOrFetchMorePretenders()

                if (response?.isMatch == true) {
                    mShowMatch.postValue(pretender)
                }

                fetchCustomerPackagesAsync().await()
            } catch (error: Exception) {
                onReverseButtonClicked()
                mIsSendingActions = false
                handleException(error)
            }
        }
    }

    /**
     * Maps sticker button ids to the message text; any other id yields an empty message.
     */
    private fun stickerSelection(id: Int) = when(id) {
        R.id.btnSticker01 -> "\uD83E\uDD70"
        R.id.btnSticker02 -> "\uD83D\uDE0D"
        R.id.btnSticker03 -> "\uD83E\uDD17"
        R.id.btnSticker04 -> "\uD83D\uDE03"
        R.id.btnSticker05 -> "\uD83D\uDE0A"
        else -> ""
    }

    /**
     * Runs both requests concurrently; awaitAll rethrows into refreshUser's catch.
     */
    private suspend fun updateUserData(){
        listOf(
            fetchUserProfileAsync(),
            fetchCustomerPackagesAsync()
        ).awaitAll()
    }

    /**
     * Direction codes stored in queue pairs and mLastDirection; BOTTOM_DIRECTION also means no
     * direction is active.
     */
    companion object {
        private const val BOTTOM_DIRECTION = 0
        private const val TOP_DIRECTION = 1
        private const val LEFT_DIRECTION = 2
        private const val RIGHT_DIRECTION = 3

        private const val CHANGE_COLOR_ON_SWIPE_THRESHOLD = 0.2f
    }
}
