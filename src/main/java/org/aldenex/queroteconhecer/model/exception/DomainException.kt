/*
 * Sealed exception base whose subclasses pass an integer errorMessage, here a string resource id.
 */
package org.aldenex.queroteconhecer.model.exception

sealed class DomainException(val errorMessage: Int) : Exception()
