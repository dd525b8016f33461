/*
 * Forwards values to three RegisterCpfFragment handlers, chosen by the index given at
 * construction. Case 0 takes a fetched country, and the others take boolean flags for CPF validity
 * and for a CPF that is already registered.
 */
package org.aldenex.queroteconhecer.screen.register.cpf;

import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched;

public final class RegisterCpfFragmentCallback implements Function1 {
    public final int caseIndex;
    public final RegisterCpfFragment fragment;

    public RegisterCpfFragmentCallback(RegisterCpfFragment registerCpfFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = registerCpfFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return RegisterCpfFragment.onCountryFetched(this.fragment, (CountryFetched) obj);
            case 1:
                // The cast is to the boxed Boolean, so a null value passes it and reaches the
                // handler as null.
                return RegisterCpfFragment.onValidCpfChanged(this.fragment, (Boolean) obj);
            default:
                return RegisterCpfFragment.onCpfAlreadyRegisteredChanged(this.fragment, (Boolean) obj);
        }
    }
}
