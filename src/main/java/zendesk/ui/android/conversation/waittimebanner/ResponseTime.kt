/*
 * Holds a lower and an upper bound as Long values, both defaulting to zero.
 */
package zendesk.ui.android.conversation.waittimebanner

internal data class ResponseTime(val lower: Long = 0L, val upper: Long = 0L)
