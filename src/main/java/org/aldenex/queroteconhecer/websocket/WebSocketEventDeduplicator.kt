/*
 * Suppresses repeated events by remembering when each key was last accepted and rejecting the same
 * key if it comes again within two seconds. isDuplicate both checks and records the key, so each
 * event should be checked only once. Pruning runs only after the cache grows past its size limit.
 */
package org.aldenex.queroteconhecer.websocket

import java.util.concurrent.ConcurrentHashMap

/**
 * Prevents duplicate WebSocket event processing.
 */
object WebSocketEventDeduplicator {
    private val recentEvents = ConcurrentHashMap<String, Long>()
    private const val DUPLICATE_WINDOW_MS = 2000L
    private const val MAX_CACHE_SIZE = 1000
    private const val TAG = "[Deduplicator]"

    /**
     * Check if an event is a duplicate (same event sent recently).
     */
    @Synchronized
    fun isDuplicate(eventKey: String): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastEventTime = recentEvents[eventKey]

        // A rejected duplicate does not refresh its timestamp, so the window counts from the last
        // accepted event; for example, a key accepted at 0 ms is skipped at 1500 ms and accepted
        // again at 2100 ms.
        if (lastEventTime != null && (currentTime - lastEventTime) < DUPLICATE_WINDOW_MS) {
            println("$TAG Skipping duplicate event: $eventKey")
            return true
        }

        recentEvents[eventKey] = currentTime

        if (recentEvents.size > MAX_CACHE_SIZE) {
            cleanOldEntriesEfficiently(currentTime)
        }

        return false
    }

    /**
     * Removes entries older than twice the duplicate window; if the cache is still
     * too large, keeps only the most recent half.
     */
    private fun cleanOldEntriesEfficiently(currentTime: Long) {
        val sizeBefore = recentEvents.size
        // Entries older than 4000 ms are dropped, since they can no longer affect any duplicate
        // check.
        val threshold = currentTime - (DUPLICATE_WINDOW_MS * 2)

        val entriesIterator = recentEvents.entries.iterator()
        while (entriesIterator.hasNext()) {
            val entry = entriesIterator.next()
            if (entry.value < threshold) {
                entriesIterator.remove()
            }
        }
        
        val removedCount = sizeBefore - recentEvents.size

        // If recent traffic still exceeds 1000 keys, only the 500 newest by timestamp are kept.
        if (recentEvents.size > MAX_CACHE_SIZE) {
            val sortedEntries = recentEvents.entries
                .sortedByDescending { it.value }
                .take(MAX_CACHE_SIZE / 2)
            
            // Rebuilds the map from the sorted list, which was copied before clearing.
            recentEvents.clear()
            for (entry in sortedEntries) {
                recentEvents[entry.key] = entry.value
            }
            
            println("$TAG Cache size limit reached. Removed $removedCount old entries, kept ${recentEvents.size} most recent")
        } else if (removedCount > 0) {
            println("$TAG Cleaned $removedCount old entries, ${recentEvents.size} remaining")
        }
    }

    /** Clear all cached events. */
    fun clearAll() {
        recentEvents.clear()
        println("$TAG All cached events cleared")
    }
}
