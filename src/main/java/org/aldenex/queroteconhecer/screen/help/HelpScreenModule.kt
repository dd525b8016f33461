package org.aldenex.queroteconhecer.screen.help

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.queroteconhecer.screen.help.email.HelpEmailScreenViewModel

/**
 * View models of the help screen and of the e-mail screen it opens. Both take no dependencies;
 * their use cases come from the domain module.
 */
val helpScreenModule = module {

    viewModel { HelpScreenViewModel() }

    viewModel { HelpEmailScreenViewModel() }
}
