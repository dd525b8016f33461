/*
 * Checks a message and forwards it to the helper's sedEmail, as a use case whose result is Unit.
 */
package org.aldenex.queroteconhecer.model.usecase.freshworks

import kotlinx.coroutines.CoroutineScope
import org.aldenex.queroteconhecer.helper.freshworks.FreshworksHelper
import org.aldenex.queroteconhecer.model.exception.EmptyFieldException
import org.aldenex.queroteconhecer.model.exception.MissingParamsException
import org.aldenex.queroteconhecer.model.usecase.base.UseCase

class SendEmailFreshchatUseCase(
    scope: CoroutineScope,
    private val freshworksHelper: FreshworksHelper
) : UseCase<Unit, SendEmailFreshchatUseCase.Params>(scope) {

    /**
     * Checks run in order: null params throw MissingParamsException before message is read, and a
     * zero-length message throws EmptyFieldException, while a message of only spaces still passes
     * to sedEmail.
     */
    override fun run(params: Params?) = when {
        params == null -> throw MissingParamsException()
        params.message.isEmpty() -> throw EmptyFieldException()
        else -> freshworksHelper.sedEmail(params.message)
    }

    /**
     * Holds the text that run checks and then sends.
     */
    data class Params(val message: String)
}
