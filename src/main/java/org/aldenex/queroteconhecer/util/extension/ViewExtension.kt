/*
 * Extension helpers for Android views and contexts. They cover visibility and keyboard control,
 * Glide image loading, chips, Material and KSnack snackbars, toasts, dialogs, spinner callbacks,
 * text spans, Brazilian real formatting, dp conversion, card stack rewinds and background
 * crossfades. Most helpers take a nullable receiver and do nothing when it is null. The shorter
 * KSnack overloads all forward to fuller ones with a default bottom margin of 40. The only mutable
 * state lives inside individual listener objects, such as the first-selection flag of the spinner
 * listener.
 */
package org.aldenex.queroteconhecer.util.extension

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.onurkagan.ksnack_lib.KSnack.KSnack
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.RewindAnimationSetting

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.util.AnimationUtil

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.Invisible() {
    visibility = View.INVISIBLE
}

/**
 * Hides the keyboard for the window that holds the given view, using this context's input method
 * service; flag 0 adds no hide options.
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Same as hideKeyboard but uses the view's own context and token; the safe cast turns a missing
 * service into a no-op.
 */
fun View.hideSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The keyboard is only requested when the view actually takes focus; SHOW_IMPLICIT marks it as an
 * implicit request rather than a forced one.
 */
fun View.showSoftKeyboard() {
    if (requestFocus()) {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * A null receiver does nothing; the resource is resolved through ContextCompat into a color int
 * before it is applied.
 */
fun View?.setColor(@ColorRes resId: Int) {
    this?.setBackgroundColor(ContextCompat.getColor(this.context, resId))
}

/**
 * A null URL is loaded as an empty string rather than null, and the error drawable is shown when
 * the load fails; the options combine a circle crop with center crop.
 */
fun ImageView?.loadImageRounded(urlImage: String?, @DrawableRes placeholderError: Int) {
    this?.let {
        Glide.with(it.context)
            .load(urlImage ?: "")
            .apply(
                RequestOptions
                    .circleCropTransform()
                    .error(placeholderError)
                    .centerCrop()
                    .optionalCircleCrop()
            )
            .into(it)
    }
}

/**
 * Only the search action reaches the callback. GO and SEND return true, so they are consumed
 * silently; any other action returns false and keeps its default handling.
 */
fun EditText?.setOnEditorActionSearchListener(onActionListener: (TextView, KeyEvent?) -> Unit) {
    this?.setOnEditorActionListener { textView, actionId, keyEvent ->
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                onActionListener.invoke(textView, keyEvent)
                true
            }
            EditorInfo.IME_ACTION_GO -> true
            EditorInfo.IME_ACTION_SEND -> true
            else -> false
        }
    }
}

/**
 * Each of GO, SEND and SEARCH goes to its own callback. The defaults are no-ops, so those three
 * actions are always consumed even when the caller passes no callback for them.
 */
fun EditText?.setOnEditorKeyboardActionListener(
    onActionGoListener: (TextView, KeyEvent?) -> Unit = { _, _ -> },
    onActionSendListener: (TextView, KeyEvent?) -> Unit = { _, _ -> },
    onActionSearchListener: (TextView, KeyEvent?) -> Unit = { _, _ -> }
) {
    this?.setOnEditorActionListener { textView, actionId, keyEvent ->
        when (actionId) {
            EditorInfo.IME_ACTION_GO -> {
                onActionGoListener.invoke(textView, keyEvent)
                true
            }
            EditorInfo.IME_ACTION_SEND -> {
                onActionSendListener.invoke(textView, keyEvent)
                true
            }
            EditorInfo.IME_ACTION_SEARCH -> {
                onActionSearchListener.invoke(textView, keyEvent)
                true
            }
            else -> false
        }
    }
}

/**
 * Builds a chip from a style, stores data in its tag and appends it to the group. Tapping the
 * close icon removes the chip and then reports data, but only when both data and the callback are
 * non-null.
 */
