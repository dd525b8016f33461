/*
 * Backs a chat screen between the signed-in user and one pretender. It calls the repository for
 * history, sending, read receipts, blocking and match removal, and reports each outcome through
 * LiveData that the screen observes. Every network action returns early unless the pretender
 * property holds an id, so it must be assigned first. fetchUser then loads the user, whose id
 * decides which messages are the user's own and whose flag turns on the personal-data check.
 * History arrives page by page with date header rows woven in, and outgoing messages go through a
 * queue that keeps one request in flight at a time.
 */
package org.aldenex.queroteconhecer.screen.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.helper.chat.ChatHelper
import org.aldenex.queroteconhecer.helper.exception.ExceptionHelper
import org.aldenex.queroteconhecer.model.domain.block.BlockBody
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.message.Message
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.util.DateUtil
import retrofit2.HttpException

class ChatViewModel(
    private val repository: ChatContract.Repository,
    private val chatHelper: ChatHelper
) : BaseViewModel(), ChatContract.ViewModel {

    /**
     * Set by fetchMessages when any fetched message is blocked, by blockChat and unblockChat, and
     * by a 405 on send. checkChatBlocked turns it into a block or unblock event.
     */
    private var mChatBlocked = false
    private var mChatBlockedByMe = false
    private var mMatchRemoved = false
    private var mPretender: Pretender? = null
    private var mUser: User? = null
    private val mBlock = MutableLiveData<Unit>()
    private val mUnblock = MutableLiveData<Unit>()
    private val mRemovedMatch = MutableLiveData<Unit>()
    private val mErrorBlock = MutableLiveData<Unit>()
    private val mAddHeader = MutableLiveData<Message>()
    private val mRemoveHeader = MutableLiveData<Unit>()
    private val mMessagesRead = MutableLiveData<Unit>()
    private val mAddMessage = MutableLiveData<Message>()
    private val mMessageSent = MutableLiveData<Message>()
    private val mNoMessagesFound = MutableLiveData<Unit>()
    /**
     * FIFO of outgoing messages. Index 0 is the one in flight, and the private sendMessage removes
     * it when done and starts the next.
     */
    private val mMessagesToSend = mutableListOf<Message>()
    private val mLoadingBlock = MutableLiveData<Boolean>()
    private val mMessagesFetched = MutableLiveData<List<Message>>()
    private val mUserAndPretender = MutableLiveData<Pair<User, Pretender>>()
    private val mErrorSendMessage = MutableLiveData<Pair<ErrorMessage, Message>>()
    /**
     * Captured once at construction, so headers for sent messages carry that day for the whole
     * life of the ViewModel.
     */
    private val mCurrentLocalDate = DateUtil.getCurrentDateTime("dd/MM/yyyy")
    private val mMessageBlocked = MutableLiveData<Unit>()

    /**
     * Date of the group at the end of the last rendered page. It is carried across pages so that a
     * page continuing that date gets no extra header; empty means nothing has been rendered yet.
     */
    private var mLastDateVisible = ""

    /**
     * Posts nothing while the pretender is unset or deleted.
     */
    private fun checkChatBlocked() {
        mPretender?.let { pretender ->
            if (!pretender.isDeleted) {
                if (mChatBlocked) {
                    mBlock.postValue(Unit)
                } else {
                    mUnblock.postValue(Unit)
                }
            }
        }
    }

    /**
     * Null or empty input gives "", which differs from any real date, so callers comparing dates
     * treat a missing last date as a new day.
     */
    private fun convertDateApiToLocal(date: String?): String {
        return if (!date.isNullOrEmpty()) {
            DateUtil.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
        } else {
            ""
        }
    }

    /**
     * Failures go to handleException, and nothing is posted on success.
     */
    private fun deactivateAccess() = viewModelScope.launch {
        try {
            repository.deactivateAccess()
        } catch (throwable: Exception) {
            handleException(throwable)
        }
    }

    /**
     * Places each date's header after that date's messages. Example from the empty state with
     * dates 01/05, 01/05, 30/04: the first sets mLastDateVisible to 01/05 and the third differs,
     * so the output is m1, m2, H(01/05), m3, H(30/04). The trailing header is provisional: the
     * next page starts by asking the screen to remove it, and because mLastDateVisible stays
     * 30/04, further 30/04 messages join that group and the header is added again at the new end.
     */
    private fun separateMessagesByDate(list: List<Message>): List<Message> {
        val messages = mutableListOf<Message>()

        if (list.isNotEmpty()) {
            // Page 1 starts with no date (see fetchMessages) and removes no header.
            if (mLastDateVisible.isNotEmpty()) mRemoveHeader.postValue(Unit)

            list.forEachIndexed { index, message ->
                val date = DateUtil.formatDatetime(
                    message.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"
                )

                if (index == 0 && mLastDateVisible.isEmpty()) {
                    mLastDateVisible = date
                }

                if (date != mLastDateVisible) {
                    messages.add(Message(mLastDateVisible, true))
                    mLastDateVisible = date
                }

                messages.add(message)

                if (index == list.lastIndex) {
                    messages.add(Message(mLastDateVisible, true))
                }
            }
        }

        // Empty input returns an empty list and leaves mLastDateVisible and the shown headers as
        // they were.
        return messages.toList()
    }

    override val addHeader: LiveData<Message>
        get() = mAddHeader

    /**
     * A header is posted first when the new message's local day differs from lastMessageDate's,
     * for example 23:59 on 30/04 followed by 00:01 on 01/05.
     */
    override fun addMessageReceived(message: Message, lastMessageDate: String?) {
        val newMessageDate = convertDateApiToLocal(message.createdAt)
        val oldMessageDate = convertDateApiToLocal(lastMessageDate)

        if (newMessageDate != oldMessageDate) {
            mAddHeader.postValue(Message(newMessageDate, true))
        }

        mAddMessage.postValue(message)

        // Messages from the other side are marked read at once. Comparing strings through safe
        // calls means an unknown sender and an unknown user count as equal, so that case is not
        // marked.
        if (message.senderId?.toString() != mUser?.id?.toString()) {
            markMessagesRead()
        }
    }

    override val addMessage: LiveData<Message>
        get() = mAddMessage

    override val block: LiveData<Unit>
        get() = mBlock

    override var chatBlocked: Boolean
        get() = mChatBlocked
        set(value) {
            mChatBlocked = value
        }

    override var chatBlockedByMe: Boolean
        get() = mChatBlockedByMe
        set(value) {
            mChatBlockedByMe = value
        }

    var matchRemoved: Boolean
        get() = mMatchRemoved
        set(value) {
            mMatchRemoved = value
        }

    /**
     * A missing pretender ends the call silently without touching the loading state. A
     * non-successful response is turned into an HttpException so that a 405 reaches errorBlock
     * instead of the generic handler.
     */
    override fun blockChat() {
        viewModelScope.launch {
            var pretenderId: String?

            try {
                pretenderId = mPretender?.id ?: return@launch

                mLoadingBlock.postValue(true)
                val response = repository.blockChat(BlockBody(pretenderId))
                if (!response.isSuccessful) throw HttpException(response)
                mLoadingBlock.postValue(false)

                mChatBlocked = true
                mChatBlockedByMe = true

                mBlock.postValue(Unit)
            } catch (throwable: Exception) {
                mLoadingBlock.postValue(false)

                if (throwable is HttpException && throwable.code() == 405) {
                    mErrorBlock.postValue(Unit)
                } else {
                    handleException(throwable)
                }
            }
        }
    }

    override val errorBlock: LiveData<Unit>
        get() = mErrorBlock

    override val errorSendMessage: LiveData<Pair<ErrorMessage, Message>>
        get() = mErrorSendMessage

    /**
     * The finally block re-emits the block state only for page 1, whether or not the fetch
     * succeeded.
     */
    override fun fetchMessages(page: Int) {
        viewModelScope.launch {
            val firstPage = page == 1
            var pretenderId: String?

            try {
                pretenderId = mPretender?.id ?: return@launch

                mutableLoading.postValue(true)

                val messages = repository.fetchMessages(pretenderId, page)
                val userId = mUser?.id?.toString()

                // Own messages: 2 when read, 0 otherwise
                messages.forEach {
                    if (it.senderId == userId) {
                        it.status = if (it.read != null) 2 else 0
                    }
                }
                // Page 1, fetched again on resume and after a reconnect, starts its dates afresh
                // as on the first fetch: it takes the place of its shown copy, not older pages'.
                if (firstPage) mLastDateVisible = ""
                val separatedMessages = separateMessagesByDate(messages)
                mutableLoading.postValue(false)
                mMessagesFetched.postValue(separatedMessages)
                // Recomputed from this page alone, so each fetched page overwrites the flags set
                // by earlier pages.
                mChatBlocked = separatedMessages.any { it.blocked }
                mMatchRemoved = separatedMessages.any { !it.matched }
                markMessagesRead()
            } catch (throwable: Exception) {
                mutableLoading.postValue(false)

                // A 404 reports "none found" only while nothing has been shown yet, so a 404 on a
                // later page just ends paging quietly.
                if (throwable is HttpException && throwable.code() == 404) {
                    if (mMessagesFetched.value.isNullOrEmpty()) {
                        mNoMessagesFound.postValue(Unit)
                    }
                } else {
                    handleException(throwable)
                }
            } finally {
                if (firstPage) {
                    checkChatBlocked()
                }
            }
        }
    }

    override val loadingBlock: LiveData<Boolean>
        get() = mLoadingBlock

    /**
     * Starts sending only when the queue was empty. Otherwise the send in flight picks this
     * message up from its finally block.
     */
    override fun resendMessage(message: Message) {
        mMessagesToSend.add(message)

        if (mMessagesToSend.size == 1) {
            sendMessage(mMessagesToSend[0])
        }
    }

    override val messageBlocked: LiveData<Unit>
        get() = mMessageBlocked

    override val messagesFetched: LiveData<List<Message>>
        get() = mMessagesFetched

    override val messagesRead: LiveData<Unit>
        get() = mMessagesRead

    /**
     * Needs the pretender set. If it already has photos it is reused as is; otherwise it is
     * refetched and replaces mPretender before user and pretender are posted together. The early
     * return inside let still runs the finally block.
     */
    override fun fetchUser() {
        viewModelScope.launch {
            try {
                val pretenderId = mPretender?.id ?: return@launch
                val user = repository.fetchUser()
                mUser = user

                mPretender?.let {
                    if (it.photos != null && it.photos?.isNotEmpty() == true) {
                        mUserAndPretender.postValue(user to it)
                        return@launch
                    }
                }

                val pretender = repository.fetchPretender(pretenderId)
                mPretender = pretender

                mUserAndPretender.postValue(user to pretender)
            } catch (throwable: Exception) {
                handleException(throwable)
            } finally {
                mutableLoading.postValue(false)
            }
        }
    }

    override val removeHeader: LiveData<Unit>
        get() = mRemoveHeader

    override val removedMatch: LiveData<Unit>
        get() = mRemovedMatch

    /**
     * Only success posts messagesRead, and any error is swallowed.
     */
    override fun markMessagesRead() {
        viewModelScope.launch {
            var pretenderId: String?

            try {
                pretenderId = mPretender?.id ?: return@launch
                repository.markMessagesRead(pretenderId)
                mMessagesRead.postValue(Unit)
            } catch (throwable: Exception) {
                // Does nothing
            }
        }
    }

    /**
     * Follows blockChat's error handling: a 405 posts errorBlock and other failures go to
     * handleException. On success mMatchRemoved is set before removedMatch is posted.
     */
    override fun removeMatch() {
        viewModelScope.launch {
            var pretenderId: String?

            try {
                pretenderId = mPretender?.id ?: return@launch
                val response = repository.removeMatch(pretenderId)
                if (!response.isSuccessful) throw HttpException(response)
                mMatchRemoved = true
                mRemovedMatch.postValue(Unit)
            } catch (throwable: Exception) {
                mLoadingBlock.postValue(false)

                if (throwable is HttpException && throwable.code() == 405) {
                    mErrorBlock.postValue(Unit)
                } else {
                    handleException(throwable)
                }
            }
        }
    }

    /**
     * Nothing happens unless position, non-empty text and the pretender id are all present. A
     * header goes in first when position is 0 or the last message is from another day, which
     * shifts the message by one. For example, position 5 with last date 30/04 and today 01/05 puts
     * the header at 5 and the message at 6.
     */
    override fun sendMessage(position: Int?, text: String?, lastMessageDate: String?) {
        val pretenderId = mPretender?.id
        val messagePosition: Int

        if (position != null && !text.isNullOrEmpty() && pretenderId != null) {
            // Text flagged by the helper while the user's data-sharing block is on is never shown
            // or sent. Instead the screen is told, and access deactivation is launched.
            if (mUser?.chatDataSharingBlocked == true && chatHelper.isPersonalDataPresent(text)) {
                mMessageBlocked.postValue(Unit)
                deactivateAccess()
                return
            }

            val lastSentMessageDate = convertDateApiToLocal(lastMessageDate)

            if (position == 0 || mCurrentLocalDate != lastSentMessageDate) {
                val firstMessageHeader = Message(mCurrentLocalDate, true)
                mAddHeader.postValue(firstMessageHeader)
                messagePosition = position + 1
            } else {
                messagePosition = position
            }

            val message = Message(messagePosition, text, mUser?.id, pretenderId)

            // Shown at once, before the server answers; messageSent or errorSendMessage later
            // refers back to this same message.
            mAddMessage.postValue(message)
            mMessagesToSend.add(message)

            if (mMessagesToSend.size == 1) {
                sendMessage(mMessagesToSend[0])
            }
        }

    }

    override val messageSent: LiveData<Message>
        get() = mMessageSent

    override val noMessagesFound: LiveData<Unit>
        get() = mNoMessagesFound

    /**
     * Setting this is what enables every network action; fetchUser may replace it with a freshly
     * fetched pretender.
     */
    override var pretender: Pretender?
        get() = mPretender
        set(value) { mPretender = value }

    /**
     * Sends the queue head with a 30-second limit. The reply is copied with the local senderId and
     * position so the screen can match it to the row it already shows.
     */
    private fun sendMessage(message: Message) {
        viewModelScope.launch {
            try {
                val timeout = 30000L
                val messageSent = withTimeout(timeout) {
                    repository.sendMessage(message)
                }
                    .copy(senderId = message.senderId, position = message.position)
                mMessageSent.postValue(messageSent)
            } catch (throwable: TimeoutCancellationException) {
                val pair = ExceptionHelper.getCodeAndMessage(
                    Exception("Timeout ao enviar mensagem"), R.string.click_to_resend
                )
                dispatchError(pair)
                mErrorSendMessage.postValue(pair.second to message)
            } catch (throwable: Exception) {
                // A 405 marks the chat blocked and posts block, and no resend error is posted for
                // that message.
                if (throwable is HttpException && throwable.code() == 405) {
                    mChatBlocked = true
                    mBlock.postValue(Unit)
                } else {
                    val pair = ExceptionHelper.getCodeAndMessage(
                        throwable, R.string.click_to_resend
                    )
                    dispatchError(pair)
                    mErrorSendMessage.postValue(pair.second to message)
                }
            } finally {
                // Runs on success and on every failure, so the queue advances each time. The next
                // send starts only after this one ends, which keeps sends in order.
                mMessagesToSend.removeAt(0)

                if (mMessagesToSend.isNotEmpty()) {
                    sendMessage(mMessagesToSend[0])
                }
            }
        }
    }

    /**
     * Same flow as blockChat, except that both block flags are cleared and unblock is posted.
     */
    override fun unblockChat() {
        viewModelScope.launch {
            var pretenderId: String?

            try {
                pretenderId = mPretender?.id ?: return@launch

                mLoadingBlock.postValue(true)
                val response = repository.unblockChat(BlockBody(pretenderId))
                if (!response.isSuccessful) throw HttpException(response)
                mLoadingBlock.postValue(false)

                mChatBlocked = false
                mChatBlockedByMe = false

                mUnblock.postValue(Unit)
            } catch (throwable: Exception) {
                mLoadingBlock.postValue(false)

                if (throwable is HttpException && throwable.code() == 405) {
                    mErrorBlock.postValue(Unit)
                } else {
                    handleException(throwable)
                }
            }
        }
    }

    override val unblock: LiveData<Unit>
        get() = mUnblock

    val user: User?
        get() = mUser

    override val userAndPretender: LiveData<Pair<User, Pretender>>
        get() = mUserAndPretender

}
