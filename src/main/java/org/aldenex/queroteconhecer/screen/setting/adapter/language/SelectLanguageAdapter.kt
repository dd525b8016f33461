/*
 * Feeds language options into an AdapterView such as a Spinner, showing each option's label and
 * icon in a row inflated from one layout. The closed view and the dropdown both reuse a recycled
 * row when they are given one. Each row finds its child views through an ItemHolder kept in its
 * tag, so the lookup runs once per inflated row. The two paths differ only in padding.
 */
package org.aldenex.queroteconhecer.screen.setting.adapter.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.util.extension.getPixelsFromDP

class SelectLanguageAdapter(private val context: Context,
                            private val languages: List<LanguageOption>) : BaseAdapter() {

    private var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = languages.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val localeOption = languages[position]
        val row: View
        val holder: ItemHolder
        // A new row gets a fresh holder in its tag, while a recycled row is assumed to come from
        // this adapter, otherwise the cast to ItemHolder fails.
        if (convertView == null) {
            row = inflater.inflate(R.layout.select_app_language_layout, parent, false)
            holder = ItemHolder(row)
            row.tag = holder
        } else {
            row = convertView
            holder = row.tag as ItemHolder
        }
        holder.name.text = localeOption.name
        holder.country.setImageDrawable(ContextCompat.getDrawable(context, localeOption.icon))

        // Padding is set on every bind because recycled rows keep their earlier padding, and
        // dropdown rows get 8dp on the left, top and bottom.
        row.setPadding(getPixelsFromDP(8, context), getPixelsFromDP(8, context), 0, getPixelsFromDP(8, context))

        return row
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val localeOption = languages[position]
        val row: View
        val holder: ItemHolder
        if (convertView == null) {
            row = inflater.inflate(R.layout.select_app_language_layout, parent, false)
            holder = ItemHolder(row)
            row.tag = holder
        } else {
            row = convertView
            holder = row.tag as ItemHolder
        }

        holder.name.text = localeOption.name
        holder.country.setImageDrawable(ContextCompat.getDrawable(context, localeOption.icon))

        // The closed view keeps only 8dp of left padding, which gives a tighter row than the
        // dropdown.
        row.setPadding(getPixelsFromDP(8, context), 0, 0, 0)

        return row
    }

    override fun getItem(position: Int): LanguageOption = languages[position]

    /**
     * The position doubles as the id, so ids stay stable only while the list is unchanged.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    class ItemHolder(row: View?) {
        val name: AppCompatTextView = row?.findViewById<View>(R.id.txtLanguage) as AppCompatTextView
        val country: AppCompatImageView = row?.findViewById<View>(R.id.ivCountry) as AppCompatImageView
    }
}
