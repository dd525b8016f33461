/*
 * Converts a remote store product response into a domain StoreProduct, passing arguments
 * positionally.
 */
package org.aldenex.queroteconhecer.data.mapper

import org.aldenex.queroteconhecer.data.dto.StoreProductResponse
import org.aldenex.queroteconhecer.data.mapper.base.DataRemoteMapper
import org.aldenex.queroteconhecer.model.domain.store.ShowcaseType
import org.aldenex.queroteconhecer.model.domain.store.StoreProduct

object StoreProductMapper: DataRemoteMapper<StoreProductResponse, StoreProduct>() {
    /**
     * Only the type field is transformed: ShowcaseType.from turns the raw response value into a
     * showcase type, while the other seven fields pass through unchanged.
     */
    override fun toDomain(data: StoreProductResponse): StoreProduct =
        StoreProduct(
            data.id,
            data.title,
            data.displayTitle,
            data.price,
            data.quantity,
            data.androidId,
            ShowcaseType.from(data.type),
            data.active
        )
}
