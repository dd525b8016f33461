/*
 * Turns a remote consumer package response into a domain CustomerPackage, copying fields in
 * constructor order.
 */
package org.aldenex.queroteconhecer.data.mapper

import org.aldenex.queroteconhecer.data.dto.ConsumerPackageResponse
import org.aldenex.queroteconhecer.data.mapper.base.DataRemoteMapper
import org.aldenex.queroteconhecer.model.domain.store.CustomerPackage

object CustomerPackagesMapper: DataRemoteMapper<ConsumerPackageResponse, CustomerPackage>() {
    /**
     * The nested type is converted through PackageTypeMapper rather than copied, so packages carry
     * the same PackageType shape.
     */
    override fun toDomain(data: ConsumerPackageResponse): CustomerPackage =
        CustomerPackage(
            data.id,
            PackageTypeMapper.toDomain(data.type),
            data.quantity,
            data.active
        )
}
