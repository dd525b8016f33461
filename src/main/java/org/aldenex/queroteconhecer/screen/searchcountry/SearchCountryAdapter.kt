/*
 * Holds the country rows for the search screen and filters them locally by name. backupList keeps
 * a full copy taken by backupAdd, and filter always rebuilds the shown rows from that copy, never
 * from the rows on screen, so both narrowing and widening a query work.
 */
package org.aldenex.queroteconhecer.screen.searchcountry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import org.aldenex.queroteconhecer.base.BaseAdapter
import org.aldenex.queroteconhecer.databinding.ActivitySearchCityItemBinding
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class SearchCountryAdapter(
    onItemClick: ((View, Int, CountryFetched) -> Unit)?
) : BaseAdapter<CountryFetched>(onItemClick) {

    /**
     * Empty until backupAdd runs, so filtering before that shows nothing.
     */
    var backupList: MutableList<CountryFetched> = mutableListOf()

    fun backupAdd() {
        backupList.clear()
        backupList.addAll(data)
    }

    /**
     * Case-insensitive substring match in the default locale; an empty query restores the whole
     * backup. Example: "bra" keeps "Brazil" and "Gibraltar". Returns whether any rows remain.
     */
    fun filter(charText: String): Boolean {
        val filteredList = mutableListOf<CountryFetched>()
        if (charText.isEmpty()) {
            filteredList.addAll(backupList)
        } else {
            backupList.forEach {
                if (it.name.lowercase(Locale.getDefault()).contains(charText.lowercase(Locale.getDefault()))) {
                    filteredList.add(it)
                }
            }
        }
        clearData()
        addData(filteredList)
        notifyDataSetChanged()
        return data.isNotEmpty()
    }


    /**
     * The cast holds because onCreateViewHolderBase creates only SearchCountryViewHolder; each row
     * shows just the country name.
     */
    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        val fetched = data[position]
        (holder as SearchCountryViewHolder).binding.txtCity.text = fetched.name
    }

    override fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding = ActivitySearchCityItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return SearchCountryViewHolder(binding)
    }
}
