/*
 * Wraps one RecyclerView row around the generated item binding, whose root becomes the holder's
 * item view.
 */
package org.aldenex.queroteconhecer.screen.searchcountry

import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.ActivitySearchCityItemBinding

class SearchCountryViewHolder(

        val binding: ActivitySearchCityItemBinding


) : RecyclerView.ViewHolder(binding.root){

}
