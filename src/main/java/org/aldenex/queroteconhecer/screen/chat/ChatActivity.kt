/*
 * Runs a one-to-one chat screen with one pretender. initView reads the pretender and the block and
 * match flags from the intent into the view model, and fetchInitialData asks the view model for
 * the user; once both user and pretender arrive, the adapter is built and page 1 of messages is
 * fetched. Results from the view model come back through the LiveData observers in initObservers,
 * which feed the adapter and switch the screen between its blocked, removed and unblocked states.
 * While the activity is started, an event bus subscription delivers incoming messages, read
 * receipts, presence changes and reconnects. A message's status moves through 1 while sending, 0
 * once sent, 2 once read by the recipient and -1 on failure.
 */
package org.aldenex.queroteconhecer.screen.chat

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.App
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityChatBinding
import org.aldenex.queroteconhecer.databinding.ActivityChatEditorBinding
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.message.Message
import org.aldenex.queroteconhecer.model.domain.presence.PresenceStatus
import org.aldenex.queroteconhecer.model.domain.report.ReportReason
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.model.event.BlockEvent
import org.aldenex.queroteconhecer.model.event.ChatEvent
import org.aldenex.queroteconhecer.model.event.ConversationEvent
import org.aldenex.queroteconhecer.model.event.RemoveMatchEvent
import org.aldenex.queroteconhecer.model.event.WebSocketConnectedEvent
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogType
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment
import org.aldenex.queroteconhecer.screen.chat.adapter.ChatAdapter
import org.aldenex.queroteconhecer.screen.pretender.PretenderDetailActivity
import org.aldenex.queroteconhecer.screen.report.additionalinformation.ReportAdditionalInformationFragment
import org.aldenex.queroteconhecer.screen.report.options.ReportOptionsFragment
import org.aldenex.queroteconhecer.screen.success.SuccessFragment
import org.aldenex.queroteconhecer.util.AnimationUtil
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.hideSoftKeyboard
import org.aldenex.queroteconhecer.util.extension.hideWithAnimation
import org.aldenex.queroteconhecer.util.extension.loadImageRounded
import org.aldenex.queroteconhecer.util.extension.showMessage
import org.aldenex.queroteconhecer.util.extension.showSoftKeyboard
import org.aldenex.queroteconhecer.util.extension.showWithAnimation
import org.aldenex.queroteconhecer.util.view.EndlessScrollListener
import org.aldenex.queroteconhecer.util.view.OnScrollCallback
import org.aldenex.queroteconhecer.util.view.PlaceholderView
import org.aldenex.queroteconhecer.websocket.MessageReadEvent
import org.aldenex.queroteconhecer.websocket.PresenceChangedEvent
import org.aldenex.queroteconhecer.websocket.PresenceManager
import org.aldenex.queroteconhecer.websocket.WebSocketRouter
import timber.log.Timber

class ChatActivity : BaseActivity<ActivityChatBinding>() {

    /**
     * Assigned in onCreate and used in onResume to log a screen view, so it is always set before
     * it is read.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override val viewModel: ChatViewModel by viewModel()

    private val webSocketRouter: WebSocketRouter by inject()

    /**
     * Holds the event bus subscription. It is cleared rather than disposed in onStop and
     * onDestroy, so the next onStart can add a new subscription to the same container.
     */
    private val mDisposables by lazy { CompositeDisposable() }

    /**
     * Stays null until both user and pretender are known (onFetchUserAndPretender), so every use
     * goes through a null check and list work asked for before then is skipped.
     */
    private var mChatAdapter: ChatAdapter? = null

    /**
     * stackFromEnd is set on it in initChatAdapter rather than here.
     */
    private val mLayoutManager by lazy { LinearLayoutManager(this) }

    /**
     * Lazy because onScroll is declared further down: an eager initializer would read onScroll
     * before its own initializer had run. The first access happens in initChatAdapter, when all
     * properties are set.
     */
    private val mEndlessScroll by lazy { EndlessScrollListener(onScroll, mLayoutManager, true) }

    /**
     * Report flow, step 1: picking a reason opens the additional information dialog for that
     * reason.
     */
    private val onOptionSelected = object : ReportOptionsFragment.OnOptionSelectedListener {
        override fun onOptionSelected(reportReason: ReportReason) {
            showReportProfileInformation(reportReason)
        }
    }

    /**
     * Report flow, step 2: sending the report shows the success dialog.
     */
    private val onSendReport = object : ReportAdditionalInformationFragment.OnSendReportListener {
        override fun onSendReport() {
            showSuccess()
        }
    }

