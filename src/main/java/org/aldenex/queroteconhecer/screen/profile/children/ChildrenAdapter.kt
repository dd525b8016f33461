/*
 * Adapts a list of AboutChildren to a spinner, inflating about_children_layout for both the
 * collapsed view and the drop-down rows. An ItemHolder kept in each view's tag lets recycled rows
 * skip the findViewById lookup. The collapsed view shows name with 40dp side padding, and
 * drop-down rows show displayName. An entry with id 0 acts as a placeholder, shown as the "select"
 * string in grey in both places.
 */
package org.aldenex.queroteconhecer.screen.profile.children

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.model.domain.children.AboutChildren
import org.aldenex.queroteconhecer.util.extension.getPixelsFromDP

class ChildrenAdapter(private val context: Context, private val options: List<AboutChildren>) :
    BaseAdapter() {

    private var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return options.size
    }

    override fun getItem(position: Int): AboutChildren {
        return options[position]
    }

    /**
     * The id is simply the position, so ids are not stable if the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val itemHolder: ItemHolder
        val children = options[position]

        var newView = convertView
        if (newView == null) {
            newView =
                inflater.inflate(
                    R.layout.about_children_layout,
                    parent, false
                )

            // The tag holds the holder. The cast in the else branch assumes every convertView was
            // created by this adapter.
            itemHolder = ItemHolder(newView)
            newView.tag = itemHolder
        } else {
            itemHolder = newView.tag as ItemHolder
        }

        itemHolder.option.text = children.displayName
        // The color is reset on every bind, because a recycled row may still carry the grey
        // placeholder color. defaultTextColors is captured once, from the freshly inflated layout.
        itemHolder.option.setTextColor(itemHolder.defaultTextColors)

        // The placeholder check runs after the normal bind, so it overrides both the text and the
        // color.
        if (children.id == 0) {
            itemHolder.option.text = context.getString(R.string.select)
            itemHolder.option.setTextColor(
                ContextCompat.getColor(context, R.color.spanish_grey)
            )
        }

        return newView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val itemHolder: ItemHolder
        var newView = convertView
        val children = options[position]

        if (newView == null) {
            newView =
                inflater.inflate(R.layout.about_children_layout, parent, false)

            itemHolder = ItemHolder(newView)
            newView.tag = itemHolder
        } else {
            itemHolder = newView.tag as ItemHolder
        }

        itemHolder.option.text = children.name
        itemHolder.option.setTextColor(itemHolder.defaultTextColors)
        // The padding is converted from dp to pixels on each bind, using the context's display
        // metrics.
        itemHolder.option.setPadding(40.getPixelsFromDP(context), 0, 40.getPixelsFromDP(context), 0)

        if (children.id == 0) {
            itemHolder.option.text = context.getString(R.string.select)
            itemHolder.option.setTextColor(
                ContextCompat.getColor(context, R.color.spanish_grey)
            )
        }

        return newView
    }

    /**
     * The !! throws if the row is null or lacks txtAboutChildren. defaultTextColors must be read
     * before any color change to hold the layout's default.
     */
    class ItemHolder(row: View?) {
        val option: TextView = row?.findViewById(R.id.txtAboutChildren)!!
        val defaultTextColors: ColorStateList = option.textColors
    }
}
