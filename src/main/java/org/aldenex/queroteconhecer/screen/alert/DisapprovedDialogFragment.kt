/*
 * Shows a dialog with one message and an OK button. The caller sets the message with setMessage
 * and may replace onOkButtonClicked before the view is created. onCreateView inflates the binding,
 * and onViewCreated then runs initView, which copies the message into the layout and makes OK run
 * the callback and then dismiss.
 */
package org.aldenex.queroteconhecer.screen.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.aldenex.queroteconhecer.base.BaseDialog
import org.aldenex.queroteconhecer.databinding.ActivityProfileDisapprovedDialogBinding

class DisapprovedDialogFragment : BaseDialog() {

    /**
     * Held only in this field until initView runs; if it is still null, the layout's own text
     * stays.
     */
    private var mMessage: String? = null

    var onOkButtonClicked: () -> Unit = {}

    private lateinit var binding: ActivityProfileDisapprovedDialogBinding

    private fun initView() {
        mMessage?.also {
            binding.txtDisapprovedMessageText.text = it
        }

        binding.txtOk.setOnClickListener {
            onOkButtonClicked.invoke()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAnimate = true
        startDialogAnimation = DialogAnimation.ANIMATION_HALF_SCALE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityProfileDisapprovedDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun setMessage(message: String) {
        mMessage = message
    }
}
