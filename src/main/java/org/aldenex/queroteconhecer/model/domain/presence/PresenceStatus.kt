package org.aldenex.queroteconhecer.model.domain.presence

/**
 * The presence status for usages in different screens
 * 0 = Offline || 1 = Away || 2 = Online
 */
enum class PresenceStatus(val value: Int) {

    OFFLINE(0),
    AWAY(1),
    ONLINE(2);

    companion object {
        /**
         * Unknown codes fall back to OFFLINE, so fromInt(5) gives OFFLINE. values() builds a new
         * array on each call.
         */
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: OFFLINE
    }
}
