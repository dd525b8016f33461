/*
 * Returns the Showcase list that StoreRepository's getProducts yields, as a use case needing no
 * input.
 */
package org.aldenex.queroteconhecer.model.usecase.store

import kotlinx.coroutines.CoroutineScope
import org.aldenex.queroteconhecer.data.repository.StoreRepository
import org.aldenex.queroteconhecer.model.domain.store.Showcase
import org.aldenex.queroteconhecer.model.usecase.base.UseCase

class GetProductsUseCase(
    coroutineScope: CoroutineScope,
    val repository: StoreRepository
) : UseCase<List<Showcase>, Unit>(coroutineScope) {

    /**
     * Params are ignored, so null is accepted.
     */
    override fun run(params: Unit?) = repository.getProducts()
}
