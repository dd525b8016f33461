/*
 * Names a package type by id, internal name and display name.
 */
package org.aldenex.queroteconhecer.model.domain.store

data class PackageType(
    val id: Int,
    val name: String,
    val displayName: String
)
