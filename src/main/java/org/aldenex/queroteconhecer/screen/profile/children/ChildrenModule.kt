/*
 * Registers a Koin view model and a repository factory, rebuilt per lookup.
 */
package org.aldenex.queroteconhecer.screen.profile.children

import org.koin.androidx.viewmodel.dsl.viewModel

val childrenModule = org.koin.dsl.module {
    viewModel { ChildrenViewModel(get()) }
    factory<ChildrenContract.Repository> { ChildrenRepository(get(), get()) }
}
