/*
 * Shows an alert dialog with a title, message and button labels that the caller supplies through
 * setter methods before display. The setters only store values. initView copies the non-null ones
 * into the inflated binding once onViewCreated runs, so the setters must be called before the view
 * is created to take effect. Each button runs its optional listener and then dismisses the dialog.
 */
package org.aldenex.queroteconhecer.screen.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import org.aldenex.queroteconhecer.base.BaseDialog
import org.aldenex.queroteconhecer.databinding.FragmentAlertDialogBinding

class SingleAlertDialogFragment : BaseDialog() {

    /**
     * A field left null keeps the layout's own text or label, because initView skips it.
     */
    private var mMessage: String? = null
    @StringRes
    private var mPositiveTitle: Int? = null
    @StringRes
    private var mNegativeTitle: Int? = null
    private var mOnPositiveButtonClickListener: View.OnClickListener? = null
    private var mOnNegativeButtonClickListener: View.OnClickListener? = null
    private var mTitle: Int? = null

    /**
     * Assigned in onCreateView. Reading it before then throws, because it is lateinit.
     */
    private lateinit var binding: FragmentAlertDialogBinding

    fun setMessage(message: String) {
        mMessage = message
    }

    fun setPositiveButton(@StringRes text: Int, onClickListener: View.OnClickListener) {
        mPositiveTitle = text
        mOnPositiveButtonClickListener = onClickListener
    }

    fun setNegativeButton(@StringRes text: Int, onClickListener: View.OnClickListener) {
        mNegativeTitle = text
        mOnNegativeButtonClickListener = onClickListener
    }

    fun setTitle(@StringRes title: Int) {
        mTitle = title
    }

    /**
     * Uses commitAllowingStateLoss, so showing the dialog after the host has saved its state does
     * not throw. The cost is that the add can be lost if that state is later restored.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        val fm = manager.beginTransaction()
        fm.add(this, tag)
        fm.commitAllowingStateLoss()
    }

    private fun initView() {

        mTitle?.let {
            binding.txtTitle.setText(it)
        }
        mMessage?.let {
            binding.txtMessage.setText(it)
        }

        mPositiveTitle?.let {
            binding.btnPositive.setText(it)
        }
        mNegativeTitle?.let {
            binding.btnNegative.setText(it)
         }

        binding.btnPositive.setOnClickListener { view ->
            onPositiveButtonClick(view)
        }
        binding.btnNegative.setOnClickListener { view ->
            onNegativeButtonClick(view)
        }
    }

    private fun onNegativeButtonClick(view: View) {
        mOnNegativeButtonClickListener?.let {
            it.onClick(view)
        }
        // Dismiss runs even when no listener was set, so either button always closes the dialog.
        dismiss()
    }

    private fun onPositiveButtonClick(view: View) {
        mOnPositiveButtonClickListener?.let {
            it.onClick(view)
        }
        dismiss()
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
        binding = FragmentAlertDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
