/*
 * Defines what the help email screen needs from its view model: observable send state and a call
 * that sends the typed message.
 */
package org.aldenex.queroteconhecer.screen.help.email

import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.base.ViewState

interface HelpEmailContract {

    interface ViewModel : BaseContract.ViewModel {
        val messageState: MutableLiveData<ViewState<Boolean>>
        fun sendMessage(message: String)
    }
}
