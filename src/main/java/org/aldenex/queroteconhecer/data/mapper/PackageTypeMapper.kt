/*
 * Copies a remote package type response field by field into a domain PackageType.
 */
package org.aldenex.queroteconhecer.data.mapper

import org.aldenex.queroteconhecer.data.dto.PackageTypeResponse
import org.aldenex.queroteconhecer.data.mapper.base.DataRemoteMapper
import org.aldenex.queroteconhecer.model.domain.store.PackageType

object PackageTypeMapper: DataRemoteMapper<PackageTypeResponse, PackageType>() {
    /**
     * Arguments are positional and must follow PackageType's constructor order.
     */
    override fun toDomain(data: PackageTypeResponse): PackageType =
        PackageType(
            data.id,
            data.name,
            data.displayName
        )
}
