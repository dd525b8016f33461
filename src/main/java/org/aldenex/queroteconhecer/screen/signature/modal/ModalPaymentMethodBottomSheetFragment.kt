/*
 * Lets the user choose between credit card and PIX in a bottom sheet. Each choice button dismisses
 * the sheet first and then calls the matching callback the host assigned, while the close button
 * only dismisses.
 */
package org.aldenex.queroteconhecer.screen.signature.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.aldenex.queroteconhecer.databinding.ModalPaymentMethodBottomSheetContentBinding

class ModalPaymentMethodBottomSheetFragment: BottomSheetDialogFragment() {
    private lateinit var binding: ModalPaymentMethodBottomSheetContentBinding

    /**
     * Both callbacks default to no-ops, so a tap does nothing beyond dismissing unless the host
     * assigns them after newInstance.
     */
    var handleSelectedCreditCard: () -> Unit = {}
    var handleSelectedPIX: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = ModalPaymentMethodBottomSheetContentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCreditCard.setOnClickListener {
            dismiss()
            handleSelectedCreditCard()
        }
        binding.btnPix.setOnClickListener {
            dismiss()
            handleSelectedPIX()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    companion object{
        const val TAG = "ModalPaymentMethodBottomSheet"

        /**
         * Takes no arguments, so nothing beyond the layout survives recreation; the assigned
         * callbacks return to their no-op defaults.
         */
        fun newInstance(): ModalPaymentMethodBottomSheetFragment{
            return ModalPaymentMethodBottomSheetFragment()
        }

    }
}