    /**
     * Report flow, step 3: dismissing the success dialog closes the chat.
     */
    private val onDismissSuccess = object : SuccessFragment.OnDismissListener {
        override fun onDismissed() {
            closeActivity()
        }
    }

    /**
     * The keyboard's send action submits whatever the field holds. Returning true consumes that
     * action, while any other action returns false and keeps its default handling.
     */
    private val onEditorAction = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                binding.includeChatEditor.edtMessage.text?.let { sendMessage(it.toString()) }
                return true
            }
            return false
        }
    }

    private val onTextChanged = object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            // Each text change posts its own update 250 ms later, and that update reads the
            // field's text when it runs, not when it was posted, so a burst of typing settles on
            // the final text.
            binding.includeChatEditor.let { includeEditor ->
                includeEditor.imgSend.postDelayed({ updateSendButtonVisibility(includeEditor) }, 250L)
            }
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private val onTryAgain = object : PlaceholderView.OnClick {
        override fun onClickTryAgain(view: View) {
            fetchInitialData()
        }
    }

    private val onScroll = object : OnScrollCallback() {
        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            viewModel.fetchMessages(page)
        }
    }

    /**
     * The view's tag records whether the show animation has already run. The button is shown only
     * when there is text, the view isn't visible and the tag isn't true. For example, typing "a"
     * with the button gone and tag null plays scale_open and sets the tag to true. Clearing the
     * field plays scale_close and sets the tag to false, and this happens on every call made while
     * the field is empty.
     */
    private fun updateSendButtonVisibility(binding: ActivityChatEditorBinding) {
        val duration = 200L
        val textLength = binding.edtMessage.text.toString().length
        val imgSend = binding.imgSend

        if (textLength > 0) {
            if (imgSend.visibility != View.VISIBLE) {
                if (imgSend.tag == null || (imgSend.tag as? Boolean) == false) {
                    AnimationUtil.showView(imgSend, R.anim.scale_open, duration)
                    imgSend.tag = true
                    return
                }
            }
        }
        if (textLength == 0) {
            AnimationUtil.hideView(imgSend, R.anim.scale_close, duration)
            imgSend.tag = false
        }
    }

    /**
     * Appends the header at the end without hiding the placeholder or scrolling.
     */
    private fun addHeader(message: Message) {
        mChatAdapter?.addItem(message)
    }

    /**
     * A new message always lands at the end, so the list follows it down to its last index.
     */
    private fun addMessage(message: Message) {
        binding.placeholderChat.hide()
        mChatAdapter?.let {
            it.addItem(message)
            binding.rvChat.smoothScrollToPosition(it.lastIndex)
        }
    }

    /**
     * Pages are prepended at index 0 because they hold older messages. Page 1 comes again on
     * resume and after a reconnect: the messages it holds that are shown already, each with the
     * headers after it, give way to it where the first of them was, so each message shows once,
     * and the list goes to its newest message, as for a message added. After each fetch the state
     * is checked again in priority order: removed match, then deleted pretender, then blocked,
     * then unblocked.
     */
    private fun addMessages(messages: List<Message>) {
        mChatAdapter?.run {
            // A loading row (another fetch's) stays first, where hideLoading removes it.
            val top = if (isLoading) 1 else 0
            // Only real messages carry ids to match; headers are moved along with the messages
            // they follow.
            val ids = messages.filter { !it.header }.map { it.id }
            var inPage = false
            // inPage changes only at message rows, so each header takes the verdict of the message
            // before it. With data [h0, A, h1, B, C] and a page holding A and B, h0 is left out
            // (nothing came before it), while A, h1 and B are collected as shown = [1, 2, 3].
            val shown = data.indices.drop(top).filter { i -> data[i].let { if (!it.header) inPage = it.id in ids }; inPage }
            // Rows are removed from the highest index down, so each removal leaves the indices
            // still to be removed unchanged.
            shown.asReversed().forEach { removeItem(it) }
            // With nothing replaced, as on a first load or an older page, the page goes in right
            // after any loading row.
            addData(shown.firstOrNull() ?: top, messages)
            // No scroll is asked for when the page held nothing already shown.
            if (shown.isNotEmpty()) binding.rvChat.scrollToPosition(lastIndex)
        }
        when {
            // The order matters: a removed match wins over a deleted pretender, which wins over a
            // block. chatBlockedByMe on its own is enough to show the blocked state.
            viewModel.matchRemoved -> showRemoved()
            viewModel.pretender?.isDeleted == true -> showDeleteUser()
            viewModel.chatBlocked || viewModel.chatBlockedByMe -> showBlocked()
            // The unblocked state is replayed only when the UI still looks blocked (banner visible
            // or editor hidden), so an ordinary refresh doesn't animate the editor in again.
            !viewModel.chatBlocked && (binding.txtChatBlocked.isVisible || !binding.includeChatEditor.root.isVisible) -> showUnblocked()
            else -> {}
        }
    }

    private fun handleIncomingMessage(event: ChatEvent) {
        // These flags are set on the event object before any early return below, so they are set
        // even when the adapter or user isn't ready yet.
        event.dataReceived = true
        event.chatOpennedVerified = true

        viewModel.pretender?.let { pretender ->
            if (event.pretenderId == pretender.id || event.message.senderId == pretender.id) {
                event.chatOpenned = true
            }
        }

        // If the user, the pretender or the adapter is still missing, the event is dropped here.
        val user = viewModel.user ?: return
        val pretender = viewModel.pretender ?: return
        val adapter = mChatAdapter ?: return

        // Own message echoed back by the server: mark the pending local copy as sent
        if (event.message.senderId == user.id) {
            // The first matching row from the top wins. If two copies with the same text are
            // pending, the echo marks the older one.
            val tempIndex = adapter.data.indexOfFirst {
                (it.status == 1 || it.id == event.message.id) && it.content == event.message.content
            }

            // An own message that matches no local copy falls through, and because its sender is
            // the user, the pretender check below adds nothing for it.
            if (tempIndex != -1) {
                val oldMsg = adapter.getItem(tempIndex)
                oldMsg.status = 0
                adapter.notifyItemChanged(tempIndex)
                return
            }
        }

        // The message isn't added to the list here. The view model receives it together with the
        // time of the last row shown, which is null when the list is empty.
        if (event.message.senderId == pretender.id) {
            adapter.lastMessage?.createdAt.let { previousCreatedAt ->
                viewModel.addMessageReceived(event.message, previousCreatedAt)
            }
        }
    }

    private fun handlePresenceChanged(event: PresenceChangedEvent) {
        val currentPretenderId = viewModel.pretender?.id
        // Presence for anyone else, or an event without a status, leaves the toolbar unchanged.
        if (event.userId != currentPretenderId) return

        val status = event.status
        if (status == null) return

        System.out.println("WSLog -> ChatWS Presence changed for $currentPretenderId: $status")
        updateUserStatus(event.userId, event.status)
    }

    private fun handleReadReceipt(event: MessageReadEvent) {
        // The read receipt is keyed by this id in the event's data map. A missing key gives null,
        // and the event is then ignored below.
        val readBy = event.data["customer_read_id"]?.toString()
        val partnerId = viewModel.pretender?.id
        val currentUserId = viewModel.user?.id

        System.out.println("WSLog -> ChatWS " +
            "QUEM LEU (Dono da Msg): '$readBy' | " +
            "PARCEIRO: '$partnerId' | " +
            "MEU ID: '$currentUserId'")

        // Checks are updated only when the id in the event equals the current user's id. partnerId
        // is only logged.
        if (readBy != null && readBy == currentUserId) {
            System.out.println("WSLog -> ChatWS Sucesso! Parceiro leu minhas mensagens (Evento para meu ID). Atualizando UI...")
            onMessagesReadByRecipient()
        } else {
            System.out.println("WSLog -> ChatWS Ignorado: Eu li as mensagens ou evento para outro usuário.")
        }
    }

    private fun initChatAdapter(user: User, pretender: Pretender) {
        // Tapping a row retries only messages whose status is -1, and any other tap does nothing.
        mChatAdapter = ChatAdapter(this, user, pretender) { _, _, message ->
            // Tapping a message that failed to send retries it
            if (message.status == -1) {
                resendMessage(message)
            }
        }

        binding.rvChat.run {
            // Short conversations sit at the bottom of the list, next to the editor.
            mLayoutManager.stackFromEnd = true
            // Without an item animator, the notifyItemChanged calls for status updates redraw rows
            // in place without an animation.
            itemAnimator = null
            layoutManager = mLayoutManager
            setHasFixedSize(true)
            adapter = mChatAdapter
            // Scrolling toward older messages ends in onScroll, which fetches the page it is
            // given.
            addOnScrollListener(mEndlessScroll)
        }
    }

    private fun initEventBusObservable() {
        // The subscription lives from onStart to onStop. Clearing it in onStop keeps repeated
        // starts from stacking subscriptions that would handle each event twice, and onResume's
        // page 1 fetch brings back anything sent while the screen was stopped.
        val disposable = App.eventBus
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onEventBusEvent, this::onEventBusError)
        mDisposables.add(disposable)
    }

    /**
     * Events of any other type reach this method and are ignored.
     */
    private fun onEventBusEvent(event: Any) {
        when (event) {
            is ChatEvent -> handleIncomingMessage(event)
            is MessageReadEvent -> handleReadReceipt(event)
            is PresenceChangedEvent -> handlePresenceChanged(event)
            is WebSocketConnectedEvent -> {
                System.out.println("WSLog -> ChatWS: Connected! Syncing messages and presence...")
                // After a reconnect, page 1 is fetched again. addMessages replaces the rows it
                // already shows, so the refetch adds no duplicates.
                viewModel.fetchMessages(1)

                viewModel.pretender?.id?.let { id ->
                    webSocketRouter.requestPresenceStatus(id)
                }
            }
        }
    }

    /**
     * Under RxJava an error ends the subscription, so no more bus events are handled until the
     * next onStart subscribes again.
     */
    private fun onEventBusError(e: Throwable) {
        System.out.println("WSLog -> ChatWS_ERROR: Erro no EventBus")
        Timber.tag("ChatActivity").e(e, "Erro no EventBus")
    }

    /**
     * The last row stands for the conversation: it is marked read and posted on the app bus
     * together with the "position" extra, which is -1 when the intent doesn't carry it. An
     * exception thrown while reading the list is swallowed, and in that case nothing is posted.
     */
    private fun onMarkMessagesRead() {
        try {
            mChatAdapter?.run {
                if (isEmpty) return@run
                val message = getItem(lastIndex)
                message.unread = false
                val position = intent?.getIntExtra("position", -1)
                App.eventBus.send(ConversationEvent(message, position))
            }
        } catch (_: ArrayIndexOutOfBoundsException) {}
    }

    private fun onMessageBlocked() {
        // The dialog can't be cancelled, so its confirm button, which closes the chat, is the only
        // way out of it.
        ConfirmDialogFragment.newInstance(
            getString(R.string.suspended_profile_title),
            getString(R.string.suspended_profile_message),
            getString(R.string.ok),
            type = ConfirmDialogType.WARNING
        ).apply {
            setOnConfirm {
                this@ChatActivity.closeActivity()
            }
            isCancelable = false
            show(supportFragmentManager, null)
        }
    }

    private fun onMessageSent(message: Message) {
        // The pending copy is replaced first, and the sent message then goes to the bus marked
        // read, with the same position extra as onMarkMessagesRead.
        updateMessage(message)
        message.unread = false
        val position = intent?.getIntExtra("position", -1)
        App.eventBus.send(ConversationEvent(message, position))
    }

    private fun onMessagesFetched(messages: List<Message>) {
        addMessages(messages)
    }

    private fun onMessagesReadByRecipient() {
        System.out.println("WSLog -> onMessagesReadByRecipient chamada! Tentando atualizar checks azuis...")

        // Bus events already arrive on the main thread, and runOnUiThread runs at once in that
        // case.
        runOnUiThread {
            mChatAdapter?.let { adapter ->
                val user = viewModel.user
                if (user == null || viewModel.pretender == null) {
                    return@runOnUiThread
                }
                val meuId = user.id

                var hasUpdate = false
                // Every row is checked from the newest down; the loop doesn't stop at the first
                // row that is already read. Only the user's own messages at status 0 become 2, so
                // rows at 1 or -1 keep their status.
                for (i in adapter.data.indices.reversed()) {
                    val message = adapter.data[i]
                    if (message.senderId == meuId && message.status == 0) {
                        message.status = 2
                        adapter.notifyItemChanged(i)
                        hasUpdate = true
                    }
                }

                if (hasUpdate) {
                    Timber.tag("ChatActivity").d("Status de mensagens atualizado para LIDO via WebSocket")
                }
            }
        }
    }

    /**
     * The placeholder invites the first message and offers no retry.
     */
    private fun onNoMessageFound() {
        binding.placeholderChat
            .text(R.string.send_message)
            .icon(R.drawable.ic_chat)
            .hideTryAgain()
            .show()
    }

    private fun onErrorMessage(pair: Pair<ErrorMessage, Message>) {
        // The failed message gets status -1, which makes a tap on it resend through the adapter's
        // click handler. The row is found with indexOf, so it is matched by the message's equality
        // and not by content.
        mChatAdapter?.let {
            val message = pair.second
            message.status = -1
            val index = it.data.indexOf(message)
            it.changeItem(index, message)
        }
        showError(pair.first)
    }

    private fun onFetchUserAndPretender(user: User, pretender: Pretender) {
        // The adapter must exist before page 1 comes back, otherwise addMessages would skip the
        // list and only run its state check.
        initChatAdapter(user, pretender)
        viewModel.fetchMessages(1)
    }

    /**
     * Full-screen overlay for block and unblock requests, separate from the message loading shown
     * by onLoading.
     */
    private fun onLoadingBlock(isLoading: Boolean) {
        binding.vwLoad.isVisible = isLoading
        binding.pbLoad.isVisible = isLoading
    }

    private fun showAlertBlockOrUnblock() {
        // All three texts and the action follow chatBlocked alone. For example, chatBlocked = true
        // shows the unblock texts, and confirming calls unblockChat. chatBlockedByMe is checked
        // only when the menu is built.
        val title = if (viewModel.chatBlocked) R.string.do_you_want_unblock else R.string.do_you_want_block
        val message = if (viewModel.chatBlocked) R.string.you_will_back_receive_messages_in_this_chat
        else R.string.you_wont_messages_in_this_chat
        val buttonTitle = if (viewModel.chatBlocked) R.string.unblock else R.string.block

        val fragment = SingleAlertDialogFragment().apply {
            setTitle(title)
            setMessage(this@ChatActivity.getString(message))
            setPositiveButton(buttonTitle) {
                if (viewModel.chatBlocked) viewModel.unblockChat() else viewModel.blockChat()
                dismiss()
            }
            setNegativeButton(R.string.cancel_report) { dismiss() }
        }
        fragment.show(supportFragmentManager, null)
    }

    /**
     * The menu offers this only for a deleted pretender. Like showAlertRemoveMatch, it calls
     * removeMatch, and the removedMatch observer then closes the screen. The two differ only in
     * their texts.
     */
    private fun showAlertDeleteChat() {
        val fragment = SingleAlertDialogFragment().apply {
            setTitle(R.string.do_you_want_delete_chat)
            setMessage(this@ChatActivity.getString(R.string.you_will_remove_this_pretender_from_matches, viewModel.pretender?.name))
            setPositiveButton(R.string.delete) {
                viewModel.removeMatch()
                dismiss()
            }
            setNegativeButton(R.string.cancel_report) { dismiss() }
        }
        fragment.show(supportFragmentManager, null)
    }

    private fun showAlertRemoveMatch() {
        val fragment = SingleAlertDialogFragment().apply {
            setTitle(R.string.do_you_want_undo_match)
            setMessage(this@ChatActivity.getString(R.string.you_will_remove_this_pretender_from_matches, viewModel.pretender?.name))
            setPositiveButton(R.string.undo) {
                viewModel.removeMatch()
                dismiss()
            }
            setNegativeButton(R.string.cancel_report) { dismiss() }
        }
        fragment.show(supportFragmentManager, null)
    }

    private fun showBlocked() {
        // The placeholder's icon and text change only when the list is empty, and it isn't shown
        // here. The banner keeps whatever text it has, which showUnblocked resets to chat_blocked.
        App.eventBus.send(BlockEvent(true))

        if (mChatAdapter == null || mChatAdapter?.isEmpty == true) {
            binding.placeholderChat
                .icon(R.drawable.ic_error_outline)
                .text(R.string.chat_blocked)
                .hideTryAgain()
        }

        binding.txtChatBlocked.showWithAnimation(R.anim.translate_slide_up, 500, 0)

        // The editor becomes INVISIBLE, so it keeps its space, one second after the banner starts
        // sliding in; the keyboard is closed at the same time.
        lifecycleScope.launch {
            delay(1000)
            binding.includeChatEditor.root.visibility = View.INVISIBLE
            binding.includeChatEditor.root.hideSoftKeyboard()
        }
        invalidateOptionsMenu()
    }

    private fun showChatOptionsMenu(anchorView: View) {
        PopupMenu(this, anchorView).run {
            menuInflater.inflate(R.menu.menu_chat, menu)

            menu.findItem(R.id.menu_block)?.let {
                // With chatBlocked false the item reads "Block". With chatBlocked true it appears,
                // as "Unblock", only if the user made the block, so a block made by the other side
                // hides it.
                it.isVisible = !viewModel.chatBlocked || (viewModel.chatBlocked && viewModel.chatBlockedByMe)
                it.title = if (viewModel.chatBlocked && viewModel.chatBlockedByMe) getString(R.string.unblock)
                else getString(R.string.block)
            }
            menu.findItem(R.id.menu_undo_match)?.isVisible = !viewModel.matchRemoved

            viewModel.pretender?.let {
                // For a deleted pretender, only delete chat is shown from the items handled here.
                // The report item isn't changed in this method.
                if (it.isDeleted) {
                    menu.findItem(R.id.menu_undo_match)?.isVisible = false
                    menu.findItem(R.id.menu_block)?.isVisible = false
                    menu.findItem(R.id.menu_pretender_detail)?.isVisible = false
                    menu.findItem(R.id.menu_delete_chat)?.isVisible = true
                } else {
                    menu.findItem(R.id.menu_delete_chat)?.isVisible = false
                }
            }

            setOnMenuItemClickListener(this@ChatActivity::onChatMenuItemClick)
            show()
        }
    }

    /**
     * Returns true for the five items it handles and false for any other, which leaves that item
     * to default handling.
     */
    private fun onChatMenuItemClick(menuItem: MenuItem) = when(menuItem.itemId) {
        R.id.menu_block -> {
            showAlertBlockOrUnblock()
            true
        }
        R.id.menu_delete_chat -> {
            showAlertDeleteChat()
            true
        }
        R.id.menu_pretender_detail -> {
            showPretender(viewModel.pretender)
            true
        }
        R.id.menu_report_profile -> {
            showReportProfile()
            true
        }
        R.id.menu_undo_match -> {
            showAlertRemoveMatch()
            true
        }
        else -> false
    }

    /**
     * Unlike showBlocked and showRemoved, this sends no bus event and shows no banner; it only
     * hides the editor after one second.
     */
    private fun showDeleteUser() {
        lifecycleScope.launch {
            delay(1000)
            binding.includeChatEditor.root.visibility = View.INVISIBLE
            binding.includeChatEditor.root.hideSoftKeyboard()
        }
    }

    private fun showEditor() {
        binding.includeChatEditor.root.showWithAnimation(R.anim.translate_slide_up, 500, 0)
        lifecycleScope.launch {
            // The keyboard opens 100 ms after the editor's 500 ms slide animation ends.
            delay(500 + 100)
            binding.includeChatEditor.edtMessage.showSoftKeyboard()
        }
    }

    /**
     * Opens the profile with isMatch set. The pretender can be null when this is reached from the
     * menu, and it is then put into the extras as null. getAnimation returns the enter and exit
     * animations in that order.
     */
    private fun showPretender(pretender: Pretender?){
        val bundle = Bundle().apply {
            putBoolean("isMatch", true)
            putParcelable("pretender", pretender)
        }
        val animation = ActivityAnimation.TRANSLATE_LEFT
        val intent = Intent(this, PretenderDetailActivity::class.java)
        intent.putExtras(bundle)
        ContextCompat.startActivity(this, intent, null)
        val transition = getAnimation(animation)
        overridePendingTransition(transition[0], transition[1])
    }

    private fun showRemoved() {
        // Unlike showBlocked, this also sets the banner text, because the banner view is shared by
        // the blocked and removed states.
        App.eventBus.send(RemoveMatchEvent(true))

        if (mChatAdapter == null || mChatAdapter?.isEmpty == true) {
            binding.placeholderChat
                .icon(R.drawable.ic_error_outline)
                .text(R.string.chat_match_removed)
                .hideTryAgain()
        }

        binding.txtChatBlocked.text = getString(R.string.chat_match_removed)
        binding.txtChatBlocked.showWithAnimation(R.anim.translate_slide_up, 500, 0)

        lifecycleScope.launch {
            delay(1000)
            binding.includeChatEditor.root.visibility = View.INVISIBLE
            binding.includeChatEditor.root.hideSoftKeyboard()
        }
        invalidateOptionsMenu()
    }

    private fun showReportProfile() {
        // Starts the report flow, which the listener fields carry through to closing the chat.
        val fragment = ReportOptionsFragment(true)
        fragment.setOnOptionSelectedListener(onOptionSelected)
        fragment.show(supportFragmentManager, null)
    }

    private fun showReportProfileInformation(category: ReportReason) {
        val pretender = viewModel.pretender
        // The report goes out with the pretender's id, which is null if no pretender is set.
        val fragmentReportAdditionalInformation = ReportAdditionalInformationFragment.newInstance(pretender?.id, category)
        fragmentReportAdditionalInformation.setOnSendReportListener(onSendReport)
        fragmentReportAdditionalInformation.show(supportFragmentManager, null)
    }

    private fun showSuccess() {
        SuccessFragment
            .newInstance(getString(R.string.report_sent))
            .apply {
                // Back and outside taps can't cancel the dialog, so its dismiss listener, which
                // closes the chat, is the way out.
                isCancelable = false
                setOnDismissListener(onDismissSuccess)
                show(supportFragmentManager, null)
            }
    }

    private fun showUnblocked() {
        // A removed match keeps its removed state even when a block is lifted.
        if (!viewModel.matchRemoved) {
            App.eventBus.send(BlockEvent(false))

            if (mChatAdapter == null || mChatAdapter?.isEmpty == true) {
                binding.placeholderChat
                    .text(R.string.send_message)
                    .icon(R.drawable.ic_chat)
                    .hideTryAgain()
            }

            // The banner text is set back to the blocked text before it hides, so a later
            // showBlocked shows the right wording.
            binding.txtChatBlocked.text = getString(R.string.chat_blocked)
            binding.txtChatBlocked.hideWithAnimation(R.anim.translate_slide_down, 500, 0)

            showEditor()
            invalidateOptionsMenu()
        }
    }

    private fun updateMessage(message: Message) {
        // Found in the list as it is now (a loading row or a header may have moved it from the
        // position it was added at): the message itself, or the copy still sending with its text.
        mChatAdapter?.run { changeItem(data.indexOfFirst { it === message || (it.status == 1 && it.content == message.content) }, message) }
    }

    private fun updateUserStatus(userId: String?, status: PresenceStatus?) {
        val currentPretenderId = viewModel.pretender?.id
        // Both the bus path and onResume end here, and the id is checked again so that only this
        // chat's pretender updates the toolbar.
        if (userId != currentPretenderId) {
            return
        }

        runOnUiThread {
            with(binding.includeToolbar) {
                // A missing status is shown as offline, and both presence views are made visible
                // whatever the state.
                val finalStatus = status ?: PresenceStatus.OFFLINE

                viewUserStatus.isVisible = true
                txtChatStatus.isVisible = true

                when (finalStatus) {
                    PresenceStatus.ONLINE -> {
                        viewUserStatus.setBackgroundResource(R.drawable.bg_status_online)
                        txtChatStatus.text = getString(R.string.status_online)
                    }
                    PresenceStatus.AWAY -> {
                        viewUserStatus.setBackgroundResource(R.drawable.bg_status_away)
                        txtChatStatus.text = getString(R.string.status_away)
                    }
                    PresenceStatus.OFFLINE -> {
                        viewUserStatus.setBackgroundResource(R.drawable.bg_status_offline)
                        txtChatStatus.text = getString(R.string.status_offline)
                    }
                }
            }
        }
    }

    private fun sendMessage(content: String) {
        // The view model gets the current row count and the time of the last row together with the
        // text. Clearing the field afterwards triggers the text watcher, which hides the send
        // button 250 ms later.
        val createdAt = mChatAdapter?.lastMessage?.createdAt
        viewModel.sendMessage(mChatAdapter?.itemCount, content, createdAt)
        binding.includeChatEditor.edtMessage.setText("")
    }

    private fun resendMessage(message: Message){
        // Setting status 1 first lets updateMessage find the row and show it as sending again
        // before the view model retries.
        message.status = 1
        updateMessage(message)
        viewModel.resendMessage(message)
    }

    private fun removeHeader() {
        mChatAdapter?.removeTopHeader()
    }

    /**
     * The placeholder's try-again button also starts here, so a retry begins again from fetching
     * the user.
     */
    override fun fetchInitialData() {
        viewModel.fetchUser()
    }

    override fun finishActivity() {
        closeActivity()
    }

    override fun initObservers() {
        viewModel.apply {
            // removedMatch closes the screen after either delete chat or undo match is confirmed.
            // LiveData delivers to these observers only while the activity is at least started.
            block.observe(this@ChatActivity, Observer { showBlocked() })
            unblock.observe(this@ChatActivity, Observer { showUnblocked() })
            removedMatch.observe(this@ChatActivity, Observer { finishActivity() })
            addHeader.observe(this@ChatActivity, Observer { this@ChatActivity.addHeader(it!!) })
            removeHeader.observe(this@ChatActivity, Observer { this@ChatActivity.removeHeader() })
            errorBlock.observe(this@ChatActivity, Observer { showMessage(R.string.failed_action) })
            addMessage.observe(this@ChatActivity, Observer { this@ChatActivity.addMessage(it!!) })
            messagesRead.observe(this@ChatActivity, Observer { onMarkMessagesRead() })
            messageSent.observe(this@ChatActivity, Observer { onMessageSent(it!!) })
            loadingBlock.observe(this@ChatActivity, Observer { onLoadingBlock(it!!) })
            noMessagesFound.observe(this@ChatActivity, Observer { onNoMessageFound() })
            messagesFetched.observe(this@ChatActivity, Observer { onMessagesFetched(it!!) })
            errorSendMessage.observe(this@ChatActivity, Observer { onErrorMessage(it!!) })
            userAndPretender.observe(this@ChatActivity, Observer { onFetchUserAndPretender(it.first, it.second) })
            messageBlocked.observe(this@ChatActivity, Observer { onMessageBlocked() })
        }
    }

    override fun initView() {
        // Missing extras leave the chat unblocked, matched (matched defaults to true, so
        // matchRemoved is false) and not blocked by the user.
        val pretender = intent.getParcelableExtra<Pretender>("pretender")
        intent?.run {
            viewModel.chatBlocked = getBooleanExtra("isBlocked", false)
        }

        intent?.run {
            viewModel.matchRemoved = !getBooleanExtra("matched", true)
        }

        intent?.run {
            viewModel.chatBlockedByMe = getBooleanExtra("blockedByMe", false)
        }

        viewModel.pretender = pretender

        pretender?.let {
            with(binding.includeToolbar) {
                imgChatAvatar.loadImageRounded(pretender.firstPhotoUrl, R.drawable.ic_user_placeholder)
                txtChatName.text = pretender.name

                // The cached presence is shown straight away, and fresh presence updates it later.
                // A null id is looked up as an empty string.
                val status = PresenceManager.getPresence(pretender.id ?: "")
                updateUserStatus(pretender.id, status)

                imgChatOptions.setOnClickListener { showChatOptionsMenu(imgChatOptions) }
                btnBack.setOnClickListener { onBackPressed() }
                // Tapping anywhere on the toolbar opens the profile, while the options icon and
                // back button keep their own handlers.
                root.setOnClickListener { showPretender(pretender) }
            }
        }

        binding.includeChatEditor.let { editor ->
            editor.edtMessage.addTextChangedListener(onTextChanged)
            editor.edtMessage.setOnEditorActionListener(onEditorAction)
            binding.placeholderChat.onClick(onTryAgain)
            editor.imgSend.setOnClickListener { editor.edtMessage.text?.let { sendMessage(it.toString()) } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onResume, which logs to this instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears again in case onStop didn't run before destruction.
        mDisposables.clear()
    }

    override fun onError(errorMessage: ErrorMessage) {
        binding.vwLoad.isVisible = false
        binding.pbLoad.isVisible = false

        // With rows on screen, the error is shown without covering the list. With an empty list,
        // it goes into the placeholder with the error icon instead.
        mChatAdapter?.run {
            if (!isEmpty) {
                showError(errorMessage)
                return
            }
        }

        binding.placeholderChat.icon(R.drawable.ic_error_outline)
        showError(errorMessage, binding.placeholderChat)
    }

    override fun onLoading(isLoading: Boolean) {
        // A new load hides the placeholder whichever indicator is used.
        if (isLoading) binding.placeholderChat.hide()

        if (!isLoading) {
            binding.vwLoad.isVisible = false
            binding.pbLoad.isVisible = false
        }

        // With rows on screen, the loading row is shown inside the list (the row addMessages skips
        // at the top) and the overlay stays hidden. With an empty list, the full overlay is used
        // instead.
        mChatAdapter?.run {
            if (!isEmpty) {
                if (isLoading) {
                    showLoading(true)
                } else {
                    hideLoading(true)
                }
                return
            }
        }

        binding.vwLoad.isVisible = isLoading
        binding.pbLoad.isVisible = isLoading
    }

    override fun onResume() {
        super.onResume()

        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Android - Conversas")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Android - Conversas")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // The cached status is shown first, and a fresh one is asked for only when the socket is
        // connected. Otherwise the reconnect handler asks for it.
        viewModel.pretender?.let { p ->
            p.id?.let { targetId ->
                updateUserStatus(targetId, PresenceManager.getPresence(targetId))

                if (webSocketRouter.isConnected()) {
                    webSocketRouter.requestPresenceStatus(targetId)
                }
            }
        }

        System.out.println("WSLog -> ChatActivity: Syncing messages on resume...")
        // Runs on every resume. The rows it brings back replace their copies in place. If the
        // result arrives before the adapter exists, only the state check in addMessages runs.
        viewModel.fetchMessages(1)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the clear in onStop, so exactly one bus subscription exists while the
        // activity is started.
        initEventBusObservable()
    }

    override fun onStop() {
        super.onStop()
        mDisposables.clear()
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityChatBinding {
        return ActivityChatBinding.inflate(inflater)
    }
}
