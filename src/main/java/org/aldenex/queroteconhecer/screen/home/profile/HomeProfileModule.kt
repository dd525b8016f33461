/*
 * Registers the profile ViewModel and repository in Koin as factories, rebuilt per request.
 */
package org.aldenex.queroteconhecer.screen.home.profile

import org.koin.dsl.module

val homeProfileModule = module {
    factory { HomeProfileViewModel(get()) }
    factory<HomeProfileContract.Repository> { HomeProfileRepository(get(), get(), get()) }
}
