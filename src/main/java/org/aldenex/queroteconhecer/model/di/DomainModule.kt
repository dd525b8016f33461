/*
 * Koin module for the domain layer that shares one ThreadContextProvider and declares a factory
 * for each use case. Each factory takes the caller's CoroutineScope as an injection parameter and
 * resolves its remaining dependency by type. Callers must therefore pass a scope every time they
 * request a use case.
 */
package org.aldenex.queroteconhecer.model.di

import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import org.aldenex.queroteconhecer.model.usecase.base.ThreadContextProvider
import org.aldenex.queroteconhecer.model.usecase.customer.GetCustomerUseCase
import org.aldenex.queroteconhecer.model.usecase.freshworks.FreshchatLogoutUseCase
import org.aldenex.queroteconhecer.model.usecase.freshworks.InitFreshchatUseCase
import org.aldenex.queroteconhecer.model.usecase.freshworks.SendEmailFreshchatUseCase
import org.aldenex.queroteconhecer.model.usecase.freshworks.SetCustomerUseCase
import org.aldenex.queroteconhecer.model.usecase.store.GetCustomerPackagesUseCase
import org.aldenex.queroteconhecer.model.usecase.store.GetProductsUseCase
import org.aldenex.queroteconhecer.model.usecase.store.RegisterPurchaseUseCase

/**
 * Factories build a new use case on every request, so callers never share instances. The
 * destructured lambda parameter reads the first value of the parametersOf list given to get or
 * inject. Omitting that value makes resolution fail.
 */
val domainModule = module {

    // Declared as single, so one instance is created lazily and reused everywhere it is injected.
    single { ThreadContextProvider() }

    /**
     * [GetProductsUseCase]
     */
    factory { (coroutineScope: CoroutineScope) ->
        GetProductsUseCase(
            coroutineScope,
            get()
        )
    }

    /**
     * [RegisterPurchaseUseCase]
     */
    factory { (coroutineScope: CoroutineScope) ->
        RegisterPurchaseUseCase(
            coroutineScope,
            get()
        )
    }

    /**
     * [GetCustomerUseCase]
     */
    factory { (coroutineScope: CoroutineScope) ->
        GetCustomerUseCase(
            coroutineScope,
            get()
        )
    }

    /**
     * [GetCustomerPackagesUseCase]
     */
    factory { (coroutineScope: CoroutineScope) ->
        GetCustomerPackagesUseCase(
            coroutineScope,
            get()
        )
    }

    /**
     * [InitFreshchatUseCase]
     */
    factory { (coroutineScope: CoroutineScope) ->
        InitFreshchatUseCase(
            coroutineScope,
            get()
        )
    }

    /**
     * [SendEmailFreshchatUseCase]
     */
    factory { (coroutineScope: CoroutineScope) ->
        SendEmailFreshchatUseCase(
            coroutineScope,
            get()
        )
    }

    /**
     * [SetCustomerUseCase]
     */
    factory { (coroutineScope: CoroutineScope) ->
        SetCustomerUseCase(
            coroutineScope,
            get()
        )
    }

    /**
     * [FreshchatLogoutUseCase]
     */
    factory { (coroutineScope: CoroutineScope) ->
        FreshchatLogoutUseCase(
            coroutineScope,
            get()
        )
    }

}
