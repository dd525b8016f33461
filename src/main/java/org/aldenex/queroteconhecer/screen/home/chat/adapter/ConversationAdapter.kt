/*
 * Renders each Conversation as a RecyclerView row. A full bind sets the unread dot, the name, a
 * last-message line chosen from the sticker, match and block flags, the photo and a presence dot.
 * A bind carrying the "STATUS_UPDATE" payload repaints only the presence dot. updateMessage
 * changes a conversation's lastMessage in place and asks RecyclerView to rebind that row. Presence
 * is read from PresenceManager at bind time, so the dot shows the state current when the row is
 * drawn.
 */
package org.aldenex.queroteconhecer.screen.home.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseAdapter
import org.aldenex.queroteconhecer.databinding.FragmentHomeChatMessageItemBinding
import org.aldenex.queroteconhecer.model.domain.conversation.Conversation
import org.aldenex.queroteconhecer.model.domain.message.Message
import org.aldenex.queroteconhecer.model.domain.presence.PresenceStatus
import org.aldenex.queroteconhecer.util.extension.changeTextColor
import org.aldenex.queroteconhecer.util.extension.loadImageRounded
import org.aldenex.queroteconhecer.websocket.PresenceManager

class ConversationAdapter(
    val context: Context,
    onItemClick :((View, Int, Conversation) -> Unit)?
): BaseAdapter<Conversation>(onItemClick) {

    /**
     * Only a payload list containing "STATUS_UPDATE" takes the short path; an empty list or any
     * other payload goes to BaseAdapter's handling.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty() && payloads.contains("STATUS_UPDATE")) {
            val item = data[position]
            val binding = (holder as MessageViewHolder).binding
            // A null pretender id, or a null result from getPresence, falls back to OFFLINE.
            val status = item.pretender.id?.let { PresenceManager.getPresence(it) } ?: PresenceStatus.OFFLINE
            binding.viewUserStatus.setBackgroundResource(
                when (status) {
                    PresenceStatus.ONLINE -> R.drawable.bg_status_online
                    PresenceStatus.AWAY -> R.drawable.bg_status_away
                    else -> R.drawable.bg_status_offline
                }
            )
            return // Já atualizou, não precisa do body
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = data[position]
        val binding = (holder as MessageViewHolder).binding

        binding.vwRead.visibility = if(item.lastMessage.unread){
            View.VISIBLE
        }else{
            View.GONE
        }

        // The dot is blue only when gender equals "M"; a null gender or any other value gets the
        // accent shape.
        binding.vwRead.setBackgroundResource(if(item.pretender.gender?.equals("M") == true) R.drawable.shape_oval_blue else R.drawable.shape_oval_accent)

        binding.txtName.text = item.pretender.name

        // Order decides the label. An unmatched sticker shows the sticker text, any other
        // unmatched message shows match removed, and blocked is checked only once matched is true.
        // A matched sticker that is not blocked therefore shows its raw content.
        if(item.lastMessage.isEmoticon && !item.lastMessage.matched){
            binding.txtLastMessage.changeTextColor(R.color.secondary_text)
            binding.txtLastMessage.text = context.getString(R.string.chat_sticker)
        }else if(!item.lastMessage.matched){
            binding.txtLastMessage.changeTextColor(R.color.red)
            binding.txtLastMessage.text = context.getString(R.string.chat_match_removed)
        }else if(item.lastMessage.blocked){
            binding.txtLastMessage.changeTextColor(R.color.red)
            binding.txtLastMessage.text = context.getString(R.string.chat_blocked)
        }else{
            binding.txtLastMessage.changeTextColor(R.color.secondary_text)
            binding.txtLastMessage.text = item.lastMessage.content
        }

        binding.imgPhoto.loadImageRounded(item.pretender.firstPhotoUrl, R.drawable.ic_user_placeholder)

        binding.viewUserStatus.visibility = View.VISIBLE

        // This mirrors the payload path's mapping, so a change to either must be made in both to
        // keep the dots consistent.
        val status = item.pretender.id?.let { PresenceManager.getPresence(it) } ?: PresenceStatus.OFFLINE
        binding.viewUserStatus.setBackgroundResource(
            when (status) {
                PresenceStatus.ONLINE -> R.drawable.bg_status_online
                PresenceStatus.AWAY -> R.drawable.bg_status_away
                else -> R.drawable.bg_status_offline
            }
        )
    }

    override fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = FragmentHomeChatMessageItemBinding.inflate(LayoutInflater.from(parent?.context),parent,false)
        return MessageViewHolder(binding)
    }

    /**
     * Returns false only when no conversation is found; otherwise it updates the item, rebinds its
     * row and returns true.
     */
    fun updateMessage(message: Message, itemPosition: Int?): Boolean {
        // 1. Encontrar a conversa correta
        val conversation = if (itemPosition != null && itemPosition > -1 && data.isNotEmpty()) {
            // A non-negative itemPosition is used as is. It must be below data.size, since only
            // emptiness is checked, and it is not compared with the message's ids.
            data[itemPosition]
        } else when {
            // Without a usable position, recipient takes priority: for example, a null recipient
            // and senderId 7 selects the conversation whose pretender id is 7.
            message.recipient != null -> data.find { it.pretender.id == message.recipient }
            else -> data.find { it.pretender.id == message.senderId }
        }
        conversation ?: return false

        // 2. Calcular posição real se necessário (caso o itemPosition tenha vindo null ou negativo)
        val adapterPosition = itemPosition?.takeIf { it > -1 } ?: data.indexOf(conversation)

        // 3. Atualizar campos em memória
        conversation.lastMessage.apply {
            // Only unread, content and createdAt are copied. The matched, blocked and emoticon
            // flags keep their old values, so the bind's label choice can still hide the new
            // content.
            unread = message.unread
            content = message.content
            createdAt = message.createdAt
        }
        println("[ConversationAdapter] Updated message - unread: ${message.unread}, content: ${message.content}")
        // 4. Notificar mudança (precisa ser na Main Thread)
        notifyItemChanged(adapterPosition)

        return true
    }
}
