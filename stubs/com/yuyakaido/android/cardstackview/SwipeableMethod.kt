// Stand-in for the CardStackView library (not served by any registry): only the members this app calls.
package com.yuyakaido.android.cardstackview

/**
 * Which card gestures are allowed. The stand-in has no drag gesture, and [CardStackView.swipe]
 * from code runs under either value, so the setting is only kept.
 */
enum class SwipeableMethod { AutomaticAndManual, None }
