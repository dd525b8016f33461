/*
 * Koin factories that give each injection a fresh CPF view model and repository.
 */
package org.aldenex.queroteconhecer.screen.register.cpf

import org.koin.dsl.module

val registerCpfModule = module {

    factory { RegisterCpfViewModel(get()) }

    factory<RegisterCpfContract.Repository> { RegisterCpfRepository(get(), get()) }

}
