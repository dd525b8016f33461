/*
 * Named choices of screen transition, including one meaning no animation.
 */
package org.aldenex.queroteconhecer.util.extension

enum class ActivityAnimation {
    TRANSLATE_LEFT,
    TRANSLATE_RIGHT,
    TRANSLATE_UP,
    TRANSLATE_DOWN,
    TRANSLATE_FADE_IN,
    TRANSLATE_FADE_OUT,
    NO_ANIMATION,
    ANIMATION
}
