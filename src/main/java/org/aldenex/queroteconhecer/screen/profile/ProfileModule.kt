/*
 * Registers Koin factories, so every injection builds a new view model or repository.
 */
package org.aldenex.queroteconhecer.screen.profile

import org.koin.dsl.module

val profileModule = module {
    factory<ProfileViewModel> { ProfileViewModel(get(), get()) }
    factory<ProfileContract.Repository> { ProfileRepository(get(), get(), get()) }
}
