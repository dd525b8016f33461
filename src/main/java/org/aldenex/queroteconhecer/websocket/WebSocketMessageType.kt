/*
 * Maps each realtime event name that arrives over the websocket to an enum constant, so handlers
 * can branch on a fixed set of types instead of raw strings.
 */
package org.aldenex.queroteconhecer.websocket

enum class WebSocketMessageType(val value: String) {
    MESSAGE_RECEIVED("message.received"),
    MESSAGE_READ("message.read"),
    EMOTICON_APPROVED("emoticon.approved"),
    EMOTICON_RECEIVED("emoticon.received"),

    MATCH_HAPPENED("match.happened"),

    PAYMENT_RECEIVED("payment.received"),

    PURCHASE_PRODUCT("purchase.product"),

    LIKE_REGISTER("like.register"),
    LIKE_RECEIVED("like.received"),

    SUPERLIKE_APPROVED("superlike.approved"),
    SUPERLIKE_RECEIVED("superLike.received"),

    PRESENCE_CHANGED("presence.changed"),
    PRESENCE_REFRESH("client-presence.refresh"),
    ;
    companion object {
        /**
         * Scans the entries one by one for an exact, case-sensitive match, and returns null for
         * any unknown name. For example, "superLike.received" gives SUPERLIKE_RECEIVED, but
         * "superlike.received" gives null.
         */
        fun fromValue(value: String): WebSocketMessageType? {
            return entries.find { it.value == value }
        }
    }
}
