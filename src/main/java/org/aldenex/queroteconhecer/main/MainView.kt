/*
 * Callbacks a view implements to show loading state and receive errors.
 */
package org.aldenex.queroteconhecer.main

interface MainView {
    fun onLoading(loading: Boolean)
    fun onError(error: Throwable?)
}
