/*
 * Holds a gallery cell's view binding, so the adapter can reach its views.
 */
package org.aldenex.queroteconhecer.screen.gallery

import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.GalleryItemBinding

class GalleryViewHolder(val binding: GalleryItemBinding): RecyclerView.ViewHolder(binding.root) {
}
