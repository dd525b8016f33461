/*
 * Shows a fixed list of Photo items as image rows, loading each photo's fullUrl into its view.
 */
package org.aldenex.queroteconhecer.screen.home.pretender

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.PretenderPhotoLayoutBinding
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.util.extension.loadImage

class PhotosAdapter(
    private val photos: List<Photo>
): RecyclerView.Adapter<PhotosAdapter.ViewHolder>() {

    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        photos[position].apply {
            // Every bind loads again from fullUrl, so a recycled holder gets the image for its new
            // position. ic_user_placeholder is passed to loadImage as the second argument.
            holder.binding.imgPretender.loadImage(fullUrl, R.drawable.ic_user_placeholder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        PretenderPhotoLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            ViewHolder(it)
        }

    class ViewHolder(val binding: PretenderPhotoLayoutBinding): RecyclerView.ViewHolder(binding.root) {
    }
}
