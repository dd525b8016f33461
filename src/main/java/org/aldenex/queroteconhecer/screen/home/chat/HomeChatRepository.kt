/*
 * Implements the chat Repository by forwarding every call unchanged to ApiHelper. It adds no
 * caching, mapping or error handling, so ApiHelper's nulls and exceptions reach the caller as they
 * are.
 */
package org.aldenex.queroteconhecer.screen.home.chat

import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.conversation.Conversation
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.match.Match

class HomeChatRepository (private val apiHelper: ApiHelper): HomeChatContract.Repository {

    /**
     * A null list from ApiHelper is passed on as null and is not replaced with an empty one.
     */
    override suspend fun fetchConversations(): List<Conversation>? = apiHelper.fetchConversations()
    override suspend fun fetchMatches(): List<Match>? = apiHelper.fetchMatches()

    //custom methods
    override suspend fun approvalStickerReceived(sender: String) { apiHelper.approvalStickerReceived(sender) }
    /**
     * The block bodies make these calls return Unit whatever ApiHelper returns, so the caller
     * learns only that the call completed or threw.
     */
    override suspend fun refusedStickerReceived(sender: String) { apiHelper.refusedStickerReceived(sender) }

    override suspend fun approvalSuperLikeReceived(sender: String) { apiHelper.approvalSuperLikeReceived(sender) }
    override suspend fun refusedSuperLikeReceived(sender: String) { apiHelper.refusedSuperLikeReceived(sender) }

    override suspend fun getStickers(): List<Pretender> = apiHelper.getStickers()
    override suspend fun getSuperLikes(): List<Pretender> = apiHelper.getSuperLikes()
}
