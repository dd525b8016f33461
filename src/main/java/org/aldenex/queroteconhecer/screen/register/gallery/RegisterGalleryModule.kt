/*
 * Koin wiring for gallery registration: the ViewModel takes two dependencies resolved by type, and
 * each repository request builds a new RegisterGalleryRepository.
 */
package org.aldenex.queroteconhecer.screen.register.gallery

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registerGalleryModule = module {
    viewModel {
        RegisterGalleryViewModel(
            get(),
            get()
        )
    }
    factory<RegisterGalleryContract.Repository> {
        RegisterGalleryRepository(
            get(),
            get(),
            get()
        )
    }
}
