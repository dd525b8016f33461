/*
 * Shows a dialog with an icon, a message, and positive and negative buttons, each filled from a
 * resource id set on the public fields before the view is created. onViewCreated runs initView,
 * which applies every non-null id and wires the three clickable views, and every one of them ends
 * by dismissing. showAllowingStateLoss adds the dialog through its own transaction instead of the
 * usual show call.
 */
package org.aldenex.queroteconhecer.screen.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import org.aldenex.queroteconhecer.base.BaseDialog
import org.aldenex.queroteconhecer.databinding.ActivitySettingDeleteDialogBinding

class IconAlertDialogFragment : BaseDialog() {

    /**
     * Each resource id field is optional: when it is null, initView leaves the layout's default
     * content in place.
     */
    var icon: Int? = null

    var message: Int? = null

    var positiveTitle: Int? = null

    var negativeTitle: Int? = null

    var onPositiveButtonClickListener: View.OnClickListener? = null

    var onNegativeButtonClickListener: View.OnClickListener? = null

    private lateinit var binding: ActivitySettingDeleteDialogBinding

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
        negativeTitle?.also {
            binding.btnNegative.setText(it)
        }

        // The close icon dismisses without calling either listener.
        binding.imgClose.setOnClickListener {
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            // The listener gets the clicked button and runs before the dialog is dismissed.
            onPositiveButtonClickListener?.onClick(it)
            dismiss()
        }

        binding.btnNegative.setOnClickListener {
            onNegativeButtonClickListener?.onClick(it)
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
        binding = ActivitySettingDeleteDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        // commitAllowingStateLoss lets this add go through even after the host has saved its
        // state, at the cost that the add may not survive a state restore.
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
