/*
 * Shows place search results as a list of names and reports which row was tapped. updateItems
 * swaps in a whole new list and redraws it. Each bind attaches a click handler to the name, which
 * passes that row's Place to the OnHometownListener given at construction.
 */
package org.aldenex.queroteconhecer.screen.profile.hometown

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.HometownItemBinding
import org.aldenex.queroteconhecer.model.domain.place.Place

class HometownAdapter(
    private val listener: OnHometownListener
) : RecyclerView.Adapter<HometownAdapter.ViewHolder>() {
    private var items: List<Place> = emptyList()

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].id.toLong()

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(places: List<Place>) {
        this.items = places
        // Every row is rebound because the list is replaced rather than diffed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = HometownItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position].also { place ->
            with(holder.binding) {
                txtPlace.text = place.name
                // The handler is reset on each bind, so a recycled view reports the place it now
                // shows, not the one it showed before.
                txtPlace.setOnClickListener {
                    onItemClicked(place)
                }
            }
        }
    }

    private fun onItemClicked(item: Place) {
        listener.onClick(item)
    }

    class ViewHolder(val binding: HometownItemBinding) : RecyclerView.ViewHolder(binding.root)
}
