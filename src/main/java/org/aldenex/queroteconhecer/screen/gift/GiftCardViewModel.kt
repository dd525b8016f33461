/*
 * Submits a gift code on viewModelScope and reports the outcome through LiveData. A success posts
 * Unit to giftCard. A failure posts an ErrorMessage instead. Loading is posted true before the
 * request and false once it settles.
 */
package org.aldenex.queroteconhecer.screen.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.helper.exception.ExceptionHelper
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import retrofit2.HttpException

class GiftCardViewModel(
        private val repository: GiftCardContract.Repository
) : BaseViewModel(), GiftCardContract.ViewModel {

    private val mGiftCard = MutableLiveData<Unit>()
    override val giftCard: LiveData<Unit> get() = mGiftCard

    override fun giftCard(code: String) {
        viewModelScope.launch {
            try {
                mutableLoading.postValue(true)
                // Dashes are removed before sending, so "ABC-123" is sent as "ABC123".
                repository.giftCard(code.replace("-", ""))
                mGiftCard.postValue(Unit)
            } catch (e: Exception) {
                // HTTP 404 and 400 both mean an unknown code and get the dedicated message; any
                // other failure is mapped by ExceptionHelper.
                when {
                    (e is HttpException && e.code() == 404) || (e is HttpException && e.code() == 400) ->
                        mutableErrorMessage.postValue(ErrorMessage(R.string.gift_code_not_found))

                    else -> mutableErrorMessage.postValue(ExceptionHelper.getMessage(e))
                }
            } finally {
                // Runs after both success and failure, so the progress bar is always hidden and
                // onLoading re-checks the button.
                mutableLoading.postValue(false)
            }
        }
    }

}
