package org.aldenex.queroteconhecer.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import org.aldenex.queroteconhecer.databinding.PlaceholderViewBinding

/**
 * Full-area message shown in place of content that failed to load or is empty: an icon, a text
 * and a try again button. The setters return the view itself so they can be chained, ending with
 * show().
 */
class PlaceholderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnClick {
        fun onClickTryAgain(view: View)
    }

    private val inflater = LayoutInflater.from(context)
    private val binding = PlaceholderViewBinding.inflate(inflater, this, true)

    fun icon(@DrawableRes icon: Int): PlaceholderView {
        binding.imgFailed.setImageResource(icon)
        binding.imgFailed.visibility = View.VISIBLE
        return this
    }

    fun hideIcon(): PlaceholderView {
        binding.imgFailed.visibility = View.GONE
        return this
    }

    fun text(text: String): PlaceholderView {
        binding.txtFailed.text = text
        return this
    }

    fun text(@StringRes text: Int): PlaceholderView {
        binding.txtFailed.setText(text)
        return this
    }

    fun setTextColor(@ColorRes color: Int): PlaceholderView {
        binding.txtFailed.setTextColor(ContextCompat.getColor(context, color))
        return this
    }

    fun hideTryAgain(): PlaceholderView {
        binding.btnTryAgain.visibility = View.GONE
        return this
    }

    fun showTryAgain(): PlaceholderView {
        binding.btnTryAgain.visibility = View.VISIBLE
        return this
    }

    /**
     * Try again hides the placeholder before the retry runs; a retry that fails shows it again.
     */
    fun onClick(onClick: OnClick): PlaceholderView {
        binding.btnTryAgain.setOnClickListener {
            hide()
            onClick.onClickTryAgain(it)
        }
        return this
    }

    fun show() {
        visibility = View.VISIBLE
    }

    /**
     * Also brings back the icon and the try again button, so the next show starts from the
     * default look unless the caller hides them again.
     */
    fun hide() {
        visibility = View.GONE
        binding.imgFailed.visibility = View.VISIBLE
        binding.btnTryAgain.visibility = View.VISIBLE
    }
}
