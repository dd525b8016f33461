/*
 * Holds the country rows for the picker and filters them in place against a saved full copy. When
 * the list loads, the activity calls addData and then backupAdd. Each search then rebuilds the
 * visible data from backupList, so the backup stays whole however narrow the filter gets.
 */
package org.aldenex.queroteconhecer.screen.smslogin.country

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseAdapter
import org.aldenex.queroteconhecer.databinding.AdapterCodeCountryBinding
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country
import org.aldenex.queroteconhecer.util.extension.loadImageRoundedCorners
import java.util.Locale

class CodeCountryAdapter(
    val context: Context,
    onItemClick: ((View, Int, Country) -> Unit)?,
) : BaseAdapter<Country>(onItemClick) {
    /**
     * This is the unfiltered snapshot. It stays empty until backupAdd runs, and filtering an empty
     * backup leaves no rows.
     */
    var backupList: MutableList<Country> = mutableListOf()

    fun backupAdd() {
        backupList.clear()
        backupList.addAll(data)
    }

    /**
     * Matches substrings of name, code or ddi, ignoring case. For example, "55" keeps any country
     * whose ddi contains 55. It returns whether any row remains visible.
     */
    fun filter(charText: String): Boolean {
        val list = mutableListOf<Country>()

        if (charText.isEmpty()) {
            list.addAll(backupList)
        } else {
            for (country in backupList) {
                val contains: Boolean = country.name.lowercase(Locale.getDefault()).contains(charText.lowercase(Locale.getDefault()))
                    || country.code.lowercase(Locale.getDefault()).contains(charText.lowercase(Locale.getDefault()))
                    || country.ddi.lowercase(Locale.getDefault()).contains(charText.lowercase(Locale.getDefault()))

                if (contains) {
                    list.add(country)
                }
            }
        }

        clearData()
        addData(list)
        notifyDataSetChanged()

        return data.isNotEmpty()
    }

    override fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterCodeCountryBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return CodeCountryViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolderBase only creates CodeCountryViewHolder. The row
     * text fills the name_ddi_format string with the name first and the ddi second.
     */
    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        val country = data[position]
        (holder as CodeCountryViewHolder).binding.run {
            txtName.text = String.format(Locale.getDefault(), context.getString(R.string.name_ddi_format), country.name, country.ddi)
            imgFlag.loadImageRoundedCorners(country.flagCodeInt())
        }
    }
}
