/*
 * Displays a chat conversation in a RecyclerView, showing each Message as a date header, one of
 * the current user's own balloons, a balloon from the other person, or a loading row.
 * getItemViewType picks the type, onCreateViewHolderBase inflates the matching binding, and
 * onBindViewHolderBase sends each holder to a bind method that reads the same position from the
 * inherited data list. Balloon colors follow the current user's gender.
 */
package org.aldenex.queroteconhecer.screen.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseAdapter
import org.aldenex.queroteconhecer.databinding.ActivityChatHeaderBinding
import org.aldenex.queroteconhecer.databinding.ActivityChatReceiverTextItemBinding
import org.aldenex.queroteconhecer.databinding.ActivityChatSenderTextItemBinding
import org.aldenex.queroteconhecer.databinding.LoadingVerticalItemBinding
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.message.Message
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.util.DateUtil
import org.aldenex.queroteconhecer.util.extension.gone
import org.aldenex.queroteconhecer.util.extension.loadImageRounded
import org.aldenex.queroteconhecer.util.extension.visible
import org.aldenex.queroteconhecer.util.view.LoadingViewHolder

/**
 * user decides which messages are the user's own and supplies their photo and gender, pretender
 * supplies the other person's photo, and onItemClick is passed on to BaseAdapter.
 */
class ChatAdapter(val context: Context, private val user: User, private val pretender: Pretender, onItemClick: ((View, Int, Message) -> Unit)?) : BaseAdapter<Message>(onItemClick) {

    /**
     * View type ids are returned by getItemViewType and switched on in onCreateViewHolderBase.
     * LOADING_TYPE has no branch of its own there and falls to the else.
     */
    companion object {
        const val LOADING_TYPE = 1
        const val HEADER_TYPE = 0
        const val SENDER_TEXT_TYPE = 2
        const val RECEIVER_TEXT_TYPE = 3
    }

    /**
     * A null senderId never matches, so that message is shown as received.
     */
    private fun isSenderMessage(message: Message) = message.senderId != null && message.senderId == user.id


    private fun onBindHeader(holder: ChatHeaderViewHolder, position: Int) {
        holder.viewBinding.apply {
            // A header's createdAt holds a dd/MM/yyyy date string. Equality with today's date in
            // the same pattern shows the today label instead of the date.
            val now = DateUtil.getCurrentDateTime("dd/MM/yyyy")
            txtDatetime.text = if (now == data[position].createdAt) txtDatetime.context.getString(R.string.today) else data[position].createdAt
        }
    }

    private fun onBindReceiverText(holder: ChatReceiverTextViewHolder, position: Int) {
        val message = data[position]
        holder.viewBinding.apply {
            txtReceiverContent.text = message.content
            imgReceiverSender.loadImageRounded(pretender.firstPhotoUrl, R.drawable.ic_user_placeholder)
            // Received balloons take the opposite color to the user's own ones: a user with gender
            // "M" or "m" sees pink on the left and blue on the right.
            clReceiverContent.setBackgroundResource(if (user.gender.equals("M", ignoreCase = true)) R.drawable.layer_balloon_left_pink else R.drawable.layer_balloon_left_blue)
            // Keeps only hour and minute, so 14:05:09 shows as 14:05.
            txtReceiverTime.text = DateUtil.formatDatetime(message.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm")
        }
    }

    // Message status: -1 not sent, 0 sent, 1 sending, 2 read
    private fun onBindSenderText(holder: ChatSenderTextViewHolder, position: Int) {
        val message = data[position]
        holder.viewBinding.apply {
            txtContent.text = message.content
            imgSender.loadImageRounded(user.firstPhotoUrl, R.drawable.ic_user_placeholder)
            // A not-sent message (-1) is gray whatever the gender, and every other status uses the
            // gender color.
            clContent.setBackgroundResource(when(message.status) {
                -1 -> R.drawable.layer_balloon_right_gray
                else -> if (user.gender.equals("M", ignoreCase = true)) R.drawable.layer_balloon_right_blue else R.drawable.layer_balloon_right_pink
            })
            // Sending and not-sent show a label instead of the time. Sent, read and any other
            // status show the time.
            txtTimeBottom.text = when(message.status) {
                -1 -> context.resources.getString(R.string.not_sended)
                1 -> context.resources.getString(R.string.sending)
                else -> DateUtil.formatDatetime(message.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm")
            }
            // Only sent (0) and read (2) get a check icon. Otherwise the icon is hidden, since a
            // recycled holder may still show an earlier one.
            when(message.status) {
                0 -> {
                    imgMessageStatus.visible()
                    imgMessageStatus.setImageResource(R.drawable.ic_check_send)
                }
                2 -> {
                    imgMessageStatus.visible()
                    imgMessageStatus.setImageResource(R.drawable.ic_check_read)
                }
                else -> imgMessageStatus.gone()
            }
        }
    }

    /**
     * The loading row is recognized only at position 0 while isLoading, before the header and
     * sender tests. If getItem throws ArrayIndexOutOfBoundsException, the type falls back to
     * RECEIVER_TEXT_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            val message = getItem(position)
            return when {
                position == 0 && isLoading -> LOADING_TYPE
                message.header -> HEADER_TYPE
                isSenderMessage(message) -> SENDER_TEXT_TYPE
                else -> RECEIVER_TEXT_TYPE
            }
        } catch (e: ArrayIndexOutOfBoundsException){}
        return RECEIVER_TEXT_TYPE
    }

    /**
     * LoadingViewHolder matches no branch, so the loading row is not bound.
     */
    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        when {
            holder is ChatHeaderViewHolder -> onBindHeader(holder, position)
            holder is ChatSenderTextViewHolder -> onBindSenderText(holder, position)
            holder is ChatReceiverTextViewHolder -> onBindReceiverText(holder, position)
        }
    }

    /**
     * Any viewType other than the three message types, LOADING_TYPE included, gives a
     * LoadingViewHolder.
     */
    override fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent?.context)
        return when(viewType) {
            HEADER_TYPE -> ActivityChatHeaderBinding.inflate(layoutInflater, parent, false).let {
                ChatHeaderViewHolder(it)
            }
            SENDER_TEXT_TYPE -> ActivityChatSenderTextItemBinding.inflate(layoutInflater, parent, false).let {
                ChatSenderTextViewHolder(it)
            }
            RECEIVER_TEXT_TYPE -> ActivityChatReceiverTextItemBinding.inflate(layoutInflater, parent, false).let {
                ChatReceiverTextViewHolder(it)
            }
            else -> LoadingVerticalItemBinding.inflate(layoutInflater, parent, false).let {
                LoadingViewHolder(it)
            }
        }
    }

    /**
     * The last message shown, headers skipped: a header's createdAt is a dd/MM/yyyy date, not a
     * message time, and a new message compares its date with this one's.
     */
    val lastMessage: Message?
        get() = data.lastOrNull { !it.header }

    /**
     * Removes only the first header found and then stops, so later indices never shift during the
     * loop. The range ends before lastIndex, so the final item is not examined.
     */
    fun removeTopHeader() {
        if (data.isNotEmpty()) {
            for (i in 0 until data.lastIndex) {
                if (data[i].header) {
                    removeItem(i)
                    break
                }
            }
        }
    }
}
