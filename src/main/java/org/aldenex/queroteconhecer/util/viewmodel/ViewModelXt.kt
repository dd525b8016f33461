/*
 * Lazily resolves a use case from Koin for a ViewModel, passing its viewModelScope as the
 * injection parameter so the use case's coroutines share the ViewModel's lifetime.
 */
package org.aldenex.queroteconhecer.util.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatformTools
import org.aldenex.queroteconhecer.model.usecase.base.UseCase

/**
 * Lazily get an use case that has been injected with a coroutine scope
 */
inline fun <reified U : UseCase<*, *>, reified V> V.useCase(): Lazy<U> where V : ViewModel, V : KoinComponent =
    lazy(KoinPlatformTools.defaultLazyMode()) {
        // Scoped components resolve from their own Koin scope; all others fall back to the root
        // scope.
        if (this is KoinScopeComponent) {
            scope.get<U>(parameters = { parametersOf(viewModelScope) })
        } else {
            getKoin().scopeRegistry.rootScope.get<U>(parameters = { parametersOf(viewModelScope) })
        }
    }
