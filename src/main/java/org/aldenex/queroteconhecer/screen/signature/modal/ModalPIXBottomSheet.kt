/*
 * Shows a PIX payment in an expanded bottom sheet: the copy-and-paste code, the total, the next
 * payment date and a QR code image, plus two controls that copy the code to the clipboard. The PIX
 * and the new-PIX callback come in through the constructor. onCreateView inflates the binding,
 * onViewCreated fills it, and setExpiration updates it afterwards. setExpiration writes the
 * countdown text it is given and, once the PIX reports itself expired, disables copying, shows the
 * new-PIX button and hides the timer.
 */
package org.aldenex.queroteconhecer.screen.signature.modal

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.ModalPixBottomSheetContentBinding
import org.aldenex.queroteconhecer.model.domain.signature.PIX
import org.aldenex.queroteconhecer.util.extension.loadImage

class ModalPIXBottomSheet(private val pixShown: PIX? = null,
                          private val handleNewPIX: () -> Unit = {}) : BottomSheetDialogFragment() {

    // Only a sheet recreated by the system has no PIX, and it closes before reading one.
    private val pix: PIX get() = pixShown!!

    // Set in onCreateView; setExpiration checks that it is initialized because it can be called
    // before the view exists.
    private lateinit var binding: ModalPixBottomSheetContentBinding

    // Assigned only on a fresh show, after the saved-state check, so a recreated sheet never reads
    // it.
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ModalPixBottomSheetContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet recreated by the system has lost its PIX and handler, so it closes instead of
        // showing.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        // The behavior belongs to the container the dialog wraps the content in, so it is taken
        // from the root view's parent rather than from the inflated root itself.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)

        // The sheet opens fully expanded and cannot be dragged down, so the code and QR image are
        // never left half visible.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = false

        with(binding) {
            with(copyPastLayout) {
                txtPIXContent.text = pix.data

                btnCopyPast.setOnClickListener {
                    copyPIXCode()
                }

                ibCopyPast.setOnClickListener {
                    copyPIXCode()
                }
            }
            txtPriceValue.text = pix.totalInCurrency
            txtExpirationValue.text = pix.nextPaymentDate
            // The QR layout stays visible only when loadImage reports a successful load; on
            // failure the whole layout is hidden.
            imgQrcode.loadImage(
                url = pix.qrCode,
                placeholderError = R.drawable.ic_error_outline
            ) { imageLoaded ->
                qrcodeLayout.visibility = if (imageLoaded) VISIBLE else GONE
            }

            // The sheet closes before the handler runs, so whatever the handler opens appears
            // after this sheet is gone.
            btnNewPix.setOnClickListener {
                this@ModalPIXBottomSheet.dismiss()
                handleNewPIX()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setExpiration(expiration: String) {
        // A call made before the view exists is dropped, and its text is not kept for later.
        if (this::binding.isInitialized) {
            binding.txtPixExpirationTime.text = expiration

            // Expiry is checked on every call, so each later tick reapplies the same disabled
            // state, which has no further effect.
            if (pix.isExpired()) {
                with(binding) {
                    txtExpiredPixTitle.setTextColor(
                        ContextCompat.getColor(
                            this@ModalPIXBottomSheet.requireContext(),
                            R.color.ue_red
                        )
                    )

                    with(binding.copyPastLayout) {
                        txtPixExpired.visibility = VISIBLE

                        ibCopyPast.isEnabled = false
                        ibCopyPast.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@ModalPIXBottomSheet.requireContext(),
                                R.color.gray_dark
                            )
                        )

                        btnCopyPast.isEnabled = false
                        copyPast.background = ContextCompat.getDrawable(
                            this@ModalPIXBottomSheet.requireContext(),
                            R.drawable.copy_and_past_background_disabled
                        )
                    }

                    // In this sheet, the new-PIX button becomes visible only on this expired path.
                    btnNewPix.visibility = VISIBLE
                    timerLayout.visibility = GONE
                }
            }
        }
    }

    private fun copyPIXCode() {
        val clipboard = requireContext()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard receives the raw PIX code as plain text under the label "pix".
        val clip = ClipData.newPlainText("pix", pix.data)
        clipboard.setPrimaryClip(clip)
    }

    companion object {
        const val TAG = "ModalPIXBottomSheet"
    }
}
