/*
 * Wraps Firebase Cloud Messaging token and topic calls as suspend functions and keeps the app's
 * server in step with the device token through ApiHelper. Token reads go through getToken, which
 * turns any failure into null, so storeFcmToken and deleteFcmToken simply return without calling
 * the server. Exceptions are caught everywhere, and callers get null, false or nothing instead.
 */
package org.aldenex.queroteconhecer.helper.firebase.messaging

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper

class FirebaseMessagingHelperImpl(
    private val firebaseMessaging: FirebaseMessaging,
    private val apiHelper: ApiHelper
) : FirebaseMessagingHelper {

    companion object {
        private const val TAG = "FirebaseMessagingHelper"
    }

    override suspend fun deleteFcmToken() {
        try {
            // The server entry is removed first, while the current token is still available to
            // identify it, and only then is the local token deleted.
            val token = getToken() ?: return
            apiHelper.deleteFcmToken(token)
            firebaseMessaging.deleteToken()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun getToken(): String? {
        return try {
            firebaseMessaging.token.await()
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Erro ao obter token", e)
            null
        }
    }
    
    override fun observeToken(): Flow<String> = callbackFlow {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                trySend(task.result)
            }
        }
        
        // Keeps the flow open after its single emission until the collector cancels; a failed task
        // emits nothing.
        awaitClose {
            // Nada para limpar aqui
        }
    }
    
    override suspend fun refreshToken(): String? {
        return try {
            // Deleting first makes the next read issue a fresh token, which is returned but not
            // sent to the server here.
            firebaseMessaging.deleteToken().await()
            firebaseMessaging.token.await()
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Erro ao renovar token", e)
            null
        }
    }

    override suspend fun storeFcmToken() {
        try {
            val token = getToken() ?: return
            apiHelper.storeFcmToken(token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun subscribeToTopic(topic: String): Boolean {
        return try {
            // Any failure maps to false instead of propagating.
            firebaseMessaging.subscribeToTopic(topic).await()
            true
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Erro ao inscrever no tópico $topic", e)
            false
        }
    }
    
    override suspend fun unsubscribeFromTopic(topic: String): Boolean {
        return try {
            firebaseMessaging.unsubscribeFromTopic(topic).await()
            true
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Erro ao desinscrever do tópico $topic", e)
            false
        }
    }
}
