package org.aldenex.queroteconhecer.util.mapper

/**
 * Interface para mapear objetos de um modelo para outro.
 */
interface ScreenMapperMapper<P: Any, D: Any>{

    /**
     * Converte objetos de dominio em model.
     */
    fun fromDomain(domain: D): P

    /**
     * Converte uma lista de objetos de dominio em model.
     */
    fun fromDomain(domain: List<D>): List<P>{
        // Maps element by element, so the result keeps the input's order and size; an empty list
        // yields an empty list.
        return domain.map { fromDomain(it) }
    }

    /**
     * Converte objetos da presentation em dominio.
     */
    fun toDomain(presentation: P): D

    /**
     * Converte uma lista de objetos da presentation em dominio.
     */
    fun toDomain(presentation: List<P>): List<D>{
        // Same order-preserving behaviour as the list fromDomain.
        return presentation.map { toDomain(it) }
    }
}
