/*
 * Asks the user to choose between credit card and PIX in a bottom sheet. Each choice dismisses the
 * sheet and then runs the matching constructor callback; the close button only dismisses. Both
 * callbacks default to doing nothing, so an unset choice just closes the sheet.
 */
package org.aldenex.queroteconhecer.screen.signature.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.aldenex.queroteconhecer.databinding.ModalPaymentMethodBottomSheetContentBinding

class ModalPaymentMethodBottomSheet(private val handleSelectedCreditCard: () -> Unit = {},
                                    private val handleSelectedPIX: () -> Unit = {}) : BottomSheetDialogFragment() {

    private lateinit var binding: ModalPaymentMethodBottomSheetContentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ModalPaymentMethodBottomSheetContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet recreated by the system has lost its handlers, so it closes instead of showing.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        // Dismissing first means that any sheet the handler opens shows only after this one is
        // gone.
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

    companion object {
        const val TAG = "ModalPaymentMethodBottomSheet"
    }
}
