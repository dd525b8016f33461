/*
 * Holds the binding of the current user's own message, which ChatAdapter fills with text, time and
 * status icon.
 */
package org.aldenex.queroteconhecer.screen.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.ActivityChatSenderTextItemBinding

class ChatSenderTextViewHolder(val viewBinding: ActivityChatSenderTextItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
