/*
 * Binds interests to text chips whose background and text color show each item's checked flag.
 * Selection state lives on the Interest objects in data: it is changed in place by checkItem,
 * setCheckedInterests and checkAllItems, and read back by getCheckedItems and getIdCheckedItems.
 */
package org.aldenex.queroteconhecer.screen.interest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseAdapter
import org.aldenex.queroteconhecer.databinding.ActivityInterestItemBinding
import org.aldenex.queroteconhecer.model.domain.interest.Interest

class InterestAdapter(onItemClick: ((View, Int, Interest) -> Unit)?) : BaseAdapter<Interest>(onItemClick) {
    override fun onCreateViewHolderBase(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding: ActivityInterestItemBinding =
            ActivityInterestItemBinding.inflate(LayoutInflater.from(viewGroup?.context), viewGroup, false)
        return InterestViewHolder(binding)
    }

    override fun onBindViewHolderBase(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        data[position].also { interest ->
            val interestHolder: InterestViewHolder = viewHolder as InterestViewHolder
            interestHolder.binding.txtInterest.apply {
                // Checked items get the accent background with white text. Unchecked items get
                // light gray with the primary text color.
                setBackgroundResource(
                    if (interest.checked) {
                        R.drawable.ripple_rectangle_rounded_accent
                    } else {
                        R.drawable.ripple_rectangle_rounded_gray_light
                    }
                )
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (interest.checked) {
                            android.R.color.white
                        } else {
                            R.color.primary_text
                        }
                    )
                )
                text = interest.displayName
            }
        }
    }

    fun getCheckedItems(): ArrayList<Interest> {
        // A new ArrayList fits putParcelableArrayList, but its elements are the same objects the
        // adapter keeps mutating.
        return ArrayList(data.filter { it.checked })
    }

    fun getIdCheckedItems(): List<Int> {
        return data.filter { it.checked }.map { it.id }
    }

    /**
     * Matches by id in a nested loop. It only sets flags to true, so earlier checks stay, and ids
     * absent from data are ignored.
     */
    fun setCheckedInterests(interests: List<Interest>) {
        interests.forEach { interest ->
            data.forEach { item ->
                if (item.id == interest.id) {
                    item.checked = true
                }
            }
        }
        // A full refresh, because any row may have changed.
        notifyDataSetChanged()
    }

    fun checkItem(position: Int) {
        data[position].also {
            // Toggles the flag: tapping an unchecked item checks it, and tapping it again unchecks
            // it. Only that row is redrawn.
            it.checked = !it.checked
            notifyItemChanged(position)
        }
    }

    fun checkAllItems() {
        data.forEach { it.checked = true }
        notifyDataSetChanged()
    }
}
