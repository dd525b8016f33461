@file:JvmName("p")

package androidx.compose.animation.core

// True when this segment runs from [initial] to [target].
fun Transition.Segment<*>.a(initial: Any?, target: Any?): Boolean =
    initial == initialState && target == targetState

/**
 * Delegates to a, so both names give the same result.
 */
fun Transition.Segment<*>.b(initial: Any?, target: Any?): Boolean = a(initial, target)
