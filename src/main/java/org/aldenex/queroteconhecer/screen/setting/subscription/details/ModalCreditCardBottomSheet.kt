/*
 * Shows a bottom sheet for a saved card with three buttons: make it the default, delete it, or
 * close. The two action buttons run the callback passed to the constructor and then dismiss the
 * sheet, while close only dismisses. The binding is set in onCreateView and read in onViewCreated,
 * so it must not be used before the view exists.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.aldenex.queroteconhecer.databinding.ModalCreditCardBottomSheetContentBinding

/**
 * The callbacks exist only on this instance; both default to doing nothing, so a sheet built
 * without them just closes when tapped.
 */
class ModalCreditCardBottomSheet(
    private val onSwapToDefault: () -> Unit = {},
    private val onDeleteCard: () -> Unit = {},
) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ModalPretenderBottomSheet"
    }

    private lateinit var binding: ModalCreditCardBottomSheetContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ModalCreditCardBottomSheetContentBinding
        .inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet recreated by the system has lost its callbacks, so it closes instead of showing.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        binding.apply {
            // The callback runs before dismiss, so it fires even though the sheet closes right
            // after.
            btnSwapToDefault.setOnClickListener { onSwapToDefault(); dismiss() }
            btnDeleteCard.setOnClickListener { onDeleteCard(); dismiss() }
            btnClose.setOnClickListener { dismiss() }
        }
    }
}
