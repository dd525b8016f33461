package org.aldenex.queroteconhecer.data.remote

import okhttp3.Interceptor
import okhttp3.Response
import org.aldenex.queroteconhecer.data.local.PreferencesHelper

/**
 * Adds the stored token and the app language to every request. The preferences are read on each
 * request, so a token saved after login or cleared on logout applies from the next call on.
 */
class RequestInterceptor(private val preferencesHelper: PreferencesHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Accept", "application/json")

        // The language chosen in the app wins over the device's.
        (preferencesHelper.getCurrentLanguage() ?: preferencesHelper.getDeviceLanguage())?.let {
            builder.header("Accept-Language", it)
        }
        // Without a stored token (before login) the request goes out unauthenticated.
        preferencesHelper.getToken()?.let {
            builder.header("Authorization", "Bearer $it")
        }

        return chain.proceed(builder.build())
    }
}
