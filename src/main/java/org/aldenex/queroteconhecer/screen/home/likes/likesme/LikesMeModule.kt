/*
 * Registers the likes-me view model with Koin, plus a new repository on each injection.
 */
package org.aldenex.queroteconhecer.screen.home.likes.likesme

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val likesMeModule = module {
    viewModel { LikesMeViewModel(get()) }
    factory<LikesMeContract.Repository> { LikesMeRepository(get(), get()) }
}