fun ChipGroup?.addChip(data: Any?, text: String?, isCheckable: Boolean, @StyleRes chipStyle: Int, @StyleRes textStyle: Int, @DrawableRes closeIcon: Int, isCloseIconVisible: Boolean, onCloseClickListener: ((Any) -> Unit)? = null) {
    this?.let { chipGroup ->
        val chipDrawable = ChipDrawable.createFromAttributes(chipGroup.context, null, 0, chipStyle)
        val chip = Chip(chipGroup.context).apply {
            // The height comes from a dimension resource, so every chip added here gets the same
            // pixel height.
            setHeight(chipGroup.resources.getDimensionPixelSize(R.dimen.chip_height))
            setChipDrawable(chipDrawable)
            // The single-argument setTextAppearance needs API 23, so older devices keep the text
            // style set by the chip drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextAppearance(textStyle)
            }
            setCloseIcon(ContextCompat.getDrawable(chipGroup.context, closeIcon))
            setCheckable(isCheckable)
            setCloseIconVisible(isCloseIconVisible)
            setText(text)
            tag = data
            // The listener receives the chip itself, so removeView drops exactly this chip from
            // the group.
            setOnCloseIconClickListener { view ->
                chipGroup.removeView(view)
                if (data != null && onCloseClickListener != null) {
                    onCloseClickListener(data)
                }
            }
        }
        chipGroup.addView(chip)
    }
}

/**
 * The lambda f runs on the Snackbar before show, so callers can add actions or colors first, for
 * example through action below.
 */
fun View.snack(
    message: String,
    length: Int = Snackbar.LENGTH_LONG,
    f: Snackbar.() -> Unit = {}
) {
    val snack = Snackbar.make(this, message, length)
    snack.f()
    snack.show()
}

/**
 * Same as the String overload; the resource is resolved with the view's context.
 */
fun View.snack(
    @StringRes message: Int,
    length: Int = Snackbar.LENGTH_LONG,
    f: Snackbar.() -> Unit = {}
) {
    val snack = Snackbar.make(this, context.getString(message), length)
    snack.f()
    snack.show()
}

/**
 * RoundedCorners takes its radius in pixels, so the default 20 is not scaled by screen density.
 */
fun ImageView?.loadImageRoundedCorners(urlImage: String, radius: Int = 20) {
    this?.let {
        Glide.with(it.context)
            .load(urlImage)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
            .into(it)
    }
}

/**
 * Resource or other Int model variant; it uses transform directly instead of RequestOptions, with
 * the same pixel radius.
 */
fun ImageView?.loadImageRoundedCorners(image: Int, radius: Int = 20) {
    this?.let {
        Glide.with(it.context)
            .load(image)
            .transform(RoundedCorners(radius))
            .into(it)
    }
}

fun ImageView?.loadImageResource(@DrawableRes drawableRes: Int) {
    this?.let {
        Glide.with(it.context)
            .load(drawableRes)
            .into(it)
    }
}

/**
 * View.foreground can only be set from API 23 on, hence the annotation; a drawable that cannot be
 * resolved leaves the foreground null.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun View.loadForeground(@DrawableRes drawableRes: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)

    foreground = drawable
}

/**
 * Delegates with a bottom margin of 40.
 */
fun KSnack.show(context: Context?, message: String) {
    show(context, message, ksnackMarginBottom = 40)
}

/**
 * Sets message, background, a 5000 duration and enter/exit animations, then applies margins before
 * show. The snack view's layout params must be MarginLayoutParams or the cast throws. A null
 * bottom margin falls back to 40.
 */
fun KSnack.show(context: Context?, message: String, ksnackMarginBottom: Int?) {
    setMessage(message)
        .setBackgrounDrawable(R.drawable.shape_ksnack)
        .setDuration(5000)
        .setAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.slide_fade_up_enter
            ), AnimationUtils.loadAnimation(context, R.anim.slide_fade_down_exit)
        )
        .also {
            (it.snackView.layoutParams as ViewGroup.MarginLayoutParams)
                .setMargins(
                    /* left = */ 40, /* top = */ 40, /* right = */ 40, /* bottom = */
                    ksnackMarginBottom ?: 40
                )
        }
        .also { it.show() }
}

/**
 * Delegates to the full overload with a bottom margin of 40.
 */
fun KSnack.show(
    context: Context?,
    message: String,
    actionText: String?,
    actionClickListener: View.OnClickListener?
) {
    show(context, message, actionText, actionClickListener, ksnackMarginBottom = 40)
}

