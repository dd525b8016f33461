/*
 * Extensions that let a ViewModel publish ViewState values into MutableLiveData and let a
 * LifecycleOwner observe them with optional callbacks. Observed states go through stateHandler,
 * and the private helpers add loading bookkeeping. LOADING calls onLoading with true, while
 * SUCCESS and ERROR first call onLoading with false and then their own callback.
 */
@file:JvmName("ViewStateKt")

package org.aldenex.queroteconhecer.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Every callback is optional and a missing one is simply skipped; NEUTRAL states trigger nothing.
 */
fun <T> LiveData<ViewState<T>>.onPostValue(
    lifecycleOwner: LifecycleOwner,
    onError: ((Throwable) -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null,
    onLoading: ((Boolean) -> Unit)? = null
) {
    observe(lifecycleOwner) {
        handle(it, onError, onSuccess, onLoading)
    }
}

fun <T> MutableLiveData<ViewState<T>>.postLoading() {
    postValue(ViewState(ViewState.Status.LOADING))
}

fun <T> MutableLiveData<ViewState<T>>.postError(error: Throwable?) {
    postValue(ViewState(ViewState.Status.ERROR, error = error))
}

fun <T> MutableLiveData<ViewState<T>>.postSuccess(data: T) {
    postValue(ViewState(ViewState.Status.SUCCESS, data = data))
}

/**
 * When used as a property delegate, the MutableLiveData is created on first access, not when its
 * owner is constructed.
 */
fun <T> viewState(): Lazy<MutableLiveData<ViewState<T>>> {
    return lazy { MutableLiveData() }
}

private fun <T> handle(
    state: ViewState<T>,
    onError: ((Throwable) -> Unit)?,
    onSuccess: ((T) -> Unit)?,
    onLoading: ((Boolean) -> Unit)?
) {
    state.stateHandler(
        onSuccess = { data -> handleSuccess(onLoading, onSuccess, data) },
        onError = { error -> handleError(onLoading, onError, error) },
        loading = { handleLoading(onLoading) }
    )
}

private fun handleLoading(onLoading: ((Boolean) -> Unit)?) {
    onLoading?.invoke(true)
}

private fun <T> handleSuccess(
    onLoading: ((Boolean) -> Unit)?,
    onSuccess: ((T) -> Unit)?,
    data: T
) {
    onLoading?.invoke(false)
    onSuccess?.invoke(data)
}

private fun handleError(
    onLoading: ((Boolean) -> Unit)?,
    onError: ((Throwable) -> Unit)?,
    error: Throwable
) {
    onLoading?.invoke(false)
    onError?.invoke(error)
}
