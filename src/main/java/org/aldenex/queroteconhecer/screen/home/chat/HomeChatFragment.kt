/*
 * Shows the chat tab of the home screen. It has a horizontal row of matches, a vertical list of
 * conversations, and prompts for incoming super likes and stickers, all driven by
 * HomeChatViewModel LiveData. fetchInitialData empties both adapters and hides the scroll area
 * until the view model reports conversations or an empty state. An app-wide event bus subscription
 * lives from onViewCreated to onDestroyView; it patches single conversation rows in place, or
 * triggers refetches when matches change. Approving a super like or sticker stores the pretender
 * in pretenderApproval, and the later approval LiveData uses it to open ChatActivity.
 */
package org.aldenex.queroteconhecer.screen.home.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.App
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BasePageFragment
import org.aldenex.queroteconhecer.databinding.FragmentHomeChatBinding
import org.aldenex.queroteconhecer.model.domain.conversation.Conversation
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.match.Match
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.model.event.BlockEvent
import org.aldenex.queroteconhecer.model.event.ChatEvent
import org.aldenex.queroteconhecer.model.event.ConversationEvent
import org.aldenex.queroteconhecer.model.event.MatchEvent
import org.aldenex.queroteconhecer.model.event.RemoveMatchEvent
import org.aldenex.queroteconhecer.model.event.WebSocketConnectedEvent
import org.aldenex.queroteconhecer.screen.alert.LikeMeDialogFragment
import org.aldenex.queroteconhecer.screen.chat.ChatActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.home.chat.adapter.ConversationAdapter
import org.aldenex.queroteconhecer.screen.home.chat.adapter.MatchAdapter
import org.aldenex.queroteconhecer.screen.pretender.PretenderDetailActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.loadImage
import org.aldenex.queroteconhecer.util.view.PlaceholderView
import org.aldenex.queroteconhecer.websocket.PresenceChangedEvent

class HomeChatFragment : BasePageFragment<FragmentHomeChatBinding>() {

    /**
     * Holds the event bus subscription. It is cleared rather than disposed, so the same container
     * accepts a new subscription when the view is recreated.
     */
    private val mDisposables: CompositeDisposable by lazy { CompositeDisposable() }
    private val mMatchAdapter: MatchAdapter by lazy { createMatchAdapter() }
    /**
     * Created lazily because the adapter needs requireContext(), which is only valid once the
     * fragment is attached.
     */
    private val mConversationAdapter: ConversationAdapter by lazy { createConversationAdapter() }

    /**
     * Sender of a chat message that had no matching row. It is kept across the conversations-only
     * refetch so onConversationsFetched can mark that conversation unread, then reset to null.
     */
    private var pendingUnreadSenderId: String? = null

    /**
     * Pretenders whose sticker panel was already shown. receivedSticker checks membership with
     * list equality on Pretender.
     */
    private val stikersRequestDisplayed = arrayListOf<Pretender>()
    /**
     * Pretenders whose super-like dialog was already shown. showSuperLikeDialog compares entries
     * by id.
     */
    private val likedMeRequestDisplayed = arrayListOf<Pretender>()
    /**
     * Super-like dialogs opened by this fragment, dismissed and forgotten in onStop.
     */
    private val dialogs = arrayListOf<DialogFragment>()

    /**
     * Set just before an approval request and read when approvalSticker or approvalSuperLike
     * fires. Reading it before any assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var pretenderApproval: Pretender

    /**
     * Passed to ChatActivity under the "user" key and may be null there.
     */
    private var mUser: User? = null

    override val viewModel: HomeChatViewModel by viewModel()

    /**
     * The retry button on the full-screen placeholder reruns the whole initial fetch, matches
     * included.
     */
    private val onTryAgain = object : PlaceholderView.OnClick {
        override fun onClickTryAgain(view: View) {
            fetchInitialData()
        }
    }


