/*
 * A success pop-up that is hidden until a caller sets its title and message and calls show().
 * Calling hide() makes it disappear again. Both toggle only the visibility of the inflated root,
 * so the text stays set between showings.
 */
package org.aldenex.queroteconhecer.util.components

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import org.aldenex.queroteconhecer.databinding.ViewSignatureSuccessBinding

class PopUpSuccess @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val mHandler: Handler by lazy { Handler() }

    private val inflater = LayoutInflater.from(context)
    private val binding = ViewSignatureSuccessBinding.inflate(inflater, this, true)

    init {
        // The pop-up starts hidden, so adding it to a layout shows nothing until show() is called.
        binding.root.visibility = View.GONE
    }

    /**
     * GONE also frees the space the pop-up took in the layout.
     */
    fun hide() {
        binding.root.visibility = View.GONE
    }

    fun setMessage(message: String) {
        binding.txtMessage.text = message
    }

    fun setTitle(title: String) {
        binding.txtTitle.text = title
    }

    fun show() {
        binding.root.visibility = View.VISIBLE
    }
}