/**
 * Like the message-only version, but it also sets the button text color. The action is attached
 * only when both actionText and actionClickListener are non-null; otherwise the snack shows
 * without an action.
 */
fun KSnack.show(
    context: Context?,
    message: String,
    actionText: String?,
    actionClickListener: View.OnClickListener?,
    ksnackMarginBottom: Int?
) {
    setMessage(message)
        .setBackgrounDrawable(R.drawable.shape_ksnack)
        .setButtonTextColor(R.color.pink_light)
        .setDuration(5000)
        .setAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.slide_fade_up_enter
            ), AnimationUtils.loadAnimation(context, R.anim.slide_fade_down_exit)
        )
        .also { ksnack ->
            actionText?.let {
                actionClickListener?.let { clickListener ->
                    ksnack.setAction(it, clickListener)
                }
            }
        }
        .also { ksnack ->
            (ksnack.snackView.layoutParams as ViewGroup.MarginLayoutParams)
                .setMargins(
                    /* left = */ 40, /* top = */ 40, /* right = */ 40, /* bottom = */
                    ksnackMarginBottom ?: 40
                )
        }
        .also { it.show() }
}

fun Context.toastLong(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

fun Context.toastShort(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * The resource overloads pass the id straight to Toast, which resolves the string itself.
 */
fun Context.toastLong(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
}

fun Context.toastShort(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

/**
 * Combines text class, all-caps keyboard hint and the visible-password variation. It assigns a new
 * filter array, which replaces any earlier filters such as a length limit.
 */
fun EditText.onlyUppercase() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

    filters = arrayOf<InputFilter>(InputFilter.AllCaps())
}

/**
 * The label is resolved with the Snackbar's context. color is a color int, not a resource, and
 * when it is null the default action color stays.
 */
fun Snackbar.action(
    @StringRes actionLabelResourceId: Int,
    color: Int? = null,
    listener: (View) -> Unit
) {
    setAction(context.getString(actionLabelResourceId)) { listener(it) }

    color?.let {
        setActionTextColor(it)
    }
}

/**
 * Reports only the position; clearing the selection is ignored.
 */
fun Spinner?.setOnItemSelectedListener(listener: (Int) -> Unit) {
    this?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            listener(position)
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }
    }
}

/**
 * isFirstSelection belongs to this listener object, so each call sets up a fresh flag. With
 * ignoreFirst true, a first callback at position 0 is skipped while a first callback at position 2
 * is delivered. After that first call every selection goes through, and with ignoreFirst false all
 * selections are delivered.
 */
fun Spinner?.setOnItemSelectedListener(ignoreFirst: Boolean, listener: (Int) -> Unit) {
    this?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

        private var isFirstSelection = true

        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (!isFirstSelection || !ignoreFirst || (isFirstSelection && position > 0)) {
                listener(position)
            }
            isFirstSelection = false
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }
    }
}

/**
 * The OK button has a null listener, so tapping it only dismisses the dialog.
 */
fun Context.showAlert(message: String) {
    val builder = AlertDialog.Builder(this)

    builder.setMessage(message)
    builder.setPositiveButton(android.R.string.ok, null)
    builder.create().show()
}

/**
 * With this ArrayAdapter constructor, itemLayoutRes must be a layout whose root is a TextView. The
 * listener's index is the position in items.
 */
fun Context.showSingleChoiceDialog(
    items: List<String>, @StringRes titleRes: Int, @LayoutRes itemLayoutRes: Int,
    listener: (DialogInterface, Int) -> Unit
) {
    ArrayAdapter(
        this, itemLayoutRes,
        items.toTypedArray()
    ).let { adapter ->
        AlertDialog.Builder(this)
            .setTitle(titleRes)
            .setAdapter(adapter) { dialog, which -> listener(dialog, which) }
            .create()
            .show()
    }
}

/**
 * Uses the caller's adapter as given; the index passed to listener is the adapter position of the
 * tapped row.
 */
fun <T> Context.showSingleChoiceDialog(
    @StringRes titleRes: Int, items: List<Any>,
    adapter: ArrayAdapter<T>,
    listener: (DialogInterface, Int) -> Unit
) {
    AlertDialog.Builder(this).setTitle(titleRes).setAdapter(adapter) { dialog, which -> listener(dialog, which) }.create().apply { show() }
}

