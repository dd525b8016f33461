/*
 * Returns the CustomerPackage list that StoreRepository's getCustomerPackages yields, as a use
 * case needing no input.
 */
package org.aldenex.queroteconhecer.model.usecase.store

import kotlinx.coroutines.CoroutineScope
import org.aldenex.queroteconhecer.data.repository.StoreRepository
import org.aldenex.queroteconhecer.model.domain.store.CustomerPackage
import org.aldenex.queroteconhecer.model.usecase.base.UseCase

class GetCustomerPackagesUseCase(
    coroutineScope: CoroutineScope,
    val repository: StoreRepository
) : UseCase<List<CustomerPackage>, Unit>(coroutineScope) {

    /**
     * Params are ignored, so null is accepted.
     */
    override fun run(params: Unit?) = repository.getCustomerPackages()
}
