/*
 * Compound button that inflates its own layout into itself and shows either a text label or a
 * progress bar. setLoading swaps which of the two is visible and blocks taps while the spinner
 * shows. setEnabled copies the enabled state onto the label so its look follows the button.
 * setText forwards straight to the label.
 */
package org.aldenex.queroteconhecer.screen.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import kotlin.jvm.JvmOverloads
import org.aldenex.queroteconhecer.R

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val cardView: CardView
    private val layout : ConstraintLayout
    private val progressBar: ProgressBar
    private val textView: TextView

    init {
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout,
        // and the lookups below must follow the inflation.
        val view = LayoutInflater.from(context).inflate(R.layout.progress_btn_layout, this, true)
        cardView = view.findViewById(R.id.cardView)
        layout = view.findViewById(R.id.constraintLayout)
        progressBar = view.findViewById(R.id.progressBar)
        textView = view.findViewById(R.id.textView)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // super only updates this container, so the label's enabled state is set separately.
        textView.isEnabled = enabled
    }

    fun setLoading(loading: Boolean) {
        // Clearing clickability drops taps while loading without changing the enabled state.
        isClickable = !loading
        if (loading) {
            textView.isVisible = false
            progressBar.isVisible = true
        } else {
            textView.isVisible = true
            progressBar.isVisible = false
        }
    }

    fun setText(text: String?) {
        textView.text = text
    }

}
