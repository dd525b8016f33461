package org.aldenex.queroteconhecer

import android.app.Application
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.google.android.libraries.places.api.Places
import com.google.firebase.FirebaseApp
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import org.aldenex.queroteconhecer.di.appComponent
import org.aldenex.queroteconhecer.util.RxEventBus

/**
 * Starts what no library starts by itself here: Firebase (from the google_app_id and related
 * string resources), Koin with every module of appComponent, WorkManager with Koin's worker
 * factory, the big-image viewer's Glide loader and Places.
 */
class App : Application() {

    companion object {
        /**
         * The one bus screens, the websocket router and notifications post their events on.
         */
        val eventBus: RxEventBus = RxEventBus.instance
    }

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)

        startKoin {
            androidContext(this@App)
            // Calls WorkManager.initialize with a factory that builds workers declared in Koin
            // (FcmWorker), so it must come after androidContext.
            workManagerFactory()
            modules(appComponent)
        }

        BigImageViewer.initialize(GlideImageLoader.with(this))
        Places.initialize(this, getString(R.string.google_api_key))
    }
}
