package org.aldenex.queroteconhecer.util.extension

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resuming a continuation twice throws. The error is printed and swallowed, so a late second
 * result is dropped. (Not named tryResume: CancellableContinuation's members of that name, which
 * only claim the continuation and never resume it, would be called instead.)
 */
fun <T> CancellableContinuation<T>.resumeOnce(value: T) {
    try {
        resume(value)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@Suppress("BlockingMethodInNonBlockingContext")
fun <T> CancellableContinuation<T>.resumeOnceWithException(exception: Exception) {
    try {
        resumeWithException(exception)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
