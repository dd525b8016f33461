/*
 * Immutable snapshot of a screen state holding optional data or an error, which stateHandler
 * dispatches to one callback chosen by status.
 */
package org.aldenex.queroteconhecer.base

class ViewState<T>(
    val status: Status = Status.NEUTRAL,
    val data: T? = null,
    val error: Throwable? = null
) {
    fun stateHandler(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        loading: () -> Unit
    ) {
        when (status) {
            // A SUCCESS state with null data, or an ERROR state with null error, throws
            // RuntimeException instead of calling a callback.
            Status.SUCCESS -> onSuccess(data ?: throw RuntimeException())
            Status.ERROR -> onError(error ?: throw RuntimeException())
            Status.LOADING -> loading()
            Status.NEUTRAL -> {
                //do nothing on this case
            }
        }
    }

    enum class Status {
        SUCCESS, ERROR, LOADING, NEUTRAL
    }
}
