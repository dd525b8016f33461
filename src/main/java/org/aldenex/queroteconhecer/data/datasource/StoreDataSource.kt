/*
 * Declares the store contract: package and showcase lists as streams, and a purchase registration
 * answered through a flow.
 */
package org.aldenex.queroteconhecer.data.datasource

import kotlinx.coroutines.flow.Flow
import org.aldenex.queroteconhecer.model.domain.store.CustomerPackage
import org.aldenex.queroteconhecer.model.domain.store.Showcase

interface StoreDataSource {
    val customerPackages: Flow<List<CustomerPackage>>
    val products: Flow<List<Showcase>>
    fun registerPurchase(token: String, productId: String): Flow<Unit>
}
