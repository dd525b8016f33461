/*
 * Loads and exposes the home chat screen's data: matches, conversations, received super likes and
 * stickers, and the results of approving or refusing them. Each repository call runs in
 * viewModelScope and posts its outcome to a private MutableLiveData, which the screen reads
 * through a read-only LiveData getter. fetchInitData runs the match fetch, the conversation fetch
 * and the super-like and sticker fetch in parallel and waits for all three inside
 * launchWithLoading. The match fetch stores its Deferred and sets a flag, so a 404 on
 * conversations can tell whether both lists are empty.
 */
package org.aldenex.queroteconhecer.screen.home.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.conversation.Conversation
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.match.Match
import retrofit2.HttpException

@Suppress("unused")
class HomeChatViewModel(
    private val repository: HomeChatContract.Repository
) : BaseViewModel(), HomeChatContract.ViewModel {

    private val mNoConversationsFound: MutableLiveData<Unit> = MutableLiveData()
    private val mNoMatchesFound: MutableLiveData<Unit> = MutableLiveData()
    private val mMatchesFetched: MutableLiveData<List<Match>> = MutableLiveData()
    private val mNoMatchesAndConversationsFound: MutableLiveData<Unit> = MutableLiveData()
    private val mConversationsFetched: MutableLiveData<List<Conversation>> = MutableLiveData()
    private val mSuperLikeReceived: MutableLiveData<List<Pretender>> = MutableLiveData()
    private val mStickersReceived: MutableLiveData<List<Pretender>> = MutableLiveData()
    private val mApprovalSticker: MutableLiveData<Unit> = MutableLiveData()
    private val mApprovalSuperLike: MutableLiveData<Unit> = MutableLiveData()
    /**
     * The latest match fetch, kept so the conversation 404 handler can wait for it; while null,
     * that wait is skipped.
     */
    private var mMatchesJob: Deferred<Unit>? = null
    /**
     * Becomes true once a match list arrives, and nothing here resets it. It is volatile because
     * the conversation coroutine reads it.
     */
    @Volatile
    private var mMatchesReceived = false

    override fun approvalStickerReceived(sender: String) {
        launchWithLoading {
            try {
                repository.approvalStickerReceived(sender)
                mApprovalSticker.postValue(Unit)
            } catch (e: Exception) {
                // On failure the loading indicator is switched off here before the error is
                // handled.
                mutableLoading.postValue(false)
                handleException(e)
            }
        }
    }

    override fun approvalSuperLikeReceived(sender: String) {
        launchWithLoading {
            try {
                repository.approvalSuperLikeReceived(sender)
                mApprovalSuperLike.postValue(Unit)
            } catch (e: Exception) {
                mutableLoading.postValue(false)
                handleException(e)
            }
        }
    }

    /**
     * Starts at once in viewModelScope. Exceptions are caught inside the block, so the result
     * records only that the attempt has finished.
     */
    override suspend fun fetchConversationsAsync(): Deferred<Unit> = viewModelScope.async {
        try {
            val conversations = repository.fetchConversations()
            mConversationsFetched.postValue(conversations)
        } catch (e: Exception) {
            // A 404 means the user has no conversations, not an error. For example, if matches
            // also returned 404, mMatchesReceived stays false and both the single and the combined
            // empty signals are posted.
            if (e is HttpException && e.code() == 404) {
                mNoConversationsFound.postValue(Unit)
                // Both lists count as empty only while no match fetch has returned a list; a match
                // fetch in flight is awaited first. A 404 after matches arrived signals only
                // missing conversations.
                mMatchesJob?.join()
                if (!mMatchesReceived) {
                    mNoMatchesAndConversationsFound.postValue(Unit)
                }
            } else {
                handleException(e)
            }
        }
    }

    /**
     * Refreshes only the conversation list, without the loading wrapper and without any empty-list
     * or error signal.
     */
    fun fetchConversationsOnly() {
        viewModelScope.launch {
            try {
                val conversations = repository.fetchConversations()
                mConversationsFetched.postValue(conversations)
            } catch (e: Exception) {
                // Errors are ignored here
            }
        }
    }

    /**
     * Matches are started first because fetchMatchesAsync stores its Deferred in mMatchesJob
     * before returning. A conversation 404 in this batch therefore waits for that fetch instead of
     * reading the flag too early.
     */
    override fun fetchInitData() {
        launchWithLoading {
            listOf(
                fetchMatchesAsync(),
                fetchConversationsAsync(),
                getSuperLikesAndStickersAsync()
            ).awaitAll()
        }
    }

    override suspend fun fetchMatchesAsync(): Deferred<Unit> = viewModelScope.async {
        try {
            val matches = repository.fetchMatches()
            // The flag is set before the list is posted, so a joined conversation handler sees it
            // as soon as the join returns.
            mMatchesReceived = true
            mMatchesFetched.postValue(matches)
        } catch (e: Exception) {
            if (e is HttpException && e.code() == 404) {
                // A match 404 leaves mMatchesReceived false, which lets a conversation 404 report
                // both lists as empty.
                mNoMatchesFound.postValue(Unit)
            } else {
                handleException(e)
            }
        }
    }.also { mMatchesJob = it }

    /**
     * Each getter returns the private MutableLiveData typed as LiveData, so observers cannot post
     * values.
     */
    override val approvalSticker: LiveData<Unit> get() = mApprovalSticker

    override val approvalSuperLike: LiveData<Unit> get() = mApprovalSuperLike

    override val conversationsFetched: LiveData<List<Conversation>> get() = mConversationsFetched

    override val matchesFetched: LiveData<List<Match>> get() = mMatchesFetched

    override val noConversationsFound: LiveData<Unit> get() = mNoConversationsFound

    override val noMatchesAndConversationsFound: LiveData<Unit> get() =
        mNoMatchesAndConversationsFound

    override val noMatchesFound: LiveData<Unit> get() = mNoMatchesFound

    override val stickersReceived: LiveData<List<Pretender>> get() = mStickersReceived

    override val superLikeReceived: LiveData<List<Pretender>> get() = mSuperLikeReceived

    /**
     * Refusals use no loading wrapper and post nothing on success; only failures reach
     * handleException.
     */
    override fun refusedStickerReceived(sender: String) {
        viewModelScope.launch {
            try {
                repository.refusedStickerReceived(sender)
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    override fun refusedSuperLikeReceived(sender: String) {
        viewModelScope.launch {
            try {
                repository.refusedSuperLikeReceived(sender)
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    private fun getSuperLikeReceivedAsync(): Deferred<Unit> = viewModelScope.async {
        val superlikes = repository.getSuperLikes()
        mSuperLikeReceived.postValue(superlikes)
    }

    private fun getStickers(): Deferred<Unit> = viewModelScope.async {
        val stickers = repository.getStickers()
        mStickersReceived.postValue(stickers)
    }

    /**
     * Runs both fetches in parallel and completes once both have posted their lists.
     */
    private fun getSuperLikesAndStickersAsync(): Deferred<List<Unit>> = viewModelScope.async {
        listOf(
            getSuperLikeReceivedAsync(), getStickers()
        ).awaitAll()
    }
}
