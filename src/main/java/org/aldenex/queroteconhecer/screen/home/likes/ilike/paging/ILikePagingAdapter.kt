/*
 * Shows the pretenders the user has liked as a paged list of cards, each with photo, name and age,
 * church role, location and a heart or star for the kind of like. Incoming pages are diffed with
 * PRETENDER_COMPARATOR. Each holder is created with the listener current at that moment and
 * receives the non-null item in bind. bind stores that item, so a photo tap reports it through
 * Listener.
 */
package org.aldenex.queroteconhecer.screen.home.likes.ilike.paging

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

class ILikePagingAdapter : PagingDataAdapter<Pretender, ILikePagingAdapter.ILikeViewHolder>(
    PRETENDER_COMPARATOR
) {

    /**
     * Read only when a holder is created, so set it before the list first lays out; later changes
     * do not reach existing holders.
     */
    var listener: Listener? = null

    override fun onBindViewHolder(holder: ILikeViewHolder, position: Int) {
        // getItem returns null for placeholders not yet loaded, and such holders are left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ILikeViewHolder {
        return ILikeViewHolder.onCreate(parent, this.listener)
    }

    companion object {
        private val PRETENDER_COMPARATOR = object : DiffUtil.ItemCallback<Pretender>() {
            // Equal ids mark the same entry, so an update rebinds or moves it rather than
            // replacing it.
            override fun areItemsTheSame(oldItem: Pretender, newItem: Pretender): Boolean =
                oldItem.id == newItem.id

            // Compared with equals, so any changed field triggers a rebind.
            override fun areContentsTheSame(oldItem: Pretender, newItem: Pretender): Boolean =
                oldItem == newItem
        }
    }

    interface Listener {
        fun onPretenderClicked(pretender: Pretender)
    }

    class ILikeViewHolder(
        private val binding: AdapterPretenderLikedBinding,
        private val listener: Listener?
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun onCreate(parent: ViewGroup, listener: Listener?): ILikeViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = AdapterPretenderLikedBinding.inflate(inflater, parent, false)
                return ILikeViewHolder(binding, listener)
            }
        }

        private var pretender: Pretender? = null

        init {
            binding.imgPretender.setOnClickListener {
                // Reports the pretender from the latest bind, since holders are reused across
                // positions.
                listener?.onPretenderClicked(pretender!!)
            }
        }

        fun bind(pretender: Pretender) {
            this.pretender = pretender

            val binding = this.binding

            binding.imgPretender.loadImage(
                pretender.firstPhotoUrl,
                R.drawable.ic_user_placeholder
            )

            binding.txtNameAge.text = pretender.firstNameAndAge

            pretender.churchRole?.let {
                binding.txtOccupation.text = it.displayName
                // Set explicitly because a recycled holder may have been hidden for an item
                // without a church role.
                binding.txtOccupation.visibility = View.VISIBLE
            } ?: run { binding.txtOccupation.visibility = View.GONE }

            // Set here first, so when cityAndState is empty and the country is missing or "BR",
            // the label keeps this value.
            binding.txtLocation.text = pretender.cityAndState

            val settingsCountry = pretender.settings?.location?.country
            val cityAndState = pretender.cityAndState

            binding.vwHeart.background = AppCompatResources.getDrawable(
                binding.root.context,
                when (pretender.likeType) {
                    1 -> R.drawable.ic_like_oval_green
                    2 -> R.drawable.ic_super_like_star
                    else -> R.drawable.ic_like_oval_green
                }
            )

            // Without city and state, show the location's country unless it is "BR"
            if (!cityAndState.isNullOrEmpty()) {
                binding.txtLocation.text = cityAndState
            } else if (!settingsCountry.isNullOrEmpty() && settingsCountry != "BR") {
                binding.txtLocation.text = settingsCountry
            }
        }
    }
}
