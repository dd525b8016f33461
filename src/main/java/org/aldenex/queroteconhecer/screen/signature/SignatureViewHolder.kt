/*
 * Holds an ActivitySignatureItemBinding so a RecyclerView adapter can bind and reuse that item
 * layout's views.
 */
package org.aldenex.queroteconhecer.screen.signature

import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.ActivitySignatureItemBinding

class SignatureViewHolder(val binding: ActivitySignatureItemBinding) :
    RecyclerView.ViewHolder(binding.root)
