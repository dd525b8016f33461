/*
 * Lists cities and filters them by a case-insensitive substring of the name. backupAdd copies the
 * current data into backupList, and every filter call rebuilds the shown data from that copy, so
 * the data must be loaded and backed up before filtering. Tapping a row records its position and
 * redraws that row.
 */
package org.aldenex.queroteconhecer.screen.filter.location

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.base.BaseAdapter
import org.aldenex.queroteconhecer.databinding.ActivityFilterLocationCityItemBinding
import org.aldenex.queroteconhecer.model.domain.city.City
import java.util.Locale

class FilterLocationCityAdapter(onItemClick: ((view: View?, position: Int, item: City) -> Unit)?) :
    BaseAdapter<City>(onItemClick) {

    var selectionItemPositions = mutableListOf<Int>()
    var backupList: MutableList<City> = mutableListOf()


    fun backupAdd(){
        backupList.clear()
        backupList.addAll(data)
    }

    /**
     * Lowercases the query and each name with the default locale, so "paulo" matches "São Paulo";
     * an empty query brings back the whole backup. Returns true when at least one city is left to
     * show.
     */
    fun filter(charText: String):Boolean {
        var charText = charText
        charText = charText.lowercase(Locale.getDefault())
        val newListCategory: MutableList<City> = ArrayList()

        if (charText.isEmpty()) {
            newListCategory.addAll(backupList)
        } else {
            backupList.forEach { category: City ->
                if (category.name.lowercase(Locale.getDefault())
                        .contains(charText)
                ) {
                    newListCategory.add(category)
                }
            }
        }
        clearData()
        addData(newListCategory)
        notifyDataSetChanged()

        return data.isNotEmpty()
    }


    override fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = ActivityFilterLocationCityItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return LocalizationCityViewHolder(binding)
    }

    @SuppressLint("RestrictedApi")
    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        val city = data[position]

        (holder as LocalizationCityViewHolder).binding.txtInterest.text = if (city.stateCode == -999)
            city.name
        else "${city.name} (${city.uf})"
    }

    inner class LocalizationCityViewHolder(val binding: ActivityFilterLocationCityItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.txtInterest.setOnClickListener {
                // Each tap adds the position again, so the same row can be recorded more than
                // once.
                selectionItemPositions.add(adapterPosition)
                notifyItemChanged(adapterPosition)
            }
        }
    }
}
