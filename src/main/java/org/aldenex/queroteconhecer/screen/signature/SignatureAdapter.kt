/*
 * Binds subscription plans into selectable cards and tracks which one is checked. Each card shows
 * the plan name split across lines, its price (the discounted one when flagged) and that price
 * divided by the plan's day count. checkItem moves the highlight, and checkedItem returns the
 * selected plan.
 */
package org.aldenex.queroteconhecer.screen.signature

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseAdapter
import org.aldenex.queroteconhecer.databinding.ActivitySignatureItemBinding
import org.aldenex.queroteconhecer.model.domain.signature.Plan
import org.aldenex.queroteconhecer.util.extension.changeTextColor
import org.aldenex.queroteconhecer.util.extension.setCurrency
import org.aldenex.queroteconhecer.util.extension.setGradientTextColor

class SignatureAdapter(val context: Context, onItemClick: ((view: View, position: Int, obj: Plan) -> Unit)?) :
    BaseAdapter<Plan>(onItemClick) {

    private val ninetyDays = 90
    private val oneYear = 365

    /**
     * Starts at 0, so the first plan counts as checked until checkItem is called.
     */
    private var mCheckedPosition = 0

    fun checkItem(position: Int) {
        // Both the old and the new position are notified, so at the next bind the old card loses
        // its highlight and the new one gains it.
        notifyItemChanged(mCheckedPosition)
        mCheckedPosition = position
        notifyItemChanged(mCheckedPosition)
    }

    val checkedItem: Plan get() = data[mCheckedPosition]

    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = data[position]
        (holder as SignatureViewHolder).binding.run {
            // Only the first row shows the recommended label, whatever plan is placed there.
            txtRecommended.visibility = if (position == 0) View.VISIBLE else View.GONE

            if(position == mCheckedPosition) {
                cvSignature.strokeColor = ContextCompat.getColor(context, R.color.very_light_blue)
                txtPricePerDay.setGradientTextColor(R.color.very_light_blue, R.color.violet)
            } else {
                cvSignature.strokeColor = Color.TRANSPARENT
                txtPricePerDay.changeTextColor(R.color.grey_v2)
            }

            val currentPrice = if (item.discounted) item.displayDiscountedPrice else item.displayPrice
            // Only this one SKU id is spread over 90 days, and every other plan uses 365. For
            // example, a price of 180 on that SKU gives 2 per day before setCurrency formats it.
            val days = if (item.androidId == "sku_quero_te_conhecer_trimestral") this@SignatureAdapter.ninetyDays else this@SignatureAdapter.oneYear
            val pricePerDay = (currentPrice / days).setCurrency()

            // Each space becomes a line break, so a title "A B" shows as two lines.
            txtPlanName.text = item.displayTitle.replace(" ", "\n")
            txtPricePerDay.text = pricePerDay + context.getString(R.string.price_per_day)
            txtPrice.text = currentPrice.setCurrency()

        }
    }

    override fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return SignatureViewHolder(
            ActivitySignatureItemBinding.inflate(
                LayoutInflater.from(parent?.context), parent, false
            )
        )
    }

}
