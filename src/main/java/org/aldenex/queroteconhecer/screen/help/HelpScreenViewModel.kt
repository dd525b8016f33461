package org.aldenex.queroteconhecer.screen.help

import androidx.lifecycle.LiveData
import org.koin.core.component.KoinComponent
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.usecase.freshworks.InitFreshchatUseCase
import org.aldenex.queroteconhecer.model.usecase.freshworks.SetCustomerUseCase
import org.aldenex.queroteconhecer.util.SingleLiveData
import org.aldenex.queroteconhecer.util.viewmodel.useCase

class HelpScreenViewModel : BaseViewModel(), KoinComponent {

    private val initFreshchatUseCase: InitFreshchatUseCase by useCase()
    private val setCustomerUseCase: SetCustomerUseCase by useCase()

    private val mOpenChat = SingleLiveData<Unit>()

    /**
     * Emits once Freshchat is initialised and knows the stored user, so the view can open the
     * conversation.
     */
    val openChat: LiveData<Unit>
        get() = mOpenChat

    /**
     * Freshchat is initialised and the customer set on every request, the same sequence the e-mail
     * screen runs when it opens.
     */
    fun onChatClicked() {
        initFreshchatUseCase(onSuccess = {
            setCustomerUseCase(onSuccess = {
                mOpenChat.postValue(Unit)
            })
        })
    }
}
