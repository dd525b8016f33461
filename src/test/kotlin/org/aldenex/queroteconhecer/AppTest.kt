package org.aldenex.queroteconhecer

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.impl.WorkManagerImpl
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.aldenex.queroteconhecer.websocket.WebSocketRouter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ActivityReflector
import org.robolectric.util.reflector.Reflector.reflector
import java.time.Duration

/**
 * Base of the tests that run the app as its host does: Robolectric creates [App] for each test, and the
 * server stand-in listens where the app's `server_url` setting points.
 */
abstract class AppTest {

    lateinit var server: BackendServer

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** The activities of this test not yet destroyed, oldest first, each with how far it has got (1 created, 2 started, 3 resumed). */
    private val openActivities = linkedMapOf<Activity, Int>()

    @Before
    fun startServer() {
        server = BackendServer.start(SERVER_PORT)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { openActivities[activity] = 1 }
            override fun onActivityStarted(activity: Activity) { openActivities[activity] = 2 }
            override fun onActivityResumed(activity: Activity) { openActivities[activity] = 3 }
            override fun onActivityPaused(activity: Activity) { openActivities[activity] = 2 }
            override fun onActivityStopped(activity: Activity) { openActivities[activity] = 1 }
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { openActivities.remove(activity) }
        })
        // The host creates the manifest's androidx-startup provider, which makes the process lifecycle
        // (foreground/background) follow the app's activities; Robolectric creates no provider, and that
        // lifecycle is one per JVM, so it is joined to each test's App here.
        if (AppInitializer.getInstance(app).isEagerlyInitialized(ProcessLifecycleInitializer::class.java)) {
            ProcessLifecycleInitializer().create(app)
        } else {
            Robolectric.setupContentProvider(InitializationProvider::class.java)
        }
    }

    /**
     * What the host and one process would end: the activities left open are paused and stopped, then
     * destroyed (newest first, as ActivityController does), so that what they started stops where the app stops it;
     * Koin and WorkManager are started once per process by [App].
     */
    @After
    fun stopAppAndServer() {
        try {
            val instrumentation = InstrumentationRegistry.getInstrumentation()
            val open = openActivities.entries.reversed().map { it.key to it.value }
            open.forEach { (activity, stage) ->
                shadowOf(Looper.getMainLooper()).runPaused {
                    if (stage >= 3) instrumentation.callActivityOnPause(activity)
                    if (stage >= 2) reflector(ActivityReflector::class.java, activity).performStop(true, "stop()")
                }
            }
            // The process lifecycle reports the app in the background 700 ms after the last pause.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            open.filter { it.first in openActivities }.forEach { (activity, _) ->
                shadowOf(Looper.getMainLooper()).runPaused {
                    instrumentation.callActivityOnDestroy(activity)
                    // The host then takes the destroyed activity's window away, so its views lay out no more.
                    val decor = activity.window.peekDecorView()
                    if (decor?.isAttachedToWindow == true) activity.windowManager.removeViewImmediate(decor)
                }
            }
        } finally {
            releaseRouter()
            stopKoin()
            WorkManagerImpl.setDelegate(null)
            // WorkManager keeps its first instance (built on the first test's App) unless both its singles are dropped.
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            server.stop()
        }
    }

    /**
     * The process lifecycle is one per JVM and this App's WebSocketRouter (if a screen made one) watches it;
     * the host's process would end with the App, so the router is taken off it here.
     */
    private fun releaseRouter() {
        val koin = GlobalContext.getOrNull() ?: return
        if (koin.instanceRegistry.instances.values.any { it.beanDefinition.primaryType == WebSocketRouter::class && it.isCreated() }) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(koin.get<WebSocketRouter>())
        }
    }

    /**
     * Runs the main looper, its clock going on 50 ms a turn, until [block] gives a value, while the app's
     * background calls go on.
     */
    fun <T> waitFor(timeoutMillis: Long = 10_000, block: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            block()?.let { return it }
            check(System.currentTimeMillis() < end) { "nothing came within $timeoutMillis ms" }
            Thread.sleep(20)
        }
    }

    /** The next activity that [activity] starts, waiting for it. */
    fun nextStarted(activity: Activity, timeoutMillis: Long = 10_000): Intent =
        waitFor(timeoutMillis) { shadowOf(activity).nextStartedActivity }

    /**
     * The next start of [screen] by [opener], waiting for it and passing over the other intents started
     * meanwhile (Home also asks for the notification permission and may open what's new).
     */
    fun nextStarted(opener: ContextWrapper, screen: Class<out Activity>, timeoutMillis: Long = 10_000): Intent =
        waitFor(timeoutMillis) {
            generateSequence { shadowOf(opener).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
        }

    /** A finger down and up at the centre of [view], as the user taps it (a disabled button takes no click). */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        const val SERVER_PORT = 8089
    }
}