fun TextView?.changeTextColor(@ColorRes colorRes: Int) {
    this?.let {
        it.setTextColor(ContextCompat.getColor(it.context, colorRes))
    }
}

/**
 * Each pair is a phrase in the current text plus its click handler. Each search starts one past
 * the previous match, so phrases must be given in the order they appear. For "Read terms and
 * privacy" with "terms" then "privacy", the first match is at 5 (span 5..10) and the next search
 * from 6 finds 15 (span 15..22).
 */
fun TextView.makeLinks(
    @ColorRes colorRes: Int,
    vararg links: Pair<String, View.OnClickListener>
) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            // Runs whenever the span is drawn, so the link color and underline are set at draw
            // time rather than stored in the text.
            override fun updateDrawState(textPaint: TextPaint) {
                // use this to change the link color
                textPaint.color = ContextCompat.getColor(context, colorRes)
                // toggle below value to enable/disable
                // the underline shown below the clickable text
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                // Moves the selection to 0 so the tapped link does not stay selected, then redraws
                // before calling the caller's handler.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Makes the link bold; the inclusive start lets text typed at the start of the range pick
        // up the style.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    // ClickableSpan only receives taps when LinkMovementMethod is set on the TextView.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
    // A transparent highlight stops the tapped link from being tinted while it is pressed.
    highlightColor = Color.TRANSPARENT
}

/**
 * A gray color shows while loading and placeholderError on failure. onLoadingFinished gets true on
 * success and false on failure.
 */
fun ImageView?.loadImage(
    url: String,
    @DrawableRes placeholderError: Int,
    isRetrieveFromCache: Boolean? = false,
    onLoadingFinished: (Boolean) -> Unit = {}
) {
    this?.let {
        val requestListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                onLoadingFinished.invoke(false)

                // Returning false lets Glide go on and show the error drawable itself.
                return false;
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                onLoadingFinished.invoke(true)
                // Returning false lets Glide put the loaded drawable into the view as usual.
                return false;
            }
        }
        Glide.with(it.context)
            .load(url)
            .apply(
                RequestOptions
                    .placeholderOf(R.color.gray_light)
                    .error(placeholderError)
                    .centerCrop()
            )
            .listener(requestListener)
            .into(it)
    }
}

/**
 * Multiplies by display density and truncates toward zero: 10 dp at density 2.625 gives 26.25,
 * which becomes 26 pixels.
 */
fun Int.getPixelsFromDP(context: Context): Int {
    val densityScale = context.resources.displayMetrics.density
    val pixels = (this.toFloat() * densityScale).toInt()
    return pixels
}

/**
 * The extension above compiles to a static getPixelsFromDP(int, Context), so this same-shaped
 * top-level function needs a different JVM name to avoid a clash.
 */
@JvmName("getPixelsFromDPOf")
fun getPixelsFromDP(dp: Int, context: Context): Int = dp.getPixelsFromDP(context)

/**
 * Passes the view and arguments to AnimationUtil; the defaults are 300 ms and no delay, and
 * explicit nulls are passed on unchanged.
 */
fun View?.showWithAnimation(@AnimRes animRes: Int, duration: Long? = 300L, delayMillis: Long? = 0L) {
    this?.let {
        AnimationUtil.showView(it, animRes, duration, delayMillis)
    }
}

fun View?.hideWithAnimation(@AnimRes animRes: Int, duration: Long? = 300L, delayMillis: Long? = 0L) {
    this?.let {
        AnimationUtil.hideView(it, animRes, duration, delayMillis)
    }
}

/**
 * Uses pt-BR number symbols with fixed "R$ " prefixes and exactly two decimals, so 1234.5 shows
 * "R$ 1.234,50" and -3 shows "-R$ 3,00". A null value clears the text.
 */
fun TextView?.setCurrency(value: Double?) {
    this?.let {
        val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR")) as DecimalFormat
        format.isGroupingUsed = true
        format.positivePrefix = "R$ "
        format.negativePrefix = "-R$ "
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        it.text = if (value != null) format.format(value) else ""
    }
}

