/*
 * Spinner adapter for a list of strings, using one TextView layout for both the closed view and
 * the dropdown rows. The same options list is also handed to ArrayAdapter, while positions here
 * are read directly from options. convertView is reused when given. The casts assume the layout's
 * root is a TextView.
 */
package org.aldenex.queroteconhecer.screen.setting.adapter.talkingnow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.util.extension.getPixelsFromDP

class TalkingNowAdapter(

    context: Context,

    val options: List<String>

) : ArrayAdapter<String>(context, R.layout.talking_now_layout, options) {

    /**
     * One inflater is created from the constructor context and shared by both view methods.
     */
    private var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val item = options[position]

        val view = convertView ?: inflater.inflate(
            R.layout.talking_now_layout,
            parent,
            false
        )

        (view as TextView).text = item

        return view

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val item = options[position]

        val view = (convertView
            ?: inflater.inflate(R.layout.talking_now_layout, parent, false)) as TextView

        view.text = item

        // Only the closed view gets 20dp of left and right padding, converted to pixels for this
        // context. Dropdown rows keep the layout's own padding.
        view.setPadding(getPixelsFromDP(20, context), 0, getPixelsFromDP(20, context), 0)

        return view

    }

}
