/*
 * Binds Pretender items into AdapterPretenderLikedBinding rows for BaseBindingAdapter. The click
 * callback is passed to the base class, and each row shows a name-and-age line, a location line
 * and the first photo.
 */
package org.aldenex.queroteconhecer.screen.home.likes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseBindingAdapter
import org.aldenex.queroteconhecer.databinding.AdapterPretenderLikedBinding
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.util.extension.loadImage

class PretendersLikedAdapter(override val onItemClick: ((view: View, position: Int, pretender: Pretender) -> Unit)?) :
    BaseBindingAdapter<Pretender, AdapterPretenderLikedBinding>(onItemClick) {
    /**
     * The getter returns a new lambda on each access; passing false leaves attaching the row to
     * the recycler.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup) -> AdapterPretenderLikedBinding
        get() = { inflater: LayoutInflater, parent: ViewGroup ->
            AdapterPretenderLikedBinding.inflate(
                inflater,
                parent,
                false
            )
        }

    override fun onBindViewHolderBase(
        holder: ViewHolder?,
        position: Int
    ) {
        // The item is read before the null check, so a position outside data fails even when the
        // holder is null.
        val pretender = data[position]

        // A null holder or binding skips binding, and the row keeps its previous content.
        holder?.binding?.let {
            it.txtNameAge.text = pretender.firstNameAndAge
            it.txtLocation.text = pretender.cityAndState
            // The placeholder drawable is passed along with the first photo URL.
            it.imgPretender.loadImage(pretender.firstPhotoUrl,R.drawable.ic_user_placeholder)
        }
    }
}
