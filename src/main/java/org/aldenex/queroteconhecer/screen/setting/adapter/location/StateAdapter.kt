/*
 * Lists State names for an AdapterView, using the same location layout and text view as the
 * country list. It follows the same pattern: reuse a recycled row when one is given, keeping its
 * TextView in an ItemHolder tag so the lookup runs once per inflated row.
 */
package org.aldenex.queroteconhecer.screen.setting.adapter.location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.model.domain.state.State
import org.aldenex.queroteconhecer.util.extension.getPixelsFromDP

class StateAdapter(private val context: Context,
                   private val states: List<State>) : BaseAdapter() {

    private var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = states.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val state = states[position]
        val row: View
        val holder: ItemHolder
        // The layout is inflated with attachToRoot set to false, since the AdapterView adds the
        // returned row itself.
        if (convertView == null) {
            row = inflater.inflate(R.layout.location_layout, parent, false)
            holder = ItemHolder(row)
            row.tag = holder
        } else {
            row = convertView
            holder = row.tag as ItemHolder
        }
        holder.state.text = state.name

        return row
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val state = states[position]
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

        holder.state.text = state.name
        // Horizontal padding of 40dp is applied only in the closed view, on the text view, and the
        // dropdown keeps the layout's own padding.
        holder.state.setPadding(getPixelsFromDP(40, context), 0, getPixelsFromDP(40, context), 0)

        return row
    }

    override fun getItem(position: Int): State = states[position]

    /**
     * Ids are plain positions, not values taken from State.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    class ItemHolder(row: View?) {
        val state: TextView = row?.findViewById<View>(R.id.txtLocation) as TextView
    }
}
