package org.aldenex.queroteconhecer.screen.success

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.aldenex.queroteconhecer.base.BaseDialog
import org.aldenex.queroteconhecer.databinding.FragmentSuccessBinding

/**
 * Success dialog with a message and an OK button. The listener lives only in memory, so a dialog
 * the system recreates closes without notifying anyone.
 */
class SuccessFragment : BaseDialog() {

    interface OnDismissListener {
        fun onDismissed()
    }

    private lateinit var binding: FragmentSuccessBinding

    private var mOnDismissListener: OnDismissListener? = null

    fun setOnDismissListener(onDismissListener: OnDismissListener) {
        mOnDismissListener = onDismissListener
    }

    private fun initView() {
        // Without the argument the layout's own text stays.
        arguments?.getString(ARG_SUCCESS_TEXT)?.let {
            binding.txtSuccess.text = it
        }
        binding.btnOk.setOnClickListener(::onOkClick)
    }

    private fun onOkClick(view: View) = dismiss()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Every way of closing (OK, back when cancelable) reaches the listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mOnDismissListener?.onDismissed()
    }

    companion object {
        private const val ARG_SUCCESS_TEXT = "successText"

        fun newInstance(message: String) = SuccessFragment().apply {
            arguments = bundleOf(ARG_SUCCESS_TEXT to message)
        }
    }
}
