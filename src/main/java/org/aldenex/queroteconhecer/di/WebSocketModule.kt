/*
 * Builds a Koin module that registers the WebSocket stack as singletons, each created on first
 * request. A Retrofit `WebSocketServices` runs on its own OkHttp client and feeds
 * `WebSocketRepository`. `WebSocketManager` and `UserStatusManager` both use that repository, and
 * `WebSocketRouter` combines the manager, the preferences and the status manager. When Koin
 * closes, the manager is cleaned up and the status manager is cancelled.
 */
package org.aldenex.queroteconhecer.di

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.dsl.onClose
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.NullOnEmptyConverterFactory
import org.aldenex.queroteconhecer.data.remote.RequestInterceptor
import org.aldenex.queroteconhecer.websocket.UserStatusManager
import org.aldenex.queroteconhecer.websocket.WebSocketManager
import org.aldenex.queroteconhecer.websocket.WebSocketManagerProtocol
import org.aldenex.queroteconhecer.websocket.WebSocketRepository
import org.aldenex.queroteconhecer.websocket.WebSocketRouter
import org.aldenex.queroteconhecer.websocket.WebSocketServices
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * WebSocket Module
 * Provides WebSocket communication components
 */
val webSocketModule =
	module {
		// WebSocket Services (Retrofit)
		single<WebSocketServices> {
			val preferencesHelper = get<PreferencesHelper>()
			val okHttpClient =
				OkHttpClient.Builder()
					.connectTimeout(
						30L,
						TimeUnit.SECONDS,
					)
					.readTimeout(60L, TimeUnit.SECONDS)
					.writeTimeout(60L, TimeUnit.SECONDS)
					.addInterceptor(RequestInterceptor(preferencesHelper))
					.addInterceptor(
						HttpLoggingInterceptor().apply {
							level = HttpLoggingInterceptor.Level.BODY
						},
					)
					.build()

			// The base URL is the `server_url` resource plus "api/", so relative endpoint paths
			// resolve under that segment. Retrofit rejects a base URL without a trailing slash,
			// and the appended "api/" supplies it.
			Retrofit.Builder()
				.baseUrl(androidContext().getString(R.string.server_url) + "api/")
				.addConverterFactory(NullOnEmptyConverterFactory())
				.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.client(okHttpClient)
				.build()
				.create(WebSocketServices::class.java)
		}

		// WebSocket Repository
		single {
			WebSocketRepository(get<WebSocketServices>())
		}

		// WebSocket Manager (implements WebSocketManagerProtocol)
		single<WebSocketManagerProtocol> {
			// The binding is typed as the protocol, so `onClose` casts the instance back;
			// `cleanup()` runs only when the instance is a `WebSocketManager`.
			WebSocketManager(
				androidContext(),
				get<WebSocketRepository>(),
			)
		} onClose { (it as? WebSocketManager)?.cleanup() }

		// WebSocket Router
		single {
			// `UserStatusManager` is declared below this entry, which works because singles are
			// built lazily when first requested.
			WebSocketRouter(
				get<WebSocketManagerProtocol>(),
				get<PreferencesHelper>(),
				get<UserStatusManager>(),
			)
		}

		// User Status Manager
		single {
			UserStatusManager(
				get<WebSocketRepository>(),
			)
		} onClose { it?.cancel() }
	}
