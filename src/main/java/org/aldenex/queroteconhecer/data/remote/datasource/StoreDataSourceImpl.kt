package org.aldenex.queroteconhecer.data.remote.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.aldenex.queroteconhecer.data.datasource.StoreDataSource
import org.aldenex.queroteconhecer.data.dto.RegisterPurchaseRequest
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.mapper.CustomerPackagesMapper
import org.aldenex.queroteconhecer.data.mapper.StoreProductMapper
import org.aldenex.queroteconhecer.data.remote.Api
import org.aldenex.queroteconhecer.model.domain.store.CustomerPackage
import org.aldenex.queroteconhecer.model.domain.store.Showcase

/**
 * Cold flows: each collection makes a new request and emits its result once.
 */
class StoreDataSourceImpl(
    private val api: Api,
    private val preferencesHelper: PreferencesHelper
) : StoreDataSource {

    override val customerPackages: Flow<List<CustomerPackage>>
        get() = flow {
            emit(CustomerPackagesMapper.toDomain(api.fetchCustomerPackages().data))
        }

    /**
     * Always the three showcases, super like first, each holding the products of its type (maybe
     * none): the store screen looks every type up.
     */
    override val products: Flow<List<Showcase>>
        get() = flow {
            val products = StoreProductMapper.toDomain(api.fetchStoreProducts().products)
            val showcases = listOf(Showcase.SUPER_LIKE, Showcase.LIKE_LIST, Showcase.STICKERS).map { showcase ->
                showcase.copy(items = products.filter { it.type == showcase.type })
            }
            emit(showcases)
        }

    /**
     * The purchase is registered for the stored user, as a Google Play purchase.
     */
    override fun registerPurchase(token: String, productId: String): Flow<Unit> = flow {
        val userId = preferencesHelper.getUser()?.id ?: ""
        api.registerPurchase(userId, RegisterPurchaseRequest(token, PROVIDER, productId))
        emit(Unit)
    }

    companion object {
        private const val PROVIDER = "google"
    }
}
