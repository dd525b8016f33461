package org.aldenex.queroteconhecer.helper.firebase.messaging

import kotlinx.coroutines.flow.Flow

interface FirebaseMessagingHelper {
    suspend fun storeFcmToken()
    suspend fun deleteFcmToken()
    suspend fun getToken(): String?
    suspend fun subscribeToTopic(topic: String): Boolean
    suspend fun unsubscribeFromTopic(topic: String): Boolean
    /**
     * Like getToken, a refreshed token is null when the request fails.
     */
    suspend fun refreshToken(): String?
    fun observeToken(): Flow<String>
}
