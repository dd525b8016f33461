/*
 * Function that routes the results of store loading and purchase registration to StoreViewModel,
 * with the constructor id picking both the handler and the cast type. Ids 0 and 3 receive a
 * Throwable for the purchase registration and customer package errors, and ids 1 and 2 a List. Any
 * other id receives a User for onCustomerLoaded.
 */
package org.aldenex.queroteconhecer.screen.store;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.user.User;

public final class StoreViewModelFunction implements Function1 {
    public final int classId;
    public final StoreViewModel viewModel;

    public StoreViewModelFunction(StoreViewModel storeViewModel, int i) {
        this.classId = i;
        this.viewModel = storeViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The default catches every id other than 0 to 3, so, for example, id 4 or id -1 both
        // expect a User.
        switch (this.classId) {
            case 0:
                return StoreViewModel.onRegisterPurchaseError(this.viewModel, (Throwable) obj);
            case 1:
                return StoreViewModel.onShowcasesLoaded(this.viewModel, (List) obj);
            case 2:
                return StoreViewModel.onCustomerPackagesLoaded(this.viewModel, (List) obj);
            case 3:
                return StoreViewModel.onCustomerPackagesError(this.viewModel, (Throwable) obj);
            default:
                return StoreViewModel.onCustomerLoaded(this.viewModel, (User) obj);
        }
    }
}
