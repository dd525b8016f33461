/*
 * Declares the chat screen's two-part contract: a ViewModel that the screen drives with commands
 * and observes through LiveData, and a Repository of suspend calls for the same data. Every
 * ViewModel command returns Unit, so its outcome reaches the screen only through the LiveData
 * fields.
 */
package org.aldenex.queroteconhecer.screen.chat

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.block.BlockBody
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.message.Message
import org.aldenex.queroteconhecer.model.domain.user.User
import retrofit2.Response

interface ChatContract {

    interface ViewModel : BaseContract.ViewModel {
        fun fetchUser()
        fun fetchMessages(page: Int)
        /**
         * All three parameters are nullable, so an implementation must cope with a missing
         * position, text or last message date.
         */
        fun sendMessage(position: Int?, text: String?, lastMessageDate: String?)
        fun addMessageReceived(message: Message, lastMessageDate: String?)
        fun resendMessage(message: Message)
        fun markMessagesRead()
        fun blockChat()
        fun unblockChat()
        fun removeMatch()
        /**
         * Unlike the LiveData outputs, these flags and the pretender can be read and set directly
         * by the screen.
         */
        var chatBlocked: Boolean
        var chatBlockedByMe: Boolean
        var pretender: Pretender?
        val userAndPretender: LiveData<Pair<User, Pretender>>
        val loadingBlock: LiveData<Boolean>
        val messagesFetched: LiveData<List<Message>>
        val messageSent: LiveData<Message>
        /**
         * Pairs the error with the Message that failed, giving the screen the message it can hand
         * to resendMessage.
         */
        val errorSendMessage: LiveData<Pair<ErrorMessage, Message>>
        val addMessage: LiveData<Message>
        val addHeader: LiveData<Message>
        /**
         * Unit streams here act as bare signals that carry no data.
         */
        val removeHeader: LiveData<Unit>
        val messagesRead: LiveData<Unit>
        val block: LiveData<Unit>
        val unblock: LiveData<Unit>
        val errorBlock: LiveData<Unit>
        val messageBlocked: LiveData<Unit>
        val noMessagesFound: LiveData<Unit>
        val removedMatch: LiveData<Unit>
    }

    interface Repository {
        suspend fun fetchUser(): User
        suspend fun fetchMessages(customerId: String, page: Int): List<Message>
        suspend fun sendMessage(message: Message): Message
        /**
         * A Retrofit Response<Void> has no body, so a caller can judge success only from its
         * status code.
         */
        suspend fun markMessagesRead(customerId: String): Response<Void>
        suspend fun blockChat(blockBody: BlockBody?): Response<Void>
        suspend fun unblockChat(blockBody: BlockBody?): Response<Void>
        suspend fun fetchPretender(id: String): Pretender
        suspend fun removeMatch(id: String?): Response<Void>
        suspend fun deactivateAccess()
    }
}