    /**
     * Runs on the main thread, so it can touch adapters and views. Event types not listed here are
     * ignored.
     */
    private fun onEventBusEvent(event: Any?) {
        
        if (event is ChatEvent) {
            val message = event.message

            println("[HomeChatFragment] ChatEvent received - unread: ${message.unread}, senderId: ${message.senderId}")

            // A null position makes the adapter find the row itself. A false result means no row
            // was updated, so the sender is remembered and only conversations are refetched.
            val updated = mConversationAdapter.updateMessage(message, null)

            // A message now exists, so the empty-conversations placeholder no longer applies.
            binding.placeholderConversation.hide()

            if (!updated) {
                pendingUnreadSenderId = message.senderId
                viewModel.fetchConversationsOnly()
            }

        } else if (event is ConversationEvent) {
            // The event names its row position. If the update fails, the whole screen reloads,
            // matches included.
            val updated = mConversationAdapter.updateMessage(event.message, event.listItemPosition)

            binding.placeholderConversation.hide()

            if (!updated) {
                this.fetchInitialData()
            }


        } else if (event is PresenceChangedEvent) {

            // Finds the first row whose pretender id equals the user whose presence changed. If
            // none matches, the index is -1 and nothing is rebound.
            val index =
                mConversationAdapter.data.indexOfFirst { it.pretender.id == event.userId }
            if (index != -1) {
                // The "STATUS_UPDATE" payload asks the adapter for a partial rebind of that row
                // instead of a full one.
                mConversationAdapter.notifyItemChanged(index, "STATUS_UPDATE")
            }
        }
        else if (event is MatchEvent || event is RemoveMatchEvent || event is BlockEvent) {

            // These events change which matches and conversations exist, so both lists are
            // reloaded.
            this.fetchInitialData()

        } else if (event is WebSocketConnectedEvent) {
            println("[WSLog][HomeChatFragment] WebSocket Connected! (Subscription will follow)")
        }
    }

