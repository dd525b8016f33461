/*
 * A bottom sheet offering two actions on a pretender: report, and block or enable likes. Each
 * action runs the callback passed to the constructor and then closes the sheet. The second
 * button's label depends on likeBlocked, and both callbacks default to doing nothing.
 */
package org.aldenex.queroteconhecer.screen.home.pretender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.ModalPretenderBottomSheetContentBinding

class ModalPretenderBottomSheet(
    private val likeBlocked: Boolean = false,
    private val onReport: () -> Unit = {},
    private val onBlockLikes: () -> Unit = {}
): BottomSheetDialogFragment() {

    // Assigned in onCreateView and read in onViewCreated, which runs after it.
    private lateinit var binding: ModalPretenderBottomSheetContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModalPretenderBottomSheetContentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet recreated by the system has lost its callbacks, so it closes instead of showing.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        binding.btnDenounce.setOnClickListener {
            onReport.invoke()
            dismiss()
        }

        // With likeBlocked false the button reads block_like, and with true it reads enable_like.
        // The same onBlockLikes callback runs in either case.
        binding.btnBlockLike.text = getString(if (!likeBlocked) R.string.block_like else R.string.enable_like)
        binding.btnBlockLike.setOnClickListener {
            onBlockLikes.invoke()
            dismiss()
        }
    }

    companion object {
        const val TAG = "ModalPretenderBottomSheet"
    }
}
