/*
 * Shows paged Pretender items in a RecyclerView: each row gets a photo, name and age, an optional
 * church role, a location and a heart badge picked from likeType. Paging diffs incoming items with
 * the comparator below. onCreateViewHolder hands each new holder the adapter's current listener.
 * Each holder remembers the Pretender it last bound, so a photo click reports that item.
 */
package org.aldenex.queroteconhecer.screen.home.likes.likesme.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.AdapterPretenderLikedBinding
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.util.extension.loadImage

class LikesMePagingAdapter :
    PagingDataAdapter<Pretender, LikesMePagingAdapter.LikesMeViewHolder>(PRETENDER_COMPARATOR) {

    companion object {
        /**
         * Rows are matched by id, so an item whose fields change is updated in place rather than
         * removed and re-inserted. Contents are compared with ==, so any field that equals checks
         * triggers a rebind.
         */
        private val PRETENDER_COMPARATOR = object : DiffUtil.ItemCallback<Pretender>() {
            override fun areItemsTheSame(
                oldItem: Pretender,
                newItem: Pretender
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: Pretender,
                newItem: Pretender
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * This is read only when a holder is created. Holders built before it is assigned keep null,
     * and their photo clicks do nothing.
     */
    var listener: Listener? = null

    override fun onBindViewHolder(holder: LikesMeViewHolder, position: Int) {
        // PagingDataAdapter returns null for placeholder positions. Such rows are not bound and
        // keep whatever a recycled holder last showed.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikesMeViewHolder =
        LikesMeViewHolder.onCreate(parent, listener)

    class LikesMeViewHolder(
        private val binding: AdapterPretenderLikedBinding,
        private val listener: Listener?
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * The row is inflated with attachToParent false because RecyclerView attaches it
             * itself.
             */
            fun onCreate(parent: ViewGroup, listener: Listener?): LikesMeViewHolder {
                val binding = AdapterPretenderLikedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return LikesMeViewHolder(binding, listener)
            }
        }

        init {
            // The click handler is attached once per holder and reads pretender only at click
            // time, so it always reports the item bound most recently.
            binding.imgPretender.setOnClickListener {
                listener?.onPretenderClicked(pretender!!)
            }
        }

        private var pretender: Pretender? = null

        fun bind(pretender: Pretender) {
            this.pretender = pretender
            with(binding) {
                imgPretender.loadImage(pretender.firstPhotoUrl, R.drawable.ic_user_placeholder)
                txtNameAge.text = pretender.firstNameAndAge

                // Both branches set visibility because a recycled holder may have hidden or shown
                // this view for an earlier item.
                pretender.churchRole?.let {
                    txtOccupation.text = it.displayName
                    txtOccupation.visibility = View.VISIBLE
                } ?: run {
                    txtOccupation.visibility = View.GONE
                }

                txtLocation.text = pretender.cityAndState

                val country = pretender.settings?.location?.country
                val location: CharSequence? = pretender.cityAndState

                // A likeType of 2 selects the star drawable. A likeType of 1, or any other value,
                // selects the green oval.
                vwHeart.background = when (pretender.likeType) {
                    1 -> {
                        AppCompatResources.getDrawable(
                            root.context,
                            R.drawable.ic_like_oval_green
                        )
                    }
                    2 -> {
                        AppCompatResources.getDrawable(
                            root.context,
                            R.drawable.ic_super_like_star
                        )
                    }
                    else -> {
                        AppCompatResources.getDrawable(
                            root.context,
                            R.drawable.ic_like_oval_green
                        )
                    }
                }

                // Shows the city and state when present. When empty, shows the location's country,
                // but only if it exists and is not "BR". Otherwise it keeps the value set above.
                if (!location.isNullOrEmpty()) {
                    binding.txtLocation.text = location
                } else if (!country.isNullOrEmpty() && country != "BR") {
                    binding.txtLocation.text = country
                }
            }
        }
    }

    interface Listener {
        fun onPretenderClicked(pretender: Pretender)
    }
}