/**
 * Same formatting as the TextView version, returned as a string; null gives an empty string.
 */
fun Double?.setCurrency(): String {
    if (this != null) {
        val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR")) as DecimalFormat
        format.isGroupingUsed = true
        format.positivePrefix = "R$ "
        format.negativePrefix = "-R$ "
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return format.format(this)
    }
    return ""
}

/**
 * Applies color and bold to the range start..end of the current text. The defaults 0 and 0 make an
 * empty range, so callers must pass an end to see any effect.
 */
fun TextView?.setTextColorSpan(
    @ColorRes colorRes: Int,
    start: Int = 0,
    end: Int = 0
) {
    this?.let {
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(it.context, colorRes))
        val styleSpan = StyleSpan(Typeface.BOLD)
        val spannable = SpannableString(it.text)

        spannable.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        it.text = spannable
    }
}

/**
 * Formats stringFormat with text, then styles text where it first appears in the result. For
 * "Total: %1$s" with "R$ 10,00", the offset is 7 and the default end is 8, so the span covers
 * 7..15. If the same words also appear earlier in the format, that earlier copy is styled instead.
 */
fun TextView?.setTextWithColorSpan(
    @ColorRes colorRes: Int,
    text: String,
    start: Int = 0,
    end: Int = text.length,
    @StringRes stringFormat: Int
) {
    this?.let {
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(it.context, colorRes))
        val styleSpan = StyleSpan(Typeface.BOLD)
        val formatted = it.context.getString(stringFormat, text)
        val offset = formatted.indexOf(text)
        val spannable = SpannableString(formatted)

        spannable.setSpan(colorSpan, offset + start, offset + end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(styleSpan, offset + start, offset + end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        it.text = spannable
    }
}

/**
 * message may be a string resource id, which is resolved only when context is non-null, or a
 * String. Anything else, including an Int with a null context, shows an empty message.
 */
fun KSnack.show(context: Context?, errorMessage: ErrorMessage) {
    val message = errorMessage.message
    show(
        context,
        if (message is Int
            && context != null
        ) {
            context.getString(message)
        } else if (message is String) {
            message
        } else {
            ""
        }
    )
}

/**
 * Rewinds amount cards with a 300 ms downward animation by smooth scrolling to topPosition minus
 * amount: top 5 with amount 2 scrolls to 3. It stops early when the layout manager is not a
 * CardStackLayoutManager. A null receiver skips both the scroll and the delayed check.
 */
fun CardStackView?.rewindMany(amount: Int) {
    val rewind = RewindAnimationSetting.Builder()
        .setDirection(Direction.Bottom)
        .setDuration(300)
        .build()

    val layoutManager = this?.layoutManager

    if (layoutManager != null &&
        layoutManager !is CardStackLayoutManager
    ) return

    // retry while the stack is still animating
    this?.postDelayed({
        // After 500 ms, if the stack is still busy, the whole rewind is called again with the same
        // amount. That call schedules its own check, so it repeats until the stack is idle.
        val isBusy = (layoutManager as? CardStackLayoutManager)?.cardStackState?.status?.isBusy
        if (isBusy == true) {
            rewindMany(amount)
        }
    }, 500L)

    (layoutManager as? CardStackLayoutManager)?.let {
        it.setRewindAnimationSetting(rewind)
    }

    val itemToRewind = ((layoutManager as? CardStackLayoutManager)?.topPosition ?: 0) - amount
    this?.smoothScrollToPosition(itemToRewind)
}

/**
 * Crossfades over 500 ms from the current background, or transparent when there is none, to the
 * new drawable. The view keeps the TransitionDrawable as its background, so the next call fades
 * out from that drawable.
 */
fun View?.setAnimatedBackground(@DrawableRes resId: Int) {
    this?.let {
        val oldBackground = it.background

        val newBackground = ContextCompat.getDrawable(it.context, resId)

        val transitionDrawable = TransitionDrawable(arrayOf(oldBackground ?: ColorDrawable(Color.TRANSPARENT), newBackground))

        transitionDrawable.isCrossFadeEnabled = true

        it.background = transitionDrawable

        transitionDrawable.startTransition(500)
    }
}
