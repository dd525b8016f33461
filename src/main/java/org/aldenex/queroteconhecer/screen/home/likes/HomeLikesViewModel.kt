/*
 * Extends BaseViewModel and implements the empty view-model contract, holding the injected
 * repository.
 */
package org.aldenex.queroteconhecer.screen.home.likes

import org.aldenex.queroteconhecer.base.BaseViewModel

class HomeLikesViewModel(
        private val repository: HomeLikesContract.Repository
) : BaseViewModel(), HomeLikesContract.ViewModel {

}
