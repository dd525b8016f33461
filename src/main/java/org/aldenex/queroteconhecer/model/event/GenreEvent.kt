/*
 * Immutable event carrying a single genre string fixed at construction.
 */
package org.aldenex.queroteconhecer.model.event

class GenreEvent(val genre: String)
