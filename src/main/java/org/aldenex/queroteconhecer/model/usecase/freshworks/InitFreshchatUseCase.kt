/*
 * Exposes the helper's init as a use case that takes and returns Unit, passing the scope on to the
 * base UseCase.
 */
package org.aldenex.queroteconhecer.model.usecase.freshworks

import kotlinx.coroutines.CoroutineScope
import org.aldenex.queroteconhecer.helper.freshworks.FreshworksHelper
import org.aldenex.queroteconhecer.model.usecase.base.UseCase

class InitFreshchatUseCase(
    scope: CoroutineScope,
    private val freshworksHelper: FreshworksHelper
) : UseCase<Unit, Unit>(scope) {

    /**
     * Params are ignored, so null is accepted.
     */
    override fun run(params: Unit?) = freshworksHelper.init()
}
