/*
 * An exception type carrying no message, cause or extra fields.
 */
package org.aldenex.queroteconhecer.model.exception

class UnexpectedException : Exception()
