/*
 * A custom layout that inflates a title view and fills it with text given in its XML attributes.
 * The text is read once, in the constructor.
 */
package org.aldenex.queroteconhecer.util.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.ViewPageTitleBinding

class PageTitle @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){

    private val inflater = LayoutInflater.from(context)
    /**
     * With attachToRoot set to true, the inflated views become children of this layout.
     */
    private val binding: ViewPageTitleBinding = ViewPageTitleBinding.inflate(inflater, this, true)

    init {
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PageTitle,
                defStyleAttr, 0).apply {
            // Index 0 is the first attribute in R.styleable.PageTitle. If that attribute is not
            // set, this returns null and the title shows empty text.
            binding.pageTitle.text = getString(0)
            // Recycling releases the TypedArray, so it must not be read after this call.
            recycle()
        }
    }

}
