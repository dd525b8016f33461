package org.aldenex.queroteconhecer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Base of the tests that run the app as its host does: Robolectric creates [App] for each test, and the
 * server stand-in listens where the app's `server_url` setting points.
 */
abstract class AppTest {

    lateinit var server: BackendServer

    val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun startServer() {
        server = BackendServer.start(SERVER_PORT)
    }

    /**
     * What one process would end: Koin and WorkManager are started once per process by [App]. WorkManager
     * keeps its first instance (built on the first test's App) unless both its singles are dropped.
     */
    @After
    fun stopAppAndServer() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        server.stop()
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

    companion object {
        const val SERVER_PORT = 8089
    }
}
