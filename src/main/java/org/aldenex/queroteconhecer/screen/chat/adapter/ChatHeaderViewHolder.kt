/*
 * Holds the binding of a date-separator row, whose date text ChatAdapter sets.
 */
package org.aldenex.queroteconhecer.screen.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.ActivityChatHeaderBinding

class ChatHeaderViewHolder(val viewBinding: ActivityChatHeaderBinding) : RecyclerView.ViewHolder(viewBinding.root)
