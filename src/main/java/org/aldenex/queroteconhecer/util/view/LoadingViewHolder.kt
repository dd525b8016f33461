/*
 * RecyclerView holder built from a LoadingVerticalItemBinding, which uses only the binding's root
 * as the item view.
 */
package org.aldenex.queroteconhecer.util.view

import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.LoadingVerticalItemBinding

class LoadingViewHolder(viewBinding: LoadingVerticalItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
