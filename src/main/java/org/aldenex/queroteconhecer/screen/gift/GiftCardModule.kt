/*
 * Registers the gift screen's classes with Koin as factories, so each injection builds a new view
 * model and repository around an ApiHelper.
 */
package org.aldenex.queroteconhecer.screen.gift

import org.koin.dsl.module
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper

val giftCardModule= module {

    factory {
        GiftCardViewModel(
                repository = get<GiftCardContract.Repository>()
        )
    }

    factory<GiftCardContract.Repository> {
        GiftCardRepository(
                apiHelper = get<ApiHelper>()
        )
    }

}
