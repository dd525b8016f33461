// Stand-in for the CardStackView library (not served by any registry): only the members this app calls.
package com.yuyakaido.android.cardstackview

enum class Direction { Left, Right, Top, Bottom }
