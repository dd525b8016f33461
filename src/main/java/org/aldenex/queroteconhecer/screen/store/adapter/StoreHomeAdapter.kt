/*
 * Lists the store's showcases, one row each, and sums up a showcase by its title and the price of
 * its first product. Tapping a row passes that first product's type code to onClickListener, so
 * the receiver identifies the showcase by type rather than by position. updateItems replaces the
 * whole list and rebinds every row.
 */
package org.aldenex.queroteconhecer.screen.store.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.model.domain.store.Showcase
import org.aldenex.queroteconhecer.util.extension.setGradientTextColor
import org.aldenex.queroteconhecer.util.extension.toCurrency

class StoreHomeAdapter(
    private val context: Context,
    private var items: List<Showcase>,
    private val onClickListener: (Int) -> Unit
) : RecyclerView.Adapter<StoreHomeAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(items: List<Showcase>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val showcase = items[position]
        // With no products, only the icon is bound; name and price are cleared and the row
        // has no click listener.
        val item = showcase.items.firstOrNull()
        item?.let {
            // showcase.title is a string resource id, resolved through the adapter's context.
            viewHolder.tvItemName.text = context.getString(showcase.title)
            // These gradients are the same for every showcase, unlike the per-type colours in
            // ShowcaseItemAdapter.
            viewHolder.tvItemName.setGradientTextColor(
                R.color.very_light_blue, R.color.violet
            )
            // Converts hundredths to currency units, so 500 becomes 5.0.
            viewHolder.tvItemPrice.text = (it.price / 100.0).toCurrency()
            viewHolder.tvItemPrice.setGradientTextColor(
                R.color.prussian_blue, R.color.metallic_seaweed
            )
            viewHolder.clShowcase.setOnClickListener {
                onClickListener.invoke(item.type.code)
            }
        } ?: run {
            // Clearing matters because holders are recycled; otherwise an empty showcase's row
            // would show, and respond with, data from an earlier row.
            viewHolder.tvItemName.text = null
            viewHolder.tvItemPrice.text = null
            viewHolder.clShowcase.setOnClickListener(null)
        }

        // The icon is bound whether or not the showcase has products.
        viewHolder.ivItemIcon.setImageResource(showcase.showcaseIcon)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val cardView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.layout_store_item_home, viewGroup, false)
        return ViewHolder(cardView)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvItemName: TextView = view.findViewById(R.id.tvItemName)
        val tvItemPrice: TextView = view.findViewById(R.id.tvItemPrice)
        val clShowcase: ConstraintLayout = view.findViewById(R.id.clShowcase)
        val ivItemIcon: ImageView = view.findViewById(R.id.ivItemIcon)
    }

}
