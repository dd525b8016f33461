/*
 * Base for input errors that carry a code, which defaults to -1, and a string resource that
 * subclasses provide.
 */
package org.aldenex.queroteconhecer.base

abstract class BaseInputException (
    code: Int = DEFAULT_CODE,
    message: String
) : Exception(message) {

    constructor(code: Int = DEFAULT_CODE) : this(code, "")

    abstract val messageRes: Int

    companion object {
        const val DEFAULT_CODE = -1
    }
}
