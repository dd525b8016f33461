/*
 * Holds the inflated conversation row binding, so ConversationAdapter can reach its views
 * directly.
 */
package org.aldenex.queroteconhecer.screen.home.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.FragmentHomeChatMessageItemBinding

class MessageViewHolder(val binding: FragmentHomeChatMessageItemBinding): RecyclerView.ViewHolder(binding.root)
