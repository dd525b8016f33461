/*
 * Declares a throwable type that carries no message or cause of its own.
 */
package org.aldenex.queroteconhecer.helper.exception

class ResourceAccessException : Throwable()
