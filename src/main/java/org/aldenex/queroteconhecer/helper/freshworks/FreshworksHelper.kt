/*
 * Declares chat-support actions returned as Flow<Unit>, which callers collect to run and await
 * them.
 */
package org.aldenex.queroteconhecer.helper.freshworks

import kotlinx.coroutines.flow.Flow

interface FreshworksHelper {
    fun init(): Flow<Unit>
    fun setUser(): Flow<Unit>
    fun sedEmail(message: String): Flow<Unit>
    fun logout(): Flow<Unit>
}
