/*
 * Activity extensions that start another activity by its reified type, close the current one, or
 * set a result, each then applying an enter/exit transition pair. getAnimation is the shared step:
 * every launch and close helper passes the two resource ids it returns to
 * overridePendingTransition, right after startActivity, startActivityForResult, launch or finish.
 * The result helpers put extras into the activity's own launching intent and return that intent as
 * result data. The rest resolves ErrorMessage text, opens URLs, checks SDK levels and hides the
 * keyboard.
 */
package org.aldenex.queroteconhecer.util.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.onurkagan.ksnack_lib.KSnack.KSnack
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage

/**
 * Flags, when given, replace every flag already on the new intent rather than adding to it. A null
 * animation still animates, because getAnimation maps null to the translate-left pair.
 */
inline fun <reified T : Activity> Activity.launchActivity(
    extras: Bundle? = null,
    intentFlags: Int? = null,
    animation: ActivityAnimation? = ActivityAnimation.TRANSLATE_LEFT
) = run {
    val intent = Intent(this, T::class.java).apply {
        intentFlags?.let { flags = it }
        extras?.let { putExtras(it) }
    }
    // The options bundle is null here, so only overridePendingTransition shapes the transition.
    ContextCompat.startActivity(this, intent, null)
    getAnimation(animation).apply {
        overridePendingTransition(this[0], this[1])
    }
}

inline fun <reified T : Activity> Activity.launchActivity(
    animation: ActivityAnimation? = ActivityAnimation.TRANSLATE_LEFT
) = run {
    ContextCompat.startActivity(
        this,
        Intent(this, T::class.java),
        null
    )
    getAnimation(animation).apply {
        overridePendingTransition(this[0], this[1])
    }
}

inline fun <reified T : Activity> Activity.launchActivity(
    extras: Bundle? = null,
    animation: ActivityAnimation? = ActivityAnimation.TRANSLATE_LEFT
) = run {
    val intent = Intent(this, T::class.java).apply {
        extras?.let { putExtras(it) }
    }
    ContextCompat.startActivity(this, intent, null)
    getAnimation(animation).apply {
        overridePendingTransition(this[0], this[1])
    }
}

/**
 * activityOptions has no default and is passed on as a bundle, which lets launch options such as
 * shared-element transitions reach the started activity.
 */
inline fun <reified T : Activity> Activity.launchActivity(
    extras: Bundle? = null,
    intentFlags: Int? = null,
    activityOptions: ActivityOptionsCompat?,
    animation: ActivityAnimation? = ActivityAnimation.TRANSLATE_LEFT
) = run {
    val intent = Intent(this, T::class.java).apply {
        intentFlags?.let { flags = it }
        extras?.let { putExtras(it) }
    }
    ContextCompat.startActivity(this, intent, activityOptions?.toBundle())
    getAnimation(animation).apply {
        overridePendingTransition(this[0], this[1])
    }
}

inline fun <reified T : Activity> Activity.launchActivity(
    intentFlags: Int? = null,
    animation: ActivityAnimation? = ActivityAnimation.TRANSLATE_LEFT
) = run {
    ContextCompat.startActivity(
        this, Intent(this, T::class.java).apply {
            intentFlags?.let { flags = it }
        }, null
    )
    getAnimation(animation).apply {
        overridePendingTransition(this[0], this[1])
    }
}

/**
 * The request code comes back to this activity's onActivityResult once the started activity sets a
 * result and finishes.
 */
inline fun <reified T : Activity> Activity.launchActivityForResult(
    requestCode: Int,
    extras: Bundle? = null,
    intentFlags: Int? = null,
    activityOptions: ActivityOptionsCompat?,
    animation: ActivityAnimation? = ActivityAnimation.TRANSLATE_LEFT

) = run {
    val intent = Intent(this, T::class.java)

    intentFlags?.let {
        intent.flags = it
    }

    extras?.let {
        intent.putExtras(extras)
    }

    ActivityCompat.startActivityForResult(
        this,
        intent,
        requestCode,
        activityOptions?.toBundle()
    )

    getAnimation(animation).apply {
        overridePendingTransition(this[0], this[1])
    }
}

/**
 * The intent carries no extras or flags; only the request code and the transition vary.
 */
inline fun <reified T : Activity> Activity.launchActivityForResult(
    requestCode: Int,
    animation: ActivityAnimation? = ActivityAnimation.TRANSLATE_LEFT
) = run {
    ActivityCompat.startActivityForResult(
        this,
        Intent(this, T::class.java),
        requestCode,
        null
    )

    getAnimation(animation).apply {
        overridePendingTransition(this[0], this[1])
    }
}

