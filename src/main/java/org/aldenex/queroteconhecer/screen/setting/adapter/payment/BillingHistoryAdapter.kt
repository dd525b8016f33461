/*
 * Shows a list of received payments in a RecyclerView. Each row has a paid/unpaid status chip, a
 * payment method icon and label, the amount and the period. The payment list lives only inside the
 * adapter and changes only through addData and clearData, and each change triggers a full refresh.
 * onBindViewHolder reads the entry at the given position and styles the chip through
 * renderPaymentStatus. It then labels the method either with the type's title or, for Stripe, with
 * the card details from renderStripe.
 */
package org.aldenex.queroteconhecer.screen.setting.adapter.payment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.PaymentInfoBinding
import org.aldenex.queroteconhecer.model.domain.payment.PaymentMethod
import org.aldenex.queroteconhecer.model.domain.payment.PaymentMethodType
import org.aldenex.queroteconhecer.model.domain.payment.PaymentReceived

class BillingHistoryAdapter(

    private val context: Context

) : RecyclerView.Adapter<BillingHistoryAdapter.ViewHolder>() {

    /**
     * Created empty on first access; its size is the item count and its order is the row order.
     */
    private val payments: MutableList<PaymentReceived> by lazy { createEmptyPaymentList() }

    companion object {

        private fun createEmptyPaymentList(): MutableList<PaymentReceived> = arrayListOf()

    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's child views without
     * lookups.
     */
    class ViewHolder(val binding: PaymentInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = payments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingHistoryAdapter.ViewHolder {

        val binding = PaymentInfoBinding

            .inflate(LayoutInflater.from(parent.context), parent, false)

        return BillingHistoryAdapter.ViewHolder(binding)

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BillingHistoryAdapter.ViewHolder, position: Int) {

        val binding = holder.binding

        val payment = payments[position]

        // The font is loaded on every bind and then combined with Typeface.BOLD for the status
        // chip.
        val typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)

        binding.chipStatus.setTypeface(Typeface.create(typeface, Typeface.BOLD))

        renderPaymentStatus(binding, payment.paid)

        // Turns the payment's raw type value into a PaymentMethodType, which decides the icon and
        // how the label is filled.
        val methodType = PaymentMethodType.fromType(payment.type)

        // A null icon skips the icon step, so this code does not change the icon view's
        // visibility.
        val icon = methodType.getIcon()?.toInt()

        if (icon != null) {

            binding.paymentMethodIcon.isVisible = true

            binding.paymentMethodIcon.setImageDrawable(ContextCompat.getDrawable(context, icon))

        }

        // Non-Stripe rows show the type's title. Stripe rows get their label and icon from the
        // attached card instead.
        if (methodType != PaymentMethodType.STRIPE) {

            binding.txtPaymentForm.text = methodType.title

        } else {

            renderStripe(binding, payment.paymentMethod)

        }

        // The amount and period are shown as the strings the model already holds; no formatting
        // happens here.
        binding.txtValue.text = payment.totalInCurrency

        binding.txtPeriod.text = payment.period

    }

    /**
     * Text, chip background and text colour all come from the same paid flag. For example, paid =
     * true gives invoice_paid on tea_green with spanish_viridian text, and false gives
     * unpaid_invoice on red_light with red text.
     */
    private fun renderPaymentStatus(
        binding: PaymentInfoBinding,
        paid: Boolean
    ) {

        binding.chipStatus.text = if (paid) {

            context.getString(R.string.invoice_paid)

        } else {

            context.getString(R.string.unpaid_invoice)

        }


        val backgroundColor = if (paid) R.color.tea_green else R.color.red_light

        binding.chipStatus.setChipBackgroundColorResource(backgroundColor)

        val textColor = if (paid) R.color.spanish_viridian else R.color.red

        binding.chipStatus.setTextColor(ContextCompat.getColor(context, textColor))

    }

    /**
     * Acts only when the payment method has a credit card. The icon comes from the card brand, and
     * the label is the credit_card_numbers string filled with the last four digits.
     */
    private fun renderStripe(binding: PaymentInfoBinding, paymentMethod: PaymentMethod) {

        paymentMethod.creditCard?.let { creditCard ->

            binding.paymentMethodIcon.isVisible = true

            binding.paymentMethodIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    creditCard.getBrandIcon()
                )
            )

            binding.txtPaymentForm.text = context.getString(
                R.string.credit_card_numbers,
                creditCard.last4
            )

        }

    }

    /**
     * Replaces the contents rather than appending. clearData empties the list and notifies first,
     * then the new items are added and a second full refresh follows. Exceptions are caught and
     * only printed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<PaymentReceived>) {

        try {

            val auxList: MutableList<PaymentReceived> = arrayListOf()

            auxList.addAll(payments)

            clearData()

            this.payments.addAll(list)

            notifyDataSetChanged()

        } catch (e: Exception) {

            e.printStackTrace()

        }

    }

    /**
     * Empties the list and redraws every row. It is also the first step of addData.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {

        payments.clear()

        notifyDataSetChanged()

    }

}
