/*
 * Registers the pages screen with Koin: each view model gets a PagesRepository built on the
 * ApiHelper from the graph, and factory makes a new repository on every lookup.
 */
package org.aldenex.queroteconhecer.screen.pages

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val pagesModule = module {
    viewModel { PagesViewModel(get()) }
    factory<PagesContract.Repository> { PagesRepository(get()) }
}
