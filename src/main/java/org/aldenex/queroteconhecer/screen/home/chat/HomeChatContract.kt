/*
 * Declares both sides of the home chat screen. A Repository's suspend calls load conversations,
 * matches, stickers and super likes, and report an approval or refusal for a sender. A ViewModel
 * exposes the results as LiveData and accepts the same approval and refusal calls without
 * suspending. homeChatModule binds the Repository side to HomeChatRepository.
 */
package org.aldenex.queroteconhecer.screen.home.chat

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Deferred
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.conversation.Conversation
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.match.Match

/**
 * @see HomeChatViewModel
 */
interface HomeChatContract {

    interface Repository {
        /**
         * Conversations and matches may come back null, while stickers and super likes are
         * declared non-null lists, so only the first two need a null check.
         */
        suspend fun fetchConversations(): List<Conversation>?
        suspend fun fetchMatches(): List<Match>?

        suspend fun approvalStickerReceived(sender: String)
        suspend fun refusedStickerReceived(sender: String)

        suspend fun approvalSuperLikeReceived(sender: String)
        suspend fun refusedSuperLikeReceived(sender: String)

        suspend fun getStickers(): List<Pretender>
        suspend fun getSuperLikes(): List<Pretender>
    }

    interface ViewModel : BaseContract.ViewModel {

        /**
         * Custom methods
         */
        val conversationsFetched: LiveData<List<Conversation>>
        val matchesFetched: LiveData<List<Match>>
        val stickersReceived: LiveData<List<Pretender>>
        val superLikeReceived: LiveData<List<Pretender>>

        /**
         * These carry Unit, so observers react only to the emission itself and receive no data
         * with it.
         */
        val approvalSticker: LiveData<Unit>
        val approvalSuperLike: LiveData<Unit>

        fun fetchInitData()

        /**
         * These suspend and hand back a Deferred, which lets a caller start both fetches and await
         * them together.
         */
        suspend fun fetchConversationsAsync(): Deferred<Unit>
        suspend fun fetchMatchesAsync(): Deferred<Unit>



        fun approvalStickerReceived(sender: String)
        fun refusedStickerReceived(sender: String)

        fun approvalSuperLikeReceived(sender: String)
        fun refusedSuperLikeReceived(sender: String)

        val noConversationsFound: LiveData<Unit>
        val noMatchesFound: LiveData<Unit>
        val noMatchesAndConversationsFound: LiveData<Unit>
    }
}
