package org.aldenex.queroteconhecer.websocket

import java.util.concurrent.ConcurrentHashMap
import org.aldenex.queroteconhecer.model.domain.presence.PresenceStatus

/**
 * Gerenciador de presença de usuários em memória
 */
object PresenceManager {
    
    // Cache em memória dos status dos usuários
    private val presenceCache = ConcurrentHashMap<String, PresenceStatus>()
    
    /**
     * Atualiza o status de um usuário quando o status não é nulo
     * @param userId ID do usuário
     * @param status Novo status do usuário
     */
    fun updatePresence(userId: String, status: PresenceStatus?) {
        // A null status is ignored and never clears an entry, so the last known status stays until
        // removePresence or clearCache.
        if (status != null) {
            // ConcurrentHashMap allows concurrent updates without locking; the last write per user
            // wins.
            presenceCache[userId] = status
            println("[PresenceManager] Updated presence for user $userId: $status")
        }
    }
    
    /**
     * Obtém o status atual de um usuário
     * @param userId ID do usuário
     * @return Status atual ou null se não encontrado
     */
    fun getPresence(userId: String): PresenceStatus? {
        return presenceCache[userId]
    }
    
    /**
     * Remove um usuário do cache
     * @param userId ID do usuário
     */
    fun removePresence(userId: String) {
        // Removing an unknown user changes nothing but still logs.
        presenceCache.remove(userId)
        println("[PresenceManager] Removed presence for user $userId")
    }
    
    /**
     * Limpa todo o cache
     */
    fun clearCache() {
        presenceCache.clear()
        println("[PresenceManager] Cache cleared")
    }
}
