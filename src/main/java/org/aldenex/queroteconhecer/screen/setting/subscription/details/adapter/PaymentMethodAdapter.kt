/*
 * Shows a customer's saved payment methods as RecyclerView rows, each with the card brand icon,
 * last four digits, a short expiry date and an edit button that passes the tapped method to the
 * onEditCard callback. All rows read from one private list. addData replaces that list's contents
 * and clearData empties it, and both redraw every row. onCreateViewHolder inflates a row binding
 * and onBindViewHolder fills it from the list entry at that position.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.details.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.ItemPaymentMethodBinding
import org.aldenex.queroteconhecer.model.domain.payment.CustomerPaymentMethod

class PaymentMethodAdapter(
    private val context: Context,
    private val onEditCard: (paymentMethod: CustomerPaymentMethod) -> Unit
) : RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {

    /**
     * Backing list for every row. Only addData and clearData change it, and each change is
     * followed by a full redraw.
     */
    private val paymentMethods: MutableList<CustomerPaymentMethod> by lazy {
        mutableListOf<CustomerPaymentMethod>()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<CustomerPaymentMethod>) {
        try {
            val mutableList = mutableListOf<CustomerPaymentMethod>()
            mutableList.addAll(mutableList)
            // Clearing first makes addData replace the rows instead of appending to them.
            // clearData also sends its own redraw, so one addData call notifies twice.
            clearData()
            paymentMethods.addAll(list)
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        paymentMethods.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = paymentMethods.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val card = paymentMethods[position].creditCard

            brandIcon.setImageDrawable(ContextCompat.getDrawable(context, card.getBrandIcon()))
            txtCreditCardNumbers.text = context.getString(R.string.credit_card_numbers, card.last4)
            txtCreditCardExpirationDate.text = context.getString(
                R.string.credit_card_expiration_long,
                card.expMonth,
                card.expYear % 100
            )
            btnEdit.isVisible = true
            btnEdit.setOnClickListener {
                // The item is looked up by the bound position when the button is tapped. This
                // depends on each list change rebinding the rows, which the full redraws in
                // addData and clearData cause.
                onEditCard(paymentMethods[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemPaymentMethodBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    class ViewHolder(val binding: ItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root)
}
