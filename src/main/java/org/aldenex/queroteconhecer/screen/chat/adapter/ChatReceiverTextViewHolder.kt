/*
 * Holds the binding of a message from the other person, which ChatAdapter fills with text, photo
 * and time.
 */
package org.aldenex.queroteconhecer.screen.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.ActivityChatReceiverTextItemBinding

class ChatReceiverTextViewHolder(val viewBinding: ActivityChatReceiverTextItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
