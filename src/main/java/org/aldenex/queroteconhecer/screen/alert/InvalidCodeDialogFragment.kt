package org.aldenex.queroteconhecer.screen.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import org.aldenex.queroteconhecer.base.BaseDialog
import org.aldenex.queroteconhecer.databinding.ActivityInvalidCodeDialogBinding

/**
 * Warning dialog.
 * A warning dialog consist of an icon, a descriptive message and a positive button.
 */
class InvalidCodeDialogFragment : BaseDialog() {

    /**
     * This attribute receive the resource id of the icon on the layout
     */
    var icon: Int? = null

    /**
     * This attribute receive the resource id of the message on the layout
     */
    var message: Int? = null

    /**
     * This attribute receive the resource id of the positive button text on the layout
     */
    var positiveTitle: Int? = null

    /**
     * This attribute receives a [View.OnClickListener] that will be used as click listener for
     * the positive button
     */
    var onPositiveButtonClickListener: View.OnClickListener? = null

    private lateinit var binding: ActivityInvalidCodeDialogBinding

    /**
     * Applied once when the view is created; fields still null keep the layout defaults.
     */
    private fun initView() {
        message?.also {
            binding.txtMessage.setText(it)
        }
        icon?.also {
            binding.imgWarning.setImageResource(it)
        }
        positiveTitle?.also {
            binding.btnPositive.setText(it)
        }


        // Close only dismisses and never calls the positive listener.
        binding.imgClose.setOnClickListener {
            dismiss()
        }

        // The listener runs before dismiss; with none set, the button just closes the dialog.
        binding.btnPositive.setOnClickListener {
            onPositiveButtonClickListener?.onClick(it)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAnimate = true
        startDialogAnimation = DialogAnimation.ANIMATION_HALF_SCALE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityInvalidCodeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Unlike show(), commitAllowingStateLoss does not throw when the host state is already saved,
     * but the add may be lost if that state is later restored. No container is given, so only the
     * dialog window is shown.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

}
