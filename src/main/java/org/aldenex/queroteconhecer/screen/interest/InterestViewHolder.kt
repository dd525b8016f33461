/*
 * Holds one interest row's inflated binding so an adapter can reach that row's views.
 */
package org.aldenex.queroteconhecer.screen.interest

import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.ActivityInterestItemBinding

class InterestViewHolder(val binding: ActivityInterestItemBinding) :
    RecyclerView.ViewHolder(binding.root)
