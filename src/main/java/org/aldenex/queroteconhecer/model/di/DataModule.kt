/*
 * Koin module that registers the store repository and store data source as singletons, each built
 * from dependencies the container resolves.
 */
package org.aldenex.queroteconhecer.model.di

import org.koin.dsl.module
import org.aldenex.queroteconhecer.data.datasource.StoreDataSource
import org.aldenex.queroteconhecer.data.remote.datasource.StoreDataSourceImpl
import org.aldenex.queroteconhecer.data.remote.repository.StoreRepositoryImpl
import org.aldenex.queroteconhecer.data.repository.StoreRepository

val dataModule = module {

    single<StoreRepository> {
        StoreRepositoryImpl(
            get()
        )
    }

    single<StoreDataSource> {
        // Each get() is resolved by type when the singleton is first created, so a matching
        // binding must be in a loaded module.
        StoreDataSourceImpl(
            get(),
            get()
        )
    }

}
