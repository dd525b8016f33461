/*
 * Implements the chat repository by forwarding every call to ApiHelper and returning its result
 * unchanged. It adds no caching, retry or error handling, so any exception from ApiHelper reaches
 * the caller as it is.
 */
package org.aldenex.queroteconhecer.screen.chat

import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.block.BlockBody
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.message.Message
import org.aldenex.queroteconhecer.model.domain.user.User
import retrofit2.Response

class ChatRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
) : ChatContract.Repository {

    /**
     * The current user's data comes from the profile call.
     */
    override suspend fun fetchUser(): User {
        return apiHelper.fetchProfile()
    }

    override suspend fun fetchMessages(customerId: String, page: Int): List<Message> {
        return apiHelper.fetchMessages(customerId, page)
    }

    override suspend fun sendMessage(message: Message): Message {
        return apiHelper.sendMessage(message)
    }

    override suspend fun markMessagesRead(customerId: String): Response<Void> {
        return apiHelper.markMessagesRead(customerId)
    }

    /**
     * A null blockBody is passed on unchecked, here and in unblockChat.
     */
    override suspend fun blockChat(blockBody: BlockBody?): Response<Void> {
        return apiHelper.blockChat(blockBody)
    }

    override suspend fun unblockChat(blockBody: BlockBody?): Response<Void> {
        return apiHelper.unblockChat(blockBody)
    }

    /**
     * The pretender's data comes from the detail call for that id.
     */
    override suspend fun fetchPretender(id: String): Pretender {
        return apiHelper.fetchPretenderDetail(id)
    }

    /**
     * The id may be null, and it reaches ApiHelper without any check.
     */
    override suspend fun removeMatch(id: String?): Response<Void> {
        return apiHelper.removeMatch(id)
    }

    /**
     * Returns nothing, so a caller learns of a failure only through an exception.
     */
    override suspend fun deactivateAccess() {
        apiHelper.deactivateAccess()
    }

}
