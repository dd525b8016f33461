/*
 * Subclasses supply single-item conversion, which the list overload applies per element, keeping
 * order.
 */
package org.aldenex.queroteconhecer.data.mapper.base

abstract class DataRemoteMapper<R, D> {
    abstract fun toDomain(data: R): D

    fun toDomain(data: List<R>): List<D> =
        data.map { toDomain(it) }
}
