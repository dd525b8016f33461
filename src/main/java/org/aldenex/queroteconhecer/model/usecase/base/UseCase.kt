package org.aldenex.queroteconhecer.model.usecase.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A use case runs its flow inside the scope it was created with (the ViewModel's, see useCase()),
 * so the work is cancelled with that scope. The flow runs on the io context and the callbacks on
 * the main one.
 */
abstract class UseCase<Type, Params>(private val scope: CoroutineScope) : KoinComponent {

    private val threadContextProvider: ThreadContextProvider by inject()

    abstract fun run(params: Params?): Flow<Type?>

    /**
     * onSuccess is called for every value the flow emits; onFailure gets the first error, whether
     * thrown while building the flow or while collecting it, and then collection stops.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(
        parameters: Params? = null,
        onSuccess: (Type) -> Unit = {},
        onFailure: (Throwable) -> Unit = {}
    ) {
        scope.launch(threadContextProvider.main) {
            val flow = try {
                run(parameters)
            } catch (throwable: Throwable) {
                onFailure(throwable)
                return@launch
            }

            flow.flowOn(threadContextProvider.io)
                .catch { onFailure(it) }
                .collect { onSuccess(it as Type) }
        }
    }
}
