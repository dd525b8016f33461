/*
 * Forwards a single argument to one of three static RegisterMemberVerifyFragment handlers by the
 * constructor's index, casting it to String for indexes 0 and 1 and to CustomerType otherwise, and
 * returns the handler's result.
 */
package org.aldenex.queroteconhecer.screen.register.memberVerify;

import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.customers.CustomerType;

public final class RegisterMemberVerifyCallback implements Function1 {
    public final int index;
    public final RegisterMemberVerifyFragment fragment;

    public RegisterMemberVerifyCallback(RegisterMemberVerifyFragment registerMemberVerifyFragment, int index) {
        this.index = index;
        this.fragment = registerMemberVerifyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return RegisterMemberVerifyFragment.onTextObserved(this.fragment, (String) obj);
            case 1:
                return RegisterMemberVerifyFragment.onErrorObserved(this.fragment, (String) obj);
            // Reached by every index except 0 and 1, so an unexpected index still expects a
            // CustomerType.
            default:
                return RegisterMemberVerifyFragment.onCustomerTypeObserved(this.fragment, (CustomerType) obj);
        }
    }
}
