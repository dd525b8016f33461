/*
 * Adapter for a country dialing-code spinner, backed by the Country list passed in at
 * construction. getView and getDropDownView both inflate the same row layout or reuse convertView.
 * They cache an ItemHolder in the view's tag so the child lookups run once per inflated row. The
 * closed spinner shows only the dialing code, while the dropdown shows the name plus the code, and
 * both set the flag drawable from flagCodeInt.
 */
package org.aldenex.queroteconhecer.screen.setting.adapter.phone

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country

class SelectPhoneCountryCodeAdapter(

    private val context: Context,

    private val countries: List<Country>

) : BaseAdapter() {

    /**
     * Finds txtCode and ivCountry once per row. The casts throw if row is null or either id is
     * missing from the layout.
     */
    class ItemHolder(row: View?) {

        val code: AppCompatTextView = row?.findViewById<View>(R.id.txtCode) as AppCompatTextView
        val country: AppCompatImageView = row?.findViewById<View>(R.id.ivCountry) as AppCompatImageView

    }

    private var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = countries.size

    override fun getItem(position: Int): Country = countries[position]

    /**
     * The id is the position, so ids follow the list order.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val country = getItem(position)

        val view: View
        val holder: ItemHolder

        if (convertView == null) {

            view = inflater.inflate(
                R.layout.select_phone_country_code_layout,
                parent,
                false
            )

            holder = ItemHolder(view)

            view.tag = holder

        } else {

            view = convertView
            // Reuse works only for views this adapter inflated itself, because the tag is cast to
            // ItemHolder.
            holder = convertView.tag as ItemHolder

        }

        // For example, a country with name Brasil and ddi +55 is shown as "Brasil (+55)".
        val text = "${country.name} (${country.ddi})"

        holder.code.text = text

        holder.country.setImageDrawable(
            ContextCompat.getDrawable(context, country.flagCodeInt())
        )

        return view

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val country = getItem(position)

        val view: View
        val holder: ItemHolder

        if (convertView == null) {

            view = inflater.inflate(
                R.layout.select_phone_country_code_layout,
                parent,
                false
            )

            holder = ItemHolder(view)

            view.tag = holder

        } else {

            view = convertView
            holder = convertView.tag as ItemHolder

        }

        // The selected view shows only the dialing code, such as +55.
        holder.code.text = country.ddi

        holder.country.setImageDrawable(
            ContextCompat.getDrawable(context, country.flagCodeInt())
        )

        return view

    }

}
