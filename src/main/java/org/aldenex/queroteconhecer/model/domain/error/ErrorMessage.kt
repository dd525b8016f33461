/*
 * Carries an error's message of any type, plus optional text, block flag, unlock date and status
 * code.
 */
package org.aldenex.queroteconhecer.model.domain.error

data class ErrorMessage(
    val message: Any,
    val text: String = "",
    val block: Boolean = false,
    val unlockDate: String? = null,
    val codStatus: Int? = null
)
