/*
 * Shows a pretender's interests as checkable rows and checks each one whose id also appears in the
 * second list.
 */
package org.aldenex.queroteconhecer.screen.home.pretender

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.ItemInterestLayoutBinding
import org.aldenex.queroteconhecer.model.domain.interest.Interest

/**
 * Rows come only from pretenderHobbies; hobbies is used only to decide the checked state.
 */
class HobbiesAdapter(
    private val pretenderHobbies: List<Interest>,
    private val hobbies: List<Interest>?
) : RecyclerView.Adapter<HobbiesAdapter.ViewHolder>() {

    override fun getItemCount(): Int = pretenderHobbies.size

    override fun getItemId(position: Int): Long = pretenderHobbies[position].id.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInterestLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val interest = pretenderHobbies[position]
        holder.binding.interestName.text = interest.name
        // A row is checked only when exactly one entry in hobbies has this id. Null hobbies give
        // null, which is not 1. Two entries with the same id give 2. Both cases leave the row
        // unchecked.
        holder.binding.interestName.isChecked = hobbies?.filter { hobby ->
            hobby.id == interest.id
        }?.size == 1
    }

    class ViewHolder(val binding: ItemInterestLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
