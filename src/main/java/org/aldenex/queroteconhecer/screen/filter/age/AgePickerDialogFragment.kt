/*
 * Shows a dialog where the user picks one whole-number age within a fixed range, then returns the
 * choice through the Fragment Result API. newInstance puts the starting age, the limits, the title
 * and the result key into the arguments bundle, and onCreate reads them back into fields.
 * onViewCreated then applies those fields to the number picker and sets up the buttons. Confirm
 * publishes the picker's value under BUNDLE_KEY_AGE with the caller's request key and closes the
 * dialog; close dismisses it with no result.
 */
package org.aldenex.queroteconhecer.screen.filter.age

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import org.aldenex.queroteconhecer.databinding.DialogAgePickerBinding

class AgePickerDialogFragment : DialogFragment() {

    private var _binding: DialogAgePickerBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding: DialogAgePickerBinding get() = _binding!!

    private var currentAge: Int = 0
    private var minLimit: Int = 0
    private var maxLimit: Int = 0
    private var dialogTitle: String = ""
    private var requestKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentAge = it.getInt(ARG_CURRENT_AGE)
            minLimit = it.getInt(ARG_MIN_LIMIT)
            maxLimit = it.getInt(ARG_MAX_LIMIT)
            dialogTitle = it.getString(ARG_TITLE, "")
            requestKey = it.getString(ARG_REQUEST_KEY, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAgePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so the fragment does not keep it
        // alive.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val displayMetrics = resources.displayMetrics
            // Leaves a 32dp margin on each side; for example, a screen 1080 px wide at density
            // 2.75 loses 176 px, giving a 904 px wide dialog.
            val width = displayMetrics.widthPixels - (64 * displayMetrics.density).toInt()

            window.setLayout(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Define fundo transparente
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
    }

    @SuppressLint("RestrictedApi")
    private fun setupViews() {
        binding.txtDialogTitle.text = dialogTitle

        with(binding.numberPickerAge) {
            minValue = minLimit
            maxValue = maxLimit
            value = currentAge
            // Stops scrolling past the maximum from wrapping round to the minimum.
            wrapSelectorWheel = false
            // Keeps the picker's inner text field from taking focus, so the keyboard does not open
            // and the value changes only by scrolling.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }

    @SuppressLint("RestrictedApi")
    private fun setupClickListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // Gives focus to confirm instead of the picker.
        binding.btnConfirm.requestFocus()
        binding.btnConfirm.setOnClickListener {
            setFragmentResult(requestKey, bundleOf(BUNDLE_KEY_AGE to binding.numberPickerAge.value))
            dismiss()
        }
    }

    companion object {
        private const val ARG_CURRENT_AGE = "ARG_CURRENT_AGE"
        private const val ARG_MIN_LIMIT = "ARG_MIN_LIMIT"
        private const val ARG_MAX_LIMIT = "ARG_MAX_LIMIT"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_REQUEST_KEY = "ARG_REQUEST_KEY"

        const val BUNDLE_KEY_AGE = "BUNDLE_KEY_AGE"

        /**
         * Keys a caller can pass so that two pickers on one screen, one for minimum age and one
         * for maximum, return separate results.
         */
        const val REQUEST_KEY_MIN_AGE = "REQUEST_KEY_MIN_AGE"
        const val REQUEST_KEY_MAX_AGE = "REQUEST_KEY_MAX_AGE"

        /**
         * Passes the values through arguments rather than the constructor, so the framework
         * restores them when it recreates the fragment.
         */
        fun newInstance(
            currentAge: Int,
            minLimit: Int,
            maxLimit: Int,
            title: String,
            requestKey: String
        ): AgePickerDialogFragment {
            val fragment = AgePickerDialogFragment()

            fragment.arguments = bundleOf(
                ARG_CURRENT_AGE to currentAge,
                ARG_MIN_LIMIT to minLimit,
                ARG_MAX_LIMIT to maxLimit,
                ARG_TITLE to title,
                ARG_REQUEST_KEY to requestKey
            )

            return fragment
        }
    }

}
