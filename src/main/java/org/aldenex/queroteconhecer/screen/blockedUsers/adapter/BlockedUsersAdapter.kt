/*
 * Shows blocked Pretender items as a paged RecyclerView list, with PagingData updates diffed by
 * PRETENDER_COMPARATOR. Each row comes from BlockedUsersViewHolder.onCreate, which inflates the
 * layout and passes in the adapter's current listener. bind then fills the photo and the
 * name-and-age text, and routes the more-options button to that listener.
 */
package org.aldenex.queroteconhecer.screen.blockedUsers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.LayoutBlockedUserBinding
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.util.extension.loadImage

class BlockedUsersAdapter : PagingDataAdapter<Pretender, BlockedUsersAdapter.BlockedUsersViewHolder>(PRETENDER_COMPARATOR) {

    /**
     * Read only when a holder is created, so a later change reaches only rows created afterwards;
     * while null, option taps do nothing.
     */
    var listener: Listener? = null

    override fun onBindViewHolder(holder: BlockedUsersViewHolder, position: Int) {
        // getItem returns null for a placeholder not yet loaded, and such a row is left unbound.
        getItem(position)?.let { pretender ->
            holder.bind(pretender)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedUsersViewHolder {
        return BlockedUsersViewHolder.onCreate(parent, listener)
    }

    class BlockedUsersViewHolder(
        private val binding: LayoutBlockedUserBinding,
        private val listener: Listener?
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun onCreate(parent: ViewGroup, listener: Listener?): BlockedUsersViewHolder {
                val binding = LayoutBlockedUserBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return BlockedUsersViewHolder(binding, listener)
            }
        }

        fun bind(pretender: Pretender) {
            binding.imgPretender.loadImage(
                pretender.firstPhotoUrl,
                R.drawable.ic_user_placeholder
            )
            binding.txtName.text = pretender.firstNameAndAge
            // The lambda captures this pretender, so a recycled row reports the item it was last
            // bound to.
            binding.btnMoreOptions.setOnClickListener {
                listener?.onPretenderClicked(pretender)
            }
        }

    }

    interface Listener {
        fun onPretenderClicked(pretender: Pretender)
    }

    companion object {
        private val PRETENDER_COMPARATOR = object : DiffUtil.ItemCallback<Pretender>() {
            override fun areItemsTheSame(oldItem: Pretender, newItem: Pretender): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Pretender, newItem: Pretender): Boolean {
                return oldItem == newItem
            }
        }
    }
}
