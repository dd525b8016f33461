/*
 * View model with no members of its own, so all its behaviour comes from BaseViewModel.
 */
package org.aldenex.queroteconhecer.screen.confirmation.nocode

import org.aldenex.queroteconhecer.base.BaseViewModel

class NoCodeViewModel : BaseViewModel() {

}
