package org.aldenex.queroteconhecer.model.domain.place

/**
 * A place suggested by the place search: id is the place id and name its full text.
 */
data class Place(
    val id: String,
    val name: String
)
