/*
 * Registers ILikeViewModel with Koin, and a factory builds a new ILikeRepository for each
 * injection.
 */
package org.aldenex.queroteconhecer.screen.home.likes.ilike

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val iLikeModule : Module = module {

    viewModel { ILikeViewModel(get()) }
    factory { ILikeRepository(get()) as ILikeContract.Repository }

}
