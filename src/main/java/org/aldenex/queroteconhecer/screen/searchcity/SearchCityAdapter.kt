/*
 * Shows cities or countries in a RecyclerView and forwards item taps to the given callback. It
 * also supports local filtering by name: backupAdd snapshots the current data into backupList, and
 * filter rebuilds the visible data from that snapshot.
 */
package org.aldenex.queroteconhecer.screen.searchcity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import org.aldenex.queroteconhecer.base.BaseAdapter
import org.aldenex.queroteconhecer.databinding.ActivitySearchCityItemBinding
import org.aldenex.queroteconhecer.model.domain.city.City

class SearchCityAdapter(onItemClick: ((view: View, position: Int, data: City) -> Unit)?) :
    BaseAdapter<City>(onItemClick) {

    var backupList: MutableList<City> = ArrayList()

    fun backupAdd() {
        backupList.clear()
        backupList.addAll(this.data)
    }

    /**
     * Matches a substring of each name, ignoring case, using the default locale, and empty text
     * restores the whole backup. For example, "rio" matches "Rio Branco". It returns whether any
     * item remains visible. If backupAdd was never called, the result is always an empty list.
     */
    fun filter(charText: String): Boolean {
        val list = ArrayList<City>()
        if (charText.isEmpty()) {
            list.addAll(backupList)
        } else {
            for (city in backupList) {
                if (city.name.lowercase(Locale.getDefault())
                        .contains(charText.lowercase(Locale.getDefault()))
                )
                    list.add(city)
            }
        }

        clearData()
        addData(list)
        notifyDataSetChanged()

        return data.isNotEmpty()
    }

    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        val city: City = data[position]
        // Items with stateCode -999 show only their name. All others show "name, uf", for example
        // "Recife, PE".
        val name = if (city.stateCode == -999)
            city.name
        else
            "%s, %s".format(city.name, city.uf)
        (holder as SearchCityViewHolder).binding.txtCity.text = name
    }

    override fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        SearchCityViewHolder(
            ActivitySearchCityItemBinding
                .inflate(LayoutInflater.from(parent?.context), parent, false)
        )

}
