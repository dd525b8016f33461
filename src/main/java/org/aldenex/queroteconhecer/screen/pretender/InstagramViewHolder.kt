/*
 * Holds one inflated item binding so the adapter can reach its image view when binding a position.
 */
package org.aldenex.queroteconhecer.screen.pretender

import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.ActivityPretenderDetailInstagramItemBinding

@Deprecated("Instagram connection removed")
class InstagramViewHolder (
    val binding: ActivityPretenderDetailInstagramItemBinding
): RecyclerView.ViewHolder(binding.root)
