/*
 * Registers Koin factories that build a new view model and repository on each injection.
 */
package org.aldenex.queroteconhecer.screen.register.citystate

import org.koin.dsl.module

val registerCityStateModule = module {
  factory { RegisterCityStateViewModel(get()) }
  factory<RegisterCityStateContract.Repository> { RegisterCityStateRepository(get()) }
}
