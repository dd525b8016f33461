package org.aldenex.queroteconhecer.screen.smslogin

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.AdapterCodeDigitsBinding
import org.aldenex.queroteconhecer.util.extension.showSoftKeyboard

/**
 * One cell per digit of the SMS code. Typing a digit stores it in its CodeDigit and moves to the
 * next cell; deleting in an empty cell moves back to the previous one. A whole code pasted or
 * auto-filled into a cell is spread over the cells from there on.
 */
class CodeDigitsAdapter : RecyclerView.Adapter<CodeDigitsAdapter.ViewHolder>() {

    private var mCodeDigits: List<CodeDigit> = emptyList()
    private var mWindow: Window? = null
    private var mRecyclerView: RecyclerView? = null
    private var mFocusFirstDigit = false

    fun setCodeDigits(codeDigits: List<CodeDigit>) {
        mCodeDigits = codeDigits
        mFocusFirstDigit = true
        notifyDataSetChanged()
    }

    /**
     * The window of the screen, kept so the keyboard stays open while the focus moves between the
     * cells.
     */
    fun setWindow(window: Window?) {
        mWindow = window
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mRecyclerView = null
    }

    override fun getItemCount(): Int = mCodeDigits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        AdapterCodeDigitsBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            ViewHolder(it)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val codeDigit = mCodeDigits[position]

        // The previous watcher is dropped first, so setting the text below does not run it.
        binding.etDigit.removeTextChangedListener(holder.watcher)
        binding.etDigit.setText(codeDigit.digit)
        binding.etDigit.setSelection(codeDigit.digit.length)

        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                onDigitChanged(holder, editable?.toString().orEmpty())
            }
        }
        binding.etDigit.addTextChangedListener(holder.watcher)

        binding.etDigit.setOnKeyListener { _, keyCode, event ->
            val current = holder.bindingAdapterPosition
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                binding.etDigit.text.isNullOrEmpty() && current > 0
            ) {
                mCodeDigits[current - 1].digit = ""
                focusDigit(current - 1, clear = true)
                true
            } else {
                false
            }
        }

        // The first cell takes the focus once it is laid out after new digits are set, with the
        // keyboard open.
        if (position == 0 && mFocusFirstDigit) {
            mFocusFirstDigit = false
            binding.root.post { updateDigitBinding(binding) }
        }
    }

    private fun onDigitChanged(holder: ViewHolder, text: String) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return

        val digits = text.filter { it.isDigit() }
        when {
            digits.isEmpty() -> mCodeDigits[position].digit = ""
            digits.length == 1 -> {
                mCodeDigits[position].digit = digits
                focusDigit(position + 1)
            }
            else -> {
                // A typed digit over an existing one keeps the new (last) digit; a pasted code
                // fills this cell and the following ones.
                val spread = if (text.length == 2 && mCodeDigits[position].digit.isNotEmpty()) {
                    digits.takeLast(1)
                } else {
                    digits
                }
                spread.take(mCodeDigits.size - position).forEachIndexed { index, digit ->
                    mCodeDigits[position + index].digit = digit.toString()
                }
                notifyDataSetChanged()
                mRecyclerView?.post { focusDigit(minOf(position + spread.length, mCodeDigits.size - 1)) }
            }
        }
    }

    /**
     * Past the last cell nothing moves, so the last digit keeps the focus.
     */
    private fun focusDigit(position: Int, clear: Boolean = false) {
        if (position !in mCodeDigits.indices) return
        val holder = mRecyclerView?.findViewHolderForAdapterPosition(position) as? ViewHolder ?: return
        if (clear) holder.binding.etDigit.setText("")
        updateDigitBinding(holder.binding)
    }

    private fun updateDigitBinding(binding: AdapterCodeDigitsBinding) {
        mWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        binding.etDigit.showSoftKeyboard()
        binding.etDigit.setSelection(binding.etDigit.text?.length ?: 0)
    }

    class ViewHolder(val binding: AdapterCodeDigitsBinding) : RecyclerView.ViewHolder(binding.root) {
        var watcher: TextWatcher? = null
    }
}
