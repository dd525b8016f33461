/*
 * Registers a Koin module that supplies StoreViewModel and StoreHomeViewModel as view models, each
 * built without arguments.
 */
package org.aldenex.queroteconhecer.screen.store

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.aldenex.queroteconhecer.screen.store.home.StoreHomeViewModel

val storeModule: Module = module {
    viewModel { StoreViewModel() }
    viewModel { StoreHomeViewModel() }
}
