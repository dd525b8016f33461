/*
 * Shows a list of Data items as images in a RecyclerView, each loading its low-resolution image
 * URL with a user placeholder. Creation inflates the item binding into an InstagramViewHolder, and
 * binding reads the item at that position from the inherited data list.
 */
package org.aldenex.queroteconhecer.screen.pretender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseAdapter
import org.aldenex.queroteconhecer.databinding.ActivityPretenderDetailInstagramItemBinding
import org.aldenex.queroteconhecer.model.domain.instagram.Data
import org.aldenex.queroteconhecer.util.extension.loadImage

@Deprecated("Instagram connection removed")
class InstagramAdapter(
    onItemClick: ((View, Int, Data) -> Unit)?
): BaseAdapter<Data>(onItemClick) {
    override fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {

        return InstagramViewHolder(
            ActivityPretenderDetailInstagramItemBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )
    }

    /**
     * The cast holds only because onCreateViewHolderBase returns an InstagramViewHolder for every
     * view type.
     */
    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        val instagramData = data[position]

        instagramData.also {
            (holder as InstagramViewHolder).binding.imgPhoto.loadImage(
                it.images.low_resolution.url,
                R.drawable.ic_user_placeholder
            )
        }
    }
}
