/*
 * Wraps a city-row binding, handing its root to RecyclerView and keeping the binding for views.
 */
package org.aldenex.queroteconhecer.screen.searchcity

import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.ActivitySearchCityItemBinding

class SearchCityViewHolder(val binding: ActivitySearchCityItemBinding) :
    RecyclerView.ViewHolder(binding.root)
