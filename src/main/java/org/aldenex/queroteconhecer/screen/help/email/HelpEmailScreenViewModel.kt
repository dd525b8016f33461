/*
 * Backs the help email screen: on creation it starts Freshchat and then registers the customer,
 * and sendMessage pushes the typed text through a Freshchat email use case. Each send drives
 * messageState through loading and then either success with true or the failure's throwable, which
 * the activity turns into progress, field or error UI. The use cases are obtained through the
 * useCase delegate.
 */
package org.aldenex.queroteconhecer.screen.help.email

import androidx.lifecycle.MutableLiveData
import org.koin.core.component.KoinComponent
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.base.ViewState
import org.aldenex.queroteconhecer.base.postError
import org.aldenex.queroteconhecer.base.postLoading
import org.aldenex.queroteconhecer.base.postSuccess
import org.aldenex.queroteconhecer.base.viewState
import org.aldenex.queroteconhecer.model.usecase.freshworks.InitFreshchatUseCase
import org.aldenex.queroteconhecer.model.usecase.freshworks.SendEmailFreshchatUseCase
import org.aldenex.queroteconhecer.model.usecase.freshworks.SetCustomerUseCase
import org.aldenex.queroteconhecer.util.viewmodel.useCase

class HelpEmailScreenViewModel : BaseViewModel(), KoinComponent, HelpEmailContract.ViewModel {

    /**
     * Created by the viewState delegate; the activity observes it through onPostValue.
     */
    override val messageState: MutableLiveData<ViewState<Boolean>> by viewState()

    private val sendEmailUseCase: SendEmailFreshchatUseCase by useCase()
    val initFreshchatUseCase: InitFreshchatUseCase by useCase()
    val setCustomerUseCase: SetCustomerUseCase by useCase()

    override fun sendMessage(message: String) {
        // Loading is posted before the call so the screen disables the field while the send is in
        // flight.
        messageState.postLoading()
        sendEmailUseCase(SendEmailFreshchatUseCase.Params(message),
            onSuccess = { messageState.postSuccess(true) },
            onFailure = { throwable -> messageState.postError(throwable) })
    }

    /**
     * Freshchat is initialized when the view model is created. The customer is set only after init
     * succeeds, and no onFailure is passed.
     */
    init {
        initFreshchatUseCase(onSuccess = {
            // Registers the customer once Freshchat has been initialized
            setCustomerUseCase()

        })
    }
}
