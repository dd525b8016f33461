/*
 * Supplies country names to an AdapterView, binding each Country's name into the text view of a
 * row inflated from the location layout. Rows handed back for reuse keep an ItemHolder in their
 * tag, so the text view is looked up once per inflated row.
 */
package org.aldenex.queroteconhecer.screen.setting.adapter.location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country
import org.aldenex.queroteconhecer.util.extension.getPixelsFromDP

class CountryAdapter(private val context: Context,
                     private val countries: List<Country>) : BaseAdapter() {

    private var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = countries.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val country: Country = countries[position]
        val row: View
        val holder: ItemHolder
        // A null convertView means a new row is inflated and tagged with a holder, and otherwise
        // the row's tag is assumed to be an ItemHolder from this adapter.
        if (convertView == null) {
            row = inflater.inflate(R.layout.location_layout, parent, false)
            holder = ItemHolder(row)
            row.tag = holder
        } else {
            row = convertView
            holder = row.tag as ItemHolder
        }
        // The dropdown sets no padding, so it shows whatever padding the location layout defines.
        holder.country.text = country.name

        return row
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val country: Country = countries[position]
        val row: View
        val holder: ItemHolder
        if (convertView == null) {
            row = inflater.inflate(R.layout.location_layout, parent, false)
            holder = ItemHolder(row)
            row.tag = holder
        } else {
            row = convertView
            holder = row.tag as ItemHolder
        }

        holder.country.text = country.name
        // Only the closed view pads the text 40dp on the left and right, and the padding goes on
        // the text view rather than the row.
        holder.country.setPadding(getPixelsFromDP(40, context), 0, getPixelsFromDP(40, context), 0)

        return row
    }

    override fun getItem(position: Int): Country = countries[position]

    /**
     * The id is the plain list position.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    class ItemHolder(row: View?) {
        val country: TextView = row?.findViewById<View>(R.id.txtLocation) as TextView
    }
}
