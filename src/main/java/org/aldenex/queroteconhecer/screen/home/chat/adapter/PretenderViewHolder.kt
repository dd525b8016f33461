/*
 * Holds the inflated pretender row binding, giving MatchAdapter direct access to its name and
 * photo views.
 */
package org.aldenex.queroteconhecer.screen.home.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.FragmentHomeChatPretenderItemBinding

class PretenderViewHolder(val binding: FragmentHomeChatPretenderItemBinding): RecyclerView.ViewHolder(binding.root)
