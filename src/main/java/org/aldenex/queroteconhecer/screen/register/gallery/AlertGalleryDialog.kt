/*
 * Shows a title, a message and one dismiss button from the warning-text layout. onCreateView
 * inflates the binding. build waits until the dialog is resumed before it fills the views, so
 * callers may call build before the view exists.
 */
package org.aldenex.queroteconhecer.screen.register.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import org.aldenex.queroteconhecer.base.BaseDialog
import org.aldenex.queroteconhecer.databinding.AlertWarningTextLayoutBinding

class AlertGalleryDialog : BaseDialog() {

    private lateinit var binding: AlertWarningTextLayoutBinding

    fun build(
        title: String?,
        message: String,
        buttonText: String?,
        buttonClickListener: View.OnClickListener? = null
    ) {
        // Waiting for the resumed state keeps binding from being read before onCreateView assigns
        // it. If the dialog never resumes, the texts and the listener are never set.
        lifecycleScope.launchWhenResumed {
            binding.txtWarningTitle.text = title
            binding.txtWarningMessage.text = message
            binding.btnDismiss.apply {
                text = buttonText
                // The caller's listener runs first and the dialog then closes, whether or not a
                // listener was passed.
                setOnClickListener {
                    buttonClickListener?.onClick(it)
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animate = true
        startDialogAnimation = BaseDialog.DialogAnimation.ANIMATION_HALF_SCALE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AlertWarningTextLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }
}
