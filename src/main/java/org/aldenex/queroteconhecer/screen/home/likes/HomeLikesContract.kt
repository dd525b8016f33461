/*
 * Groups an empty Repository contract and a ViewModel contract that extends BaseContract.ViewModel
 * without adding any members.
 */
package org.aldenex.queroteconhecer.screen.home.likes

import org.aldenex.queroteconhecer.base.BaseContract

interface HomeLikesContract {

    interface Repository {

    }

    interface ViewModel : BaseContract.ViewModel {

    }

}
