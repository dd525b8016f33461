/*
 * Supplies the main and IO coroutine contexts lazily, and they are open so that subclasses can
 * replace them.
 */
package org.aldenex.queroteconhecer.model.usecase.base

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

open class ThreadContextProvider {
    open val main: CoroutineContext by lazy { Dispatchers.Main }
    open val io: CoroutineContext by lazy { Dispatchers.IO }
}
