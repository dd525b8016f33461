/*
 * Declares the gift-code contract: the view model exposes a submit call and a Unit success stream,
 * and the repository suspends while sending the code.
 */
package org.aldenex.queroteconhecer.screen.gift

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.base.BaseModel

interface GiftCardContract {

    interface ViewModel : BaseContract.ViewModel {
        val giftCard: LiveData<Unit>
        fun giftCard(code: String)
    }

    interface Repository {
        suspend fun giftCard(code: String): BaseModel
    }
}
