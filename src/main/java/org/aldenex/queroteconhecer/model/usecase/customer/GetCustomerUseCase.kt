/*
 * A use case whose run returns a cold flow. Each time the flow is collected, it emits the user
 * read from PreferencesHelper once.
 */
package org.aldenex.queroteconhecer.model.usecase.customer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.model.usecase.base.UseCase

class GetCustomerUseCase(
    coroutineScope: CoroutineScope,
    val preferencesHelper: PreferencesHelper
) : UseCase<User, Unit>(coroutineScope) {

    /**
     * The read happens only when the flow is collected, and params are ignored.
     */
    override fun run(params: Unit?): Flow<User?> = flow {
        preferencesHelper.getUser().let {
            emit(it)
        }
    }
}
