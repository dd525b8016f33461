/*
 * Requests the showcases once, when the view model is created, and publishes the result through
 * showcasesState, which StoreHomeActivity observes. postValue allows the success callback to run
 * on any thread. Only onSuccess is supplied.
 */
package org.aldenex.queroteconhecer.screen.store.home

import androidx.lifecycle.MutableLiveData
import org.koin.core.component.KoinComponent
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.store.Showcase
import org.aldenex.queroteconhecer.model.usecase.store.GetProductsUseCase
import org.aldenex.queroteconhecer.util.viewmodel.useCase

class StoreHomeViewModel: BaseViewModel(), KoinComponent {

    val getProductsUseCase: GetProductsUseCase by useCase()
    val showcasesState = MutableLiveData<List<Showcase>>()

    private fun getProducts() {
        getProductsUseCase(
            parameters = Unit,
            onSuccess = { showcasesState.postValue(it) }
        )
    }


    /**
     * This init block comes after the property declarations, so showcasesState and the use case
     * exist before getProducts runs.
     */
    init {
        getProducts()
    }
}
