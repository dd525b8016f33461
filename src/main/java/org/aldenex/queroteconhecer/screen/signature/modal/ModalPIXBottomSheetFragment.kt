/*
 * Shows a PIX payment in a bottom sheet that opens fully expanded and cannot be dragged.
 * newInstance puts the PIX into the fragment arguments, and the fragment reads it lazily. Once the
 * view exists, the PIX's code, total, due date and QR image fill the layout, and the copy controls
 * put the code on the clipboard. A host may call setPixExpiration with a display string. That call
 * does nothing before the view binding exists, and once the PIX reports itself expired it disables
 * copying and swaps the timer for the new-PIX button.
 */
package org.aldenex.queroteconhecer.screen.signature.modal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.ModalPixBottomSheetContentBinding
import org.aldenex.queroteconhecer.model.domain.signature.PIX
import org.aldenex.queroteconhecer.util.extension.loadImage

class ModalPIXBottomSheetFragment: BottomSheetDialogFragment() {
    private lateinit var binding: ModalPixBottomSheetContentBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Lazy, so the arguments are read on first use. It is null when the argument is absent or not
     * a PIX, and in that case onViewCreated leaves every field and button unset.
     */
    private val pix by lazy { arguments?.get(ARG_PIX) as? PIX }

    /**
     * Starts as a no-op. Because it is a plain property and not part of the arguments, a fragment
     * recreated by the system gets the no-op again.
     */
    var handleNewPIX:() -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = ModalPixBottomSheetContentBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BottomSheetBehavior.from needs the sheet container, which is the parent of this content
        // view, not the content view itself.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = false

        pix?.let { pix ->
            binding.copyPastLayout.txtPIXContent.text = pix.data
            binding.copyPastLayout.btnCopyPast.setOnClickListener { copyPIXCode() }
            binding.copyPastLayout.ibCopyPast.setOnClickListener { copyPIXCode() }

            binding.txtPriceValue.text = pix.totalInCurrency
            binding.txtExpirationValue.text = pix.nextPaymentDate

            binding.imgQrcode.loadImage(
                url = pix.qrCode,
                placeholderError = R.drawable.ic_error_outline
            ) {
                // The boolean passed to the loadImage callback decides whether the QR block stays
                // visible or is removed from the layout.
                binding.qrcodeLayout.visibility = if(it){
                    View.VISIBLE
                }else{
                    View.GONE
                }
            }

            // The sheet is dismissed before the host callback runs.
            binding.btnNewPix.setOnClickListener {
                dismiss()
                handleNewPIX()
            }
        }
    }

    private fun copyPIXCode() {
        val clipboard = requireContext()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies pix.data from the argument object rather than the text shown in txtPIXContent.
        val pixValue = pix
        val clip = ClipData.newPlainText("pix", pixValue?.data)
        clipboard.setPrimaryClip(clip)
    }

    fun setPixExpiration(expiration: String) {
        // Guards calls made before onCreateView, where reading the lateinit binding would throw
        // UninitializedPropertyAccessException.
        if(::binding.isInitialized.not() ) return
        binding.txtPixExpirationTime.text = expiration

        val pix = this.pix
        // The expired styling is only ever applied; nothing here re-enables the copy controls or
        // restores the timer.
        if(pix != null && pix.isExpired()){
            binding.txtExpiredPixTitle.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.ue_red)
            )
            binding.copyPastLayout.txtPixExpired.visibility = View.VISIBLE

            binding.copyPastLayout.ibCopyPast.isEnabled = false
            binding.copyPastLayout.ibCopyPast.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.gray_dark)
            )
            binding.copyPastLayout.btnCopyPast.isEnabled = false
            binding.copyPastLayout.copyPast.background = ContextCompat.getDrawable(requireContext(), R.drawable.copy_and_past_background_disabled)
            binding.btnNewPix.visibility = View.VISIBLE
            binding.timerLayout.visibility = View.GONE
        }
    }

    companion object {
        const val TAG = "ModalPIXBottomSheet"
        private const val ARG_PIX = "pix"
        /**
         * The PIX is stored as a Parcelable under ARG_PIX, so it is restored with the arguments
         * when the fragment is recreated.
         */
        fun newInstance(pix: PIX): ModalPIXBottomSheetFragment {
            val fragment = ModalPIXBottomSheetFragment()
            val args = Bundle()
            args.putParcelable(ARG_PIX, pix)
            fragment.arguments = args
            return fragment
        }
    }

}
