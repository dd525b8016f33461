/*
 * Routes a one-argument callback's value to one of five static RegisterInvitationCodeFragment
 * handlers chosen by the index fixed at construction, returning the handler's result.
 */
package org.aldenex.queroteconhecer.screen.register.invitationcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterInvitationCodeCallback implements Function1 {
    public final int index;
    public final RegisterInvitationCodeFragment fragment;

    public RegisterInvitationCodeCallback(RegisterInvitationCodeFragment registerInvitationCodeFragment, int index) {
        this.index = index;
        this.fragment = registerInvitationCodeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 to 3 expect a String and anything else a kotlin Unit; a value of the wrong
        // type fails the cast with ClassCastException before the handler runs.
        switch (this.index) {
            case 0:
                return RegisterInvitationCodeFragment.onCodeObserved(this.fragment, (String) obj);
            case 1:
                return RegisterInvitationCodeFragment.onErrorObserved(this.fragment, (String) obj);
            case 2:
                return RegisterInvitationCodeFragment.onMessageObserved(this.fragment, (String) obj);
            case 3:
                return RegisterInvitationCodeFragment.onTextObserved(this.fragment, (String) obj);
            default:
                return RegisterInvitationCodeFragment.onEventObserved(this.fragment, (Unit) obj);
        }
    }
}
