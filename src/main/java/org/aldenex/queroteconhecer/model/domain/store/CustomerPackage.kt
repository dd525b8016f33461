/*
 * Records a package's type, quantity and active flag under an integer id.
 */
package org.aldenex.queroteconhecer.model.domain.store

data class CustomerPackage(
    val id: Int,
    val type: PackageType,
    val quantity: Int,
    val active: Boolean
)