    private fun initEventBusObservable() {
        // The bus is subscribed on the io scheduler and observed on the main thread, because the
        // handler updates views.
        mDisposables.add(
            App.eventBus
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onEventBusEvent(it) }
        )
    }

    override fun initObservers() {
        viewModel.apply {
            noConversationsFound.observe(this@HomeChatFragment) {
                onNoConversationFound()
            }

            noMatchesFound.observe(this@HomeChatFragment) {
                onNoMatchesFound()
            }

            matchesFetched.observe(this@HomeChatFragment) {
                onMatchesFetched(it)
            }

            noMatchesAndConversationsFound.observe(this@HomeChatFragment) {
                onNoMatchesAndNoConversationsFound()
            }

            // Keeps only conversations whose last message is matched or an emoticon. For example,
            // three conversations where one is neither leave two rows. An empty result still goes
            // to onConversationsFetched and clears the list.
            conversationsFetched.observe(this@HomeChatFragment) { it ->
                    val cleanConversations = it.filter { conversation ->
                        conversation.lastMessage.matched || conversation.lastMessage.isEmoticon
                    }
                    onConversationsFetched(cleanConversations)
                }

            superLikeReceived.observe(this@HomeChatFragment) {
                showSuperLikeDialog(it)
            }

            stickersReceived.observe(this@HomeChatFragment) {
                receivedSticker(it)
            }

            approvalSticker.observe(this@HomeChatFragment) {
                // Position -1 marks a chat that was not opened from a conversation row. The
                // pretender comes from the approval that was just accepted.
                showChat(-1, pretenderApproval, false, false, true)
            }

            approvalSuperLike.observe(this@HomeChatFragment) {
                showChat(-1, pretenderApproval, false, false, true)
            }
        }
    }

    override fun initView() {
        binding.apply {
            rvPretender.apply {
                layoutManager =
                    LinearLayoutManager(this@HomeChatFragment.context, LinearLayoutManager.HORIZONTAL, false)
                // Fixed size lets RecyclerView skip re-measuring itself when adapter contents
                // change.
                setHasFixedSize(true)
                adapter = mMatchAdapter

            }

            rvMessage.apply {
                layoutManager = LinearLayoutManager(this@HomeChatFragment.context)
                setHasFixedSize(true)
                adapter = mConversationAdapter
            }
            // The retry listener is attached only to the full-screen placeholder. The match and
            // conversation placeholders hide their retry buttons.
            placeholderHomeChat.onClick(onTryAgain)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops bus events from reaching a binding that no longer exists. onViewCreated subscribes
        // again on the next view.
        mDisposables.clear()
    }

    /**
     * Errors are shown only when the host is HomeActivity. With content visible, the activity
     * shows the error without a placeholder; otherwise it uses the full-screen placeholder.
     */
    override fun onError(errorMessage: ErrorMessage) {
        binding.apply {
            if (nestedScroll.visibility == View.VISIBLE) {
                activity?.let { ctx ->
                    if (ctx is HomeActivity) {
                        ctx.showError(errorMessage)
                    }
                }
            } else {
                activity?.let { ctx ->
                    if (ctx is HomeActivity) {
                        ctx.showError(errorMessage, placeholderHomeChat)
                    }
                }
            }
        }

    }

    override fun onLoading(isLoading: Boolean) {
        binding.apply {
            // The placeholder is hidden when loading starts and is not shown again here when
            // loading ends.
            if (isLoading) placeholderHomeChat.hide()

            includeChatShimmer.root.visibility = when (isLoading) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    /**
     * Clears both lists and hides the content before the request, so stale rows never sit next to
     * new ones.
     */
    override fun fetchInitialData() {
        mMatchAdapter.clearData()
        mConversationAdapter.clearData()
        binding.nestedScroll.visibility = View.GONE
        viewModel.fetchInitData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initEventBusObservable()
    }




    private fun onConversationsFetched(conversations: List<Conversation>) {
        // The unread flag is set before the data reaches the adapter, so the row shows as unread
        // on its first bind. If the sender is not in the list, the flag is dropped.
        pendingUnreadSenderId?.let { senderId ->
            val conversation = conversations.find { it.pretender.id == senderId }

            conversation?.lastMessage?.unread = true

            pendingUnreadSenderId = null
        }

        mConversationAdapter.apply {
            clearData()
            addData(conversations)
        }
        // Content becomes visible only once conversations arrive.
        binding.nestedScroll.visibility = View.VISIBLE
    }

    private fun onMatchesFetched(matches: List<Match>) {
        mMatchAdapter.apply {
            clearData()
            addData(matches)
        }
    }

    /**Caso haja match mas não haja conversas**/
    private fun onNoConversationFound() {
        binding.apply {
            nestedScroll.visibility = View.VISIBLE
            placeholderConversation
                .setTextColor(R.color.secondary_text)
                .hideTryAgain()
                .text(R.string.no_conversations)
                .hideIcon()
                .show()
        }
    }

    private fun onNoMatchesFound() {
        binding.apply {
            // The scroll area stays visible so conversations can still show beneath the empty
            // matches row.
            nestedScroll.visibility = View.VISIBLE
            placeholderMatch
                .setTextColor(R.color.secondary_text)
                .hideTryAgain()
                .text(R.string.no_matches)
                .hideIcon()
                .show()
        }
    }

    private fun onNoMatchesAndNoConversationsFound() {
        binding.apply {
            // Unlike the two single-list empty states, this one hides all content and shows the
            // full-screen placeholder with an icon.
            this@HomeChatFragment.binding.nestedScroll.visibility = View.GONE
            placeholderHomeChat
                .text(R.string.no_matches_and_conversations)
                .icon(R.drawable.ic_chat)
                .hideTryAgain()
                .show()
        }
    }

    private fun receivedSticker(pretenders: List<Pretender>) {


        // Only the first pretender in the list is considered. If that one was already shown,
        // nothing appears, even when later entries are new.
        val stickers = pretenders.firstOrNull()

        stickers?.let {
            if (it !in stikersRequestDisplayed) {
                showStickerReceiver(it)
            }
        }
    }

    private fun showSuperLikeDialog(pretenders: List<Pretender>) {

        // Picks the first pretender whose id has not been shown yet. For example, with [A, B] and
        // A already shown, B's dialog opens.
        pretenders
            .firstOrNull { pretender ->
                likedMeRequestDisplayed.isEmpty() || likedMeRequestDisplayed.none { it.id == pretender.id }
            }
            ?.let { pretender ->

                LikeMeDialogFragment.newInstance(pretender).apply {

                    // The pretender is stored before the request, so it is set when
                    // approvalSuperLike fires and opens the chat.
                    startChat = {
                        pretender.id?.let {
                            this@HomeChatFragment.pretenderApproval = pretender
                            this@HomeChatFragment.viewModel.approvalSuperLikeReceived(it)
                        }
                    }

                    refuse = {
                        pretender.id?.let { this@HomeChatFragment.viewModel.refusedSuperLikeReceived(it) }
                    }

                    // Tracked so onStop can dismiss it.
                    dialogs += this

                    // The dialog shows only while attached to an activity. The pretender is
                    // recorded as shown either way.
                    this@HomeChatFragment.activity?.let { show(it.supportFragmentManager, null) }

                    likedMeRequestDisplayed += pretender
                }
            }
    }

    private fun createMatchAdapter(): MatchAdapter =
        MatchAdapter { v, pos, match ->
            showChat(-1, match.pretender, match.blocked, match.meBlocker, true)
        }

    private fun createConversationAdapter(): ConversationAdapter =
        ConversationAdapter(requireContext()) { v, pos, match ->

            if (match.lastMessage.isEmoticon && match.lastMessage.unread) {
                showStickerReceiver(match.pretender)
            } else {

                this.showChat(
                    pos,
                    match.pretender,
                    match.lastMessage.blocked,
                    match.lastMessage.meBlocker,
                    match.lastMessage.matched
                )
            }

        }

    private fun showChat(
        pos: Int,
        pretender: Pretender,
        isBlock: Boolean,
        blockedByMe: Boolean,
        matched: Boolean
    ) {
        (activity as? HomeActivity)?.let {
            val bundle = Bundle().apply {
                putInt("position", pos)
                putParcelable("user", mUser)
                putParcelable("pretender", pretender)
                putBoolean("isBlocked", isBlock)
                putBoolean("matched", matched)
                putBoolean("blockedByMe", blockedByMe)
            }

            val intent = Intent(it, ChatActivity::class.java)
            intent.putExtras(bundle)
            ContextCompat.startActivity(it, intent, null)
            // Index 0 is passed as the enter animation and index 1 as the exit animation.
            val animation = ActivityAnimation.TRANSLATE_LEFT.getAnimation()
            it.overridePendingTransition(animation[0], animation[1])
        }
    }

    private fun showPretender(pretender: Pretender) {
        val bundle = Bundle().apply {
            // Flags the detail screen as opened for an existing match.
            putBoolean("isMatch", true)
            putParcelable("pretender", pretender)
        }

        (activity as? HomeActivity)?.let {
            val intent = Intent(it, PretenderDetailActivity::class.java)
            intent.putExtras(bundle)
            ContextCompat.startActivity(it, intent, null)
            val animation = ActivityAnimation.TRANSLATE_LEFT.getAnimation()
            it.overridePendingTransition(animation[0], animation[1])
        }
    }


    /**
     * Reuses a single included panel. Each call replaces its listeners, so the buttons act on the
     * latest pretender only.
     */
    private fun showStickerReceiver(pretender: Pretender) {
        binding.apply {
            includeStickerApprove.apply {
                root.visibility = View.VISIBLE
                txtSenderName.text =
                    String.format(getString(R.string.sticker_receveid_pretender_name), pretender.name)

                includeSender.apply {
                    vwHeart.visibility = View.GONE
                    imgPretender.loadImage(pretender.firstPhotoUrl, R.drawable.ic_user_placeholder)
                }

                btnAcceptSticker.setOnClickListener {
                    // Stored before the request, so approvalSticker opens the chat for this
                    // pretender.
                    pretenderApproval = pretender
                    pretender.id?.let { viewModel.approvalStickerReceived(it) }
                    root.visibility = View.GONE
                }

                btnClose.setOnClickListener {
                    root.visibility = View.GONE

                    pretender.id?.let { viewModel.refusedStickerReceived(it) }
                }


                cardShowPretenderPerfil.setOnClickListener {
                    showPretender(pretender)
                }

                // Recorded as shown when the panel opens, not when the user answers.
                stikersRequestDisplayed += pretender
            }
        }
    }

    override fun onResume() {
        super.onResume()
        println("WSLog -> HomeChatFragment: Refreshing data on resume...")
        // Reloads on every resume, including when returning from ChatActivity or
        // PretenderDetailActivity.
        this.fetchInitialData()
    }


    override fun onStop() {
        super.onStop()

        dialogs.forEach {
            // The state-loss variant avoids an exception if state has already been saved by the
            // time onStop runs.
            it.dismissAllowingStateLoss()
        }

        dialogs.clear()
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeChatBinding {
        // Inflated without the container, so the root view gets no layout params from a parent.
        return FragmentHomeChatBinding.inflate(inflater)
    }

    companion object {
        fun newInstance(): HomeChatFragment {
            return HomeChatFragment()
        }
    }
}
