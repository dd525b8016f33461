/*
 * Checks for params and hands their token and productId to StoreRepository's registerPurchase, as
 * a use case with a Unit result.
 */
package org.aldenex.queroteconhecer.model.usecase.store

import kotlinx.coroutines.CoroutineScope
import org.aldenex.queroteconhecer.data.repository.StoreRepository
import org.aldenex.queroteconhecer.model.usecase.base.UseCase

class RegisterPurchaseUseCase(
    coroutineScope: CoroutineScope,
    val repository: StoreRepository
) : UseCase<Unit, RegisterPurchaseUseCase.Params>(coroutineScope) {

    override fun run(params: Params?) = when (params) {
        // Null params throw a plain Throwable with the message "Missing params", not
        // MissingParamsException.
        null -> throw Throwable("Missing params")
        else -> repository.registerPurchase(params.token, params.productId)
    }

    /**
     * Neither field is checked for emptiness before the repository call.
     */
    data class Params(val token: String, val productId: String)
}
