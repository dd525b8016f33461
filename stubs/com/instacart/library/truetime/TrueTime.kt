// Stand-in for the TrueTime library (not served by any registry): only the members this app calls.
package com.instacart.library.truetime

import java.util.Date

object TrueTime {
    /** The current time; the stand-in takes it from the system clock instead of an NTP server. */
    @JvmStatic
    fun now(): Date = Date(System.currentTimeMillis())
}
