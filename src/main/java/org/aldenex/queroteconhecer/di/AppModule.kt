/*
 * Declares a Koin module of singletons: a Retrofit Api over an OkHttp client, and helper
 * implementations bound to their interfaces. Each single is created the first time something asks
 * for its type and is then reused. Inside a definition, get() resolves a constructor argument by
 * type from the loaded modules. androidContext() returns the context given when Koin was started,
 * so this module works only after startKoin has supplied one.
 */
package org.aldenex.queroteconhecer.di

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.data.local.notification.NotificationHelper
import org.aldenex.queroteconhecer.data.local.notification.NotificationHelperImpl
import org.aldenex.queroteconhecer.data.remote.Api
import org.aldenex.queroteconhecer.data.remote.NullOnEmptyConverterFactory
import org.aldenex.queroteconhecer.data.remote.RequestInterceptor
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelperImpl
import org.aldenex.queroteconhecer.helper.crashlytics.CrashlyticsHelper
import org.aldenex.queroteconhecer.helper.crashlytics.CrashlyticsHelperImpl
import org.aldenex.queroteconhecer.helper.dataresource.DataResourceHelper
import org.aldenex.queroteconhecer.helper.dataresource.DataResourceHelperImpl
import org.aldenex.queroteconhecer.helper.email.EmailHelper
import org.aldenex.queroteconhecer.helper.email.EmailHelperImpl
import org.aldenex.queroteconhecer.helper.facebook.FacebookLoginHelper
import org.aldenex.queroteconhecer.helper.facebook.FacebookLoginHelperImpl
import org.aldenex.queroteconhecer.helper.freshworks.FreshworksHelper
import org.aldenex.queroteconhecer.helper.freshworks.FreshworksHelperImpl
import org.aldenex.queroteconhecer.helper.gps.GpsHelper
import org.aldenex.queroteconhecer.helper.gps.GpsHelperImpl
import org.aldenex.queroteconhecer.helper.image.ImageHelper
import org.aldenex.queroteconhecer.helper.image.ImageHelperImpl
import org.aldenex.queroteconhecer.helper.imagepicker.ImagePickerHelper
import org.aldenex.queroteconhecer.helper.imagepicker.ImagePickerHelperImpl
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The REST Api and the helpers every screen module gets with get(). The Api's Retrofit is built
 * like the one in WebSocketModule, against the same server_url.
 */
val appModule = module {

    // api
    single<Api> {
        // Connecting may take up to 30 seconds, while each socket read or write may wait up to 60.
        // Interceptors run in the order added, so the logger sees each request after
        // RequestInterceptor has handled it. Level BODY logs the headers and full bodies of every
        // request and response.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(RequestInterceptor(get()))
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            .build()

        // Retrofit asks converter factories in the order added, so NullOnEmptyConverterFactory
        // gets each body before Gson does. server_url must end with a slash, or "api/" is glued
        // onto its last path segment. The RxJava2 adapter lets Api methods return RxJava 2 types.
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.server_url) + "api/")
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(Api::class.java)
    }

    // helpers
    single<ApiHelper> { ApiHelperImpl(get()) }
    // Every helper below is a single, so all injection sites share one instance for as long as the
    // Koin container lives.
    single<PreferencesHelper> { PreferencesHelperImpl(androidContext()) }
    single<NotificationHelper> { NotificationHelperImpl(androidContext()) }
    single<GpsHelper> { GpsHelperImpl(androidContext()) }
    single<EmailHelper> { EmailHelperImpl(androidContext()) }
    single<FreshworksHelper> { FreshworksHelperImpl(androidContext(), get()) }
    single<ImageHelper> { ImageHelperImpl(androidContext()) }
    single<ImagePickerHelper> { ImagePickerHelperImpl(androidContext()) }
    single<CrashlyticsHelper> { CrashlyticsHelperImpl() }
    single<DataResourceHelper> { DataResourceHelperImpl() }
    single<FacebookLoginHelper> { FacebookLoginHelperImpl() }
}