inline fun <reified T : Activity> Activity.launchActivityForResult(
    requestCode: Int,
    extras: Bundle? = null,
    animation: ActivityAnimation? = ActivityAnimation.TRANSLATE_LEFT

) = run {
    val intent = Intent(this, T::class.java)

    extras?.let {
        intent.putExtras(extras)
    }

    ActivityCompat.startActivityForResult(
        this,
        intent,
        requestCode,
        null
    )

    getAnimation(animation).apply {
        overridePendingTransition(this[0], this[1])
    }
}

inline fun <reified T : Activity> Activity.launchActivityForResult(
    requestCode: Int,
    intentFlags: Int? = null,
    animation: ActivityAnimation? = ActivityAnimation.TRANSLATE_LEFT
) = run {
    val intent = Intent(this, T::class.java)

    intentFlags?.let {
        intent.flags = intentFlags
    }

    ActivityCompat.startActivityForResult(
        this,
        intent,
        requestCode,
        null
    )

    getAnimation(animation).apply {
        overridePendingTransition(this[0], this[1])
    }
}


inline fun <reified T : Activity> Activity.launchActivityForResult(
    requestCode: Int,
    extras: Bundle? = null,
    intentFlags: Int? = null,
    animation: ActivityAnimation? = ActivityAnimation.TRANSLATE_LEFT
) = run {
    val intent = Intent(this, T::class.java)

    intentFlags?.let {
        intent.flags = intentFlags
    }

    extras?.let {
        intent.putExtras(extras)
    }

    ActivityCompat.startActivityForResult(
        this,
        intent,
        requestCode,
        null
    )

    getAnimation(animation).apply {
        overridePendingTransition(this[0], this[1])
    }
}

/**
 * The result is delivered to the callback registered with resultLauncher, so that launcher must
 * already be registered by this activity. Unlike the other launch helpers, animation is non-null
 * here.
 */
inline fun <reified T : Activity> ComponentActivity.newLaunchActivityForResult(
    resultLauncher: ActivityResultLauncher<Intent>,
    extras: Bundle? = null,
    intentFlags: Int? = null,
    activityOptions: ActivityOptionsCompat? = null,
    animation: ActivityAnimation = ActivityAnimation.TRANSLATE_LEFT
) = run {
    val intent = Intent(this, T::class.java)

    intentFlags?.let {
        intent.flags = intentFlags
    }

    extras?.let {
        intent.putExtras(extras)
    }

    resultLauncher.launch(intent, activityOptions)

    getAnimation(animation).apply {
        overridePendingTransition(this[0], this[1])
    }
}

/**
 * Passing null extras leaves the launching intent unchanged, so the caller receives it exactly as
 * it was sent. The default is NO_ANIMATION, whose enter and exit resources are both
 * translate_no_change.
 */
fun Activity.closeActivityResult(
    animation: ActivityAnimation? = ActivityAnimation.NO_ANIMATION
) {
    closeActivityResult(null, animation)
}

// Sets RESULT_OK with the given extras, then closes the activity
fun Activity.closeActivityResult(
    extras: Bundle? = Bundle().apply { putBoolean("QTC", true) },
    animation: ActivityAnimation? = ActivityAnimation.ANIMATION
) {
    extras?.let {
        intent.putExtras(it)
    }
    setResult(Activity.RESULT_OK, intent)
    finish()
    // The transition is overridden after finish so that it applies to this closing. The default
    // ANIMATION has no branch in getAnimation, so it resolves to the translate-left pair.
    getAnimation(animation).apply {
        overridePendingTransition(this[0], this[1])
    }
}

// Sets RESULT_OK with the given extras without closing the activity
fun Activity.activityResult(
    extras: Bundle? = Bundle().apply { putBoolean("QTC", true) }
) {
    // Without finish, the result can still be replaced by a later setResult before the activity
    // closes.
    extras?.let {
        intent.putExtras(it)
    }
    setResult(Activity.RESULT_OK, intent)
}

/**
 * This variant finishes but overrides no transition, so the system default animation plays.
 * resultCode lets the caller return RESULT_CANCELED or a custom code.
 */
inline fun Activity.activityResult(
    extras: Bundle? = Bundle().apply { putBoolean("QTC", true) },
    resultCode: Int = Activity.RESULT_OK
) {
    extras?.let {
        intent.putExtras(it)
    }
    setResult(resultCode, intent)
    finish()
}


// The enter and exit animation resources of this transition, as getAnimation gives them. Its JVM
// getter is named animationOf, since getAnimation would clash with the function below.
@get:JvmName("animationOf")
val ActivityAnimation.animation: IntArray
    get() = getAnimation(this)

