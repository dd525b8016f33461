/*
 * Exception with a fixed message saying that params must not be null.
 */
package org.aldenex.queroteconhecer.model.exception

class MissingParamsException : Exception("Params must not be null.")
