/*
 * Implements StoreRepository by passing every call straight to StoreDataSource: products and
 * customer packages come from its properties, and purchase registration forwards token and product
 * id unchanged.
 */
package org.aldenex.queroteconhecer.data.remote.repository

import org.aldenex.queroteconhecer.data.datasource.StoreDataSource
import org.aldenex.queroteconhecer.data.repository.StoreRepository

class StoreRepositoryImpl(
    private val dataSource: StoreDataSource
) : StoreRepository {

    override fun getProducts() = dataSource.products

    override fun getCustomerPackages() = dataSource.customerPackages

    override fun registerPurchase(token: String, productId: String) = dataSource.registerPurchase(
        token,
        productId,
    )

}
