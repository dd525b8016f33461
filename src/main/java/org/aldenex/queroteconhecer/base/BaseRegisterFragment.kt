/*
 * Base for registration-step fragments. Attaching onTextChanged to inputs makes each finished edit
 * rerun verifyFieldRequirements, which subclasses implement. The listener lets a host receive
 * requirement results and continue the flow, but this class never calls it itself.
 */
package org.aldenex.queroteconhecer.base

import android.text.Editable
import android.text.TextWatcher
import androidx.viewbinding.ViewBinding
import io.sentry.android.core.SentryLogcatAdapter

abstract class BaseRegisterFragment<VB : ViewBinding> : BaseFragment<VB>() {

    var onValidateFieldRequirementListener : OnValidateFieldRequirementListener? = null

    /**
     * The JVM name is changed so the method does not clash with the setter generated for the
     * property.
     */
    @JvmName("assignOnValidateFieldRequirementListener")
    fun setOnValidateFieldRequirementListener(listener: OnValidateFieldRequirementListener?) { onValidateFieldRequirementListener = listener }

    val onTextChanged: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) { }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Logs the change count, the before count and the text length through the Sentry
            // logcat adapter.
            SentryLogcatAdapter.e("test1", "count: $count \n before: $before \n charSequence: ${charSequence?.length}")
        }

        // Validation runs once the edit has been applied, so it sees the updated text.
        override fun afterTextChanged(editable: Editable?) {
            verifyFieldRequirements()
        }
    }

    abstract fun verifyFieldRequirements()

    abstract fun setMinMask()

    interface OnValidateFieldRequirementListener {

        fun onValidateFieldRequirement(fragment: BaseRegisterFragment<*>,requirementSatisfied : Boolean)

        fun continueFlow()
    }
}