// Returns the enter and exit animation resources for the given transition
fun getAnimation(animation: ActivityAnimation?): IntArray {
    // These defaults survive for null and for any constant without a branch. For example,
    // TRANSLATE_UP yields [translate_slide_up, translate_no_change], while TRANSLATE_DOWN animates
    // only the leaving screen with slide_down.
    var enterAnim = R.anim.translate_left_enter
    var exitAnim = R.anim.translate_left_exit
    when (animation) {
        ActivityAnimation.TRANSLATE_RIGHT -> {
            enterAnim = R.anim.translate_right_enter
            exitAnim = R.anim.translate_right_exit
        }
        ActivityAnimation.TRANSLATE_LEFT -> {
            enterAnim = R.anim.translate_left_enter
            exitAnim = R.anim.translate_left_exit
        }
        ActivityAnimation.TRANSLATE_UP -> {
            enterAnim = R.anim.translate_slide_up
            exitAnim = R.anim.translate_no_change
        }
        ActivityAnimation.TRANSLATE_DOWN -> {
            enterAnim = R.anim.translate_no_change
            exitAnim = R.anim.translate_slide_down
        }
        ActivityAnimation.TRANSLATE_FADE_IN -> {
            enterAnim = R.anim.translate_fade_in
            exitAnim = R.anim.translate_no_change
        }
        ActivityAnimation.TRANSLATE_FADE_OUT -> {
            enterAnim = R.anim.translate_no_change
            exitAnim = R.anim.translate_fade_out
        }
        ActivityAnimation.NO_ANIMATION -> {
            enterAnim = R.anim.translate_no_change
            exitAnim = R.anim.translate_no_change
        }
        else -> {}
    }
    // Index 0 is the enter animation and index 1 the exit animation, the order
    // overridePendingTransition expects.
    return intArrayOf(enterAnim, exitAnim)
}

/**
 * On the JVM this extension and the top-level getAnimation would both compile to a static
 * getAnimation(ActivityAnimation) in the same file class, so it is renamed to avoid that clash.
 */
@JvmName("getAnimationOf")
fun ActivityAnimation?.getAnimation(): IntArray = getAnimation(this)

/**
 * The default TRANSLATE_RIGHT pair mirrors the translate-left pair that the launch helpers use by
 * default.
 */
fun Activity.closeActivity(
    animation: ActivityAnimation? = ActivityAnimation.TRANSLATE_RIGHT
) {
    finish()
    getAnimation(animation).apply {
        overridePendingTransition(this[0], this[1])
    }
}

/**
 * An Int message is treated as a string resource id and a String is shown as it is. Any other type
 * throws, so an ErrorMessage built with another CharSequence fails here.
 */
fun Activity.showKsnack(errorMessage: ErrorMessage) {
    when (errorMessage.message) {
        is Int -> KSnack(this).show(
            this,
            getString(errorMessage.message as Int)
        )
        is String -> KSnack(this).show(
            this,
            errorMessage.message as String
        )
        else -> throw RuntimeException("Message must be Int or CharSequence.")
    }
}

/**
 * Uri.parse does not validate the string, so the URL must already be well formed for an app to
 * accept the intent.
 */
fun Activity.openUrl(url: String) {
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
    )
}

/**
 * The document URL is encoded so that its own '?' and '&' stay inside the url parameter and do not
 * split the viewer's query string.
 */
fun Activity.openPDFUrl(url: String) {
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}")
        )
    )
}

/**
 * Unlike the other version checks, this one needs no Activity receiver and can be called from
 * anywhere.
 */
fun isAtLeastOreo() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun Activity.isAtLeastMarshmallow() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

fun Activity.isAtLeastLollipop() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

val Activity.isAtLeastNougat get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

val Activity.isAtLeastQ get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

fun Activity.isAtLeastR() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/**
 * This resolves the message the same way as showKsnack but returns the text instead of showing it,
 * and it throws for the same unsupported types.
 */
fun Activity.getErrorMessage(errorMessage: ErrorMessage): String {
    return when (errorMessage.message) {
        is Int -> getString((errorMessage.message as Int))
        is String -> errorMessage.message as String
        else -> throw RuntimeException("Message must be Int or CharSequence.")
    }
}

fun Activity.hideKeyboard() {
    // The safe cast gives null instead of throwing if the service is unavailable, and the hide
    // call is then skipped.
    val inputManager: InputMethodManager? = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // The decor view's window token belongs to the whole window, so the keyboard hides whichever
    // view has focus; flag 0 requests no special hide behaviour.
    inputManager?.hideSoftInputFromWindow(
        window.decorView.windowToken, 0
    )
}

/**
 * Only Int and CharSequence values are forwarded to toastLong; any other type throws at runtime
 * instead of failing to compile.
 */
fun Activity.showMessage(message: Any) {
    when (message) {
        is Int -> {
            this.toastLong(message)
        }
        is CharSequence -> {
            this.toastLong(message)
        }
        else -> throw RuntimeException("Message must be Int or CharSequence.")
    }
}
