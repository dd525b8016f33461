/*
 * Shows the products of a single showcase as cards. Each card has the product's name, an icon
 * chosen by the product's type and a price with a gradient chosen by the showcase's type. A tap
 * hands the tapped product to onSelectItem but does not change the highlight by itself. The
 * highlighted card changes only when the caller passes a new selection to updateItems, which swaps
 * showcase and selection together and rebinds every row.
 */
package org.aldenex.queroteconhecer.screen.store.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.model.domain.store.Showcase
import org.aldenex.queroteconhecer.model.domain.store.ShowcaseType
import org.aldenex.queroteconhecer.model.domain.store.StoreProduct
import org.aldenex.queroteconhecer.util.extension.setGradientTextColor
import org.aldenex.queroteconhecer.util.extension.toCurrency

class ShowcaseItemAdapter(
    private val context: Context,
    private var showcase: Showcase,
    private val onSelectItem: (StoreProduct) -> Unit
) : RecyclerView.Adapter<ShowcaseItemAdapter.ViewHolder>() {

    /**
     * Product whose card gets the highlighted background. It is matched by id, so a different
     * object with the same id still counts. Null highlights nothing.
     */
    private var selected: StoreProduct? = null

    override fun getItemCount(): Int = showcase.items.size

    /**
     * Uses the product id; RecyclerView consults these ids only when stable ids are enabled on the
     * adapter.
     */
    override fun getItemId(position: Int) = showcase.items[position].id.toLong()

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(showcase: Showcase, selected: StoreProduct? = null) {
        this.showcase = showcase
        this.selected = selected
        // A full rebind is needed because a moved selection affects both the row that lost it and
        // the row that gained it.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = showcase.items[position]

        viewHolder.cardView.setOnClickListener { onSelectItem.invoke(item) }
        // Every branch sets the background, including to null, because holders are recycled;
        // otherwise a reused card would keep the highlight of the product it showed before.
        selected?.let { selectedItem ->
            if (item.id == selectedItem.id) {
                viewHolder.storeItem.background =
                    ContextCompat.getDrawable(context, R.drawable.background_card_shape_store)
            } else {
                viewHolder.storeItem.background = null
            }
        } ?: run {
            viewHolder.storeItem.background = null
        }

        viewHolder.tvItemName.text = item.displayTitle
        // The icon follows the product's own type, while the price gradient below follows the
        // showcase's type.
        viewHolder.ivItemIcon.setImageResource(
            when(item.type) {
                ShowcaseType.SUPER_LIKE -> R.drawable.ic_store_super_like_item
                ShowcaseType.LIKE_LIST -> R.drawable.ic_store_like_list_item
                ShowcaseType.STICKERS -> R.drawable.ic_store_sticker_item
            }
        )
        // Price is held in hundredths, so 1990 becomes 19.9 before currency formatting.
        viewHolder.tvItemPrice.text = (item.price / 100.0).toCurrency()
        when (showcase.type) {
            ShowcaseType.SUPER_LIKE -> viewHolder.tvItemPrice.setGradientTextColor(
                R.color.very_light_blue, R.color.violet
            )
            ShowcaseType.LIKE_LIST -> viewHolder.tvItemPrice.setGradientTextColor(
                R.color.dark_midnight_blue, R.color.b_dazzled_blue
            )
            ShowcaseType.STICKERS -> viewHolder.tvItemPrice.setGradientTextColor(
                R.color.prussian_blue, R.color.metallic_seaweed
            )
        }

    }

    /**
     * attachToRoot is false because RecyclerView attaches the returned view itself; the parent
     * only supplies layout params.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val cardView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.layout_store_item, viewGroup, false)
        return ViewHolder(cardView)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvItemName: TextView = view.findViewById(R.id.tvItemName)
        val ivItemIcon: ImageView = view.findViewById(R.id.ivItemIcon)
        val tvItemPrice: TextView = view.findViewById(R.id.tvItemPrice)
        val cardView: CardView = view.findViewById(R.id.cardView)
        val storeItem: ConstraintLayout = view.findViewById(R.id.storeItem)
    }

}
