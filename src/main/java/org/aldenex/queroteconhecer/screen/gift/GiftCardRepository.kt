/*
 * Forwards the gift code unchanged to ApiHelper and returns its BaseModel; any failure reaches the
 * caller as an exception.
 */
package org.aldenex.queroteconhecer.screen.gift

import org.aldenex.queroteconhecer.base.BaseModel
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper

class GiftCardRepository(
        private val apiHelper: ApiHelper
) : GiftCardContract.Repository {

    override suspend fun giftCard(code: String): BaseModel = apiHelper.giftCardCode(code)
}
