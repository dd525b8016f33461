package org.aldenex.queroteconhecer.util.extension

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resuming a continuation twice throws. The error is printed and swallowed, so a late second
 * result is dropped.
 */
fun <T> CancellableContinuation<T>.tryResume(value: T) {
    try {
        resume(value)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@Suppress("BlockingMethodInNonBlockingContext")
fun <T> CancellableContinuation<T>.tryResumeWithException(exception: Exception) {
    try {
        resumeWithException(exception)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
