/*
 * Declares the store contract: showcase products and customer packages come as flows of lists, and
 * purchase registration as a flow of Unit.
 */
package org.aldenex.queroteconhecer.data.repository

import kotlinx.coroutines.flow.Flow
import org.aldenex.queroteconhecer.model.domain.store.CustomerPackage
import org.aldenex.queroteconhecer.model.domain.store.Showcase

interface StoreRepository {
    fun getProducts(): Flow<List<Showcase>>
    fun getCustomerPackages(): Flow<List<CustomerPackage>>
    fun registerPurchase(token: String, productId: String): Flow<Unit>
}
