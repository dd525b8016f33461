// Stand-in for the CardStackView library (not served by any registry): only the members this app calls.
package com.yuyakaido.android.cardstackview

/** Where the cards under the top one peek out; None lays them exactly under it. */
enum class StackFrom { None }
