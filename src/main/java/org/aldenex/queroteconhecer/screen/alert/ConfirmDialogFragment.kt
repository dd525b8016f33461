/*
 * Shows a confirmation dialog whose content comes only from the argument Bundle built by
 * newInstance. The lazy properties read those arguments back. onCreateView inflates the binding,
 * then onViewCreated runs initView, which fills the texts, toggles visibility and wires the
 * buttons. onCancel must be assigned before the view is created, because initView decides whether
 * the cancel button is shown from onCancel at that moment.
 */
package org.aldenex.queroteconhecer.screen.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseDialog
import org.aldenex.queroteconhecer.databinding.DialogConfirmBinding
import org.aldenex.queroteconhecer.util.extension.setTextColorSpan

class ConfirmDialogFragment : BaseDialog() {

    private lateinit var binding: DialogConfirmBinding

    /**
     * Each argument is read once, on first access; a missing Bundle or a value of another type
     * gives null.
     */
    private val title: String? by lazy {
        arguments?.get(TITLE_EXTRA) as? String
    }

    private val message: String? by lazy {
        arguments?.get(MESSAGE_EXTRA) as? String
    }

    private val btnConfirmLabel: String? by lazy {
        arguments?.get(BTN_CONFIRM_LABEL_EXTRA) as? String
    }

    private val btnCancelLabel: String? by lazy {
        arguments?.get(BTN_CANCEL_LABEL_EXTRA) as? String
    }

    private val cbConfirmationText: String? by lazy {
        arguments?.get(CB_CONFIRMATION_TEXT) as? String
    }

    private val spans: ArrayList<String>? by lazy {
        arguments?.get(SPANS_EXTRA) as? ArrayList<String>
    }

    private val type: ConfirmDialogType? by lazy {
        arguments?.get(DIALOG_TYPE_EXTRA) as? ConfirmDialogType
    }

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    /**
     * JvmName keeps these setters from clashing on the JVM with the setters generated for the
     * onConfirm and onCancel properties.
     */
    @JvmName("assignOnConfirm") fun setOnConfirm(onConfirm: (() -> Unit)?) { this.onConfirm = onConfirm }
    @JvmName("assignOnCancel") fun setOnCancel(onCancel: (() -> Unit)?) { this.onCancel = onCancel }

    private fun initView() = with(binding) {
        txtTitle.text = title
        txtTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

        txtMessage.text = message
        txtMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE

        // WARNING makes cancel visible here, but the later onCancel check overrides that. SUCCESS
        // swaps the icon, and a null type hides it.
        when (type) {
            ConfirmDialogType.WARNING -> btnCancel.visibility = View.VISIBLE
            ConfirmDialogType.SUCCESS -> ivConfirmDialog.setImageResource(R.drawable.ic_success_dialog)
            else -> ivConfirmDialog.visibility = View.GONE
        }

        btnConfirmLabel?.let { text ->
            btnConfirm.text = text
        }
        btnConfirm.setOnClickListener {
            // When confirmation text is non-empty and the box is unchecked, the checkbox is
            // flagged and the dialog stays open.
            if (cbConfirmationText?.isNotEmpty() == true && !cbConfirmation.isChecked) {
                cbConfirmation.error = CB_ERROR_MESSAGE
                return@setOnClickListener
            }

            // The dialog is dismissed before the callback runs.
            this@ConfirmDialogFragment.dismiss()
            onConfirm?.invoke()
        }

        btnCancelLabel?.let { text ->
            btnCancel.text = text
        }

        btnCancel.setOnClickListener {
            this@ConfirmDialogFragment.dismiss()
            onCancel?.invoke()
        }
        // This must come after the when block so that it sets the final cancel visibility.
        btnCancel.visibility = if (onCancel == null) View.GONE else View.VISIBLE

        cbConfirmationText?.let {
            cbConfirmation.apply {
                visibility = View.VISIBLE
                text = it
                // Checking the box clears a pending error; unchecking it does not raise the error
                // again.
                setOnCheckedChangeListener { _, b ->
                    if (b) {
                        binding.cbConfirmation.error = null
                    }
                }
            }
        }

        // This runs after txtMessage.text is assigned, because setSpan searches that text.
        spans?.forEach {
            setSpan(it)
        }
    }

    // Colors the first occurrence of the given text inside the message.
    private fun setSpan(message: String) {
        val content: CharSequence = binding.txtMessage.text
        // For message "Pay now or Pay later" and span "Pay", indexOf returns 0 and characters 0 to
        // 3 are colored. Text that is not found returns -1 and is skipped.
        val spanStart = content.indexOf(message)
        if (spanStart >= 0) {
            binding.txtMessage.setTextColorSpan(
                R.color.text_color,
                spanStart,
                spanStart + message.length
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding has to be assigned here, before onViewCreated calls initView, which reads it.
        binding = DialogConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {

        private const val CB_ERROR_MESSAGE = "error"

        const val TITLE_EXTRA = "CONFIRM_DIALOG_TITLE_EXTRA"
        const val MESSAGE_EXTRA = "CONFIRM_DIALOG_MESSAGE_EXTRA"
        const val BTN_CONFIRM_LABEL_EXTRA = "CONFIRM_DIALOG_BTN_CONFIRM_LABEL_EXTRA"
        const val BTN_CANCEL_LABEL_EXTRA = "CONFIRM_DIALOG_BTN_CANCEL_LABEL_EXTRA"
        const val CB_CONFIRMATION_TEXT = "CONFIRM_DIALOG_CB_CONFIRMATION_TEXT_EXTRA"
        const val SPANS_EXTRA = "CONFIRM_DIALOG_SPANS_EXTRA"
        const val DIALOG_TYPE_EXTRA = "CONFIRM_DIALOG_TYPE_EXTRA"

        /**
         * Empty title or message strings hide their views. spans is copied into an ArrayList
         * because putStringArrayList takes one, and type is stored as a Serializable enum.
         */
        fun newInstance(
            title: String,
            message: String,
            btnConfirmLabel: String? = null,
            btnCancelLabel: String? = null,
            spans: List<String> = emptyList(),
            type: ConfirmDialogType = ConfirmDialogType.WARNING,
            confirmationText: String? = null
        ): ConfirmDialogFragment {
            return ConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_EXTRA, title)
                    putString(MESSAGE_EXTRA, message)
                    putString(BTN_CONFIRM_LABEL_EXTRA, btnConfirmLabel)
                    putString(BTN_CANCEL_LABEL_EXTRA, btnCancelLabel)
                    putString(CB_CONFIRMATION_TEXT, confirmationText)
                    putStringArrayList(SPANS_EXTRA, ArrayList(spans))
                    putSerializable(DIALOG_TYPE_EXTRA, type)
                }
            }
        }
    }
}
