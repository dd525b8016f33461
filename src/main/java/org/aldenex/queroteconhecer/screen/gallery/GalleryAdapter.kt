/*
 * Binds a list of Photo items into gallery cells and tracks which cells show an upload spinner.
 * Each bind reads the Photo's fullUrl and status to decide whether the cell shows the add icon,
 * the blocked overlay with its status label, the edit link or the remove button. Taps on the add
 * icon and edit link go to onItemClick, and taps on remove go to onItemViewClick. Each tap first
 * records its position in lastClickedPosition, which removePhoto relies on, while callers mark
 * busy slots through showOrHideLoading.
 */
package org.aldenex.queroteconhecer.screen.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseAdapter
import org.aldenex.queroteconhecer.databinding.GalleryItemBinding
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.util.extension.loadImage

class GalleryAdapter(
    onItemClick: ((View, Int, Photo) -> Unit)?,
    private val onItemViewClick: ((View, Int, Photo) -> Unit)?
): BaseAdapter<Photo>(onItemClick) {
    /**
     * Positions with an upload in progress, keyed by index and not by item; as a set, marking the
     * same position twice keeps one entry.
     */
    private val listLoading: HashSet<Int> by lazy { hashSetOf<Int>() }

    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {

        val photo = data[position]

        val binding = (holder as GalleryViewHolder).binding

        val loading = isItemLoading(position)

        binding.pbLoad.isVisible = loading

        binding.imgPhoto.loadImage(photo.fullUrl, android.R.color.white)

        // An empty fullUrl marks an empty slot, and while that slot loads the spinner takes the
        // add icon's place.
        binding.imgAdd.isVisible = photo.fullUrl.isEmpty() && !loading

        // Listeners capture the position at bind time; the add icon reaches onItemClick without
        // checking isItemClickable, unlike the edit link.
        binding.imgAdd.setOnClickListener {
            onImageClick(this, position, photo, it)
        }

        // Status 0: pendente, 2: reprovado.
        binding.llEdit.isVisible = photo.status == 2

        // Both pending and disapproved photos get the overlay, but only disapproved ones get the
        // edit link.
        binding.clBlocked.isVisible = photo.status == 2 || photo.status == 0

        binding.txtStatus.apply {
            if (photo.status == 0) {
                text = context.getString(R.string.pending)
            } else if (photo.status == 2) {
                text = context.getString(R.string.disapproved)
            }
        }

        binding.llEdit.setOnClickListener {
            onClickableItemClick(this, position, photo, it)
        }

        // With the two checks below, remove shows only for a photo that has a fullUrl and a status
        // other than 0 or 2, e.g. status 1.
        binding.fabRemove.isVisible = photo.fullUrl.isNotEmpty()

        // Foto PENDENTE é obrigatoriamente não deletável.
        if (photo.fullUrl.isNotEmpty() && photo.status == 0) {
            binding.fabRemove.isVisible = false
        }

        // Foto Reprovadada é obrigatoriamente não deletável.
        if (photo.fullUrl.isNotEmpty() && photo.status == 2) {
            binding.fabRemove.isVisible = false
        }

        // The remove listener is attached only while the adapter accepts clicks, and it reports to
        // onItemViewClick instead of onItemClick.
        if (isItemClickable) {
            binding.fabRemove.setOnClickListener {
                onItemViewClicked(this, position, photo, it)
            }
        }
    }

    override fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return GalleryViewHolder(
            GalleryItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        )
    }

    private fun onImageClick(adapter: GalleryAdapter, i: Int, photo: Photo, view: View) {
        adapter.lastClickedPosition = i
        adapter.onItemClick?.invoke(view, i, photo)
    }

    //region ==== API ====

    fun showOrHideLoading(loading: Boolean, positionSelected: Int) {
        // Rebinds only this cell, so its spinner and add icon follow the new state.
        if (loading)
            listLoading.add(positionSelected)
        else
            listLoading.remove(positionSelected)
        notifyItemChanged(positionSelected)
    }

    fun isLoadingPhoto(): Boolean {
        return listLoading.isNotEmpty()
    }

    fun isItemLoading(position: Int): Boolean {
        return listLoading.contains(position)
    }

    /**
     * Counts the entries equal to 1 and is true only for four or more, e.g. [1,1,1] gives false; a
     * null list throws.
     */
    fun hasThreePhotos(photosId: List<Int?>?): Boolean {
        return photosId!!.filter { it == 1 }.size > 3
    }

    fun hasPhotoOrIsLoading(position: Int): Boolean {
        return hasPhoto(position) || isItemLoading(position)
    }

    /**
     * Uses contentUrl, not fullUrl, and a disapproved photo counts as a free slot.
     */
    fun hasPhoto(position: Int): Boolean {
        return !data[position].contentUrl.isNullOrEmpty() && data[position].status != 2
    }

    fun hasOnePhoto(): Boolean {
        // Reads only the second item, so data needs at least two entries.
        return data[1].id == 0
    }

    /**
     * While any upload runs, gives the slot after the highest loading position, e.g. loading {0,
     * 2} gives 3; otherwise gives the first index without contentUrl, or -1.
     */
    val positionFirstItemVoid: Int get() {
        if (listLoading.isNotEmpty())
            return listLoading.max() + 1

        data.forEachIndexed { index, item ->
            if (item.contentUrl.isNullOrEmpty())
                return index
        }
        return -1
    }

    /**
     * Needs lastClickedPosition set by an earlier tap; the added default Photo stands as a new
     * empty slot.
     */
    fun removePhoto() {
        removeItem(lastClickedPosition)
        addItem(Photo())
    }
    //endregion

    private fun onClickableItemClick(adapter: GalleryAdapter, i: Int, photo: Photo, view: View) {
        // While the adapter is not clickable, edit taps are dropped and lastClickedPosition stays
        // unchanged.
        if (adapter.isItemClickable) {
            adapter.lastClickedPosition = i
            adapter.onItemClick?.invoke(view, i, photo)
        }
    }

    private fun onItemViewClicked(adapter: GalleryAdapter, i: Int, photo: Photo, view: View) {
        adapter.lastClickedPosition = i
        adapter.onItemViewClick?.invoke(view, i, photo)
    }
}
