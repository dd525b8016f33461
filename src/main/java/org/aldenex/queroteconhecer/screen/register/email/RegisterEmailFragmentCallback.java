/*
 * Wraps a one-argument Kotlin function. It casts its argument to Boolean, routes it to one of two
 * static RegisterEmailFragment handlers chosen by the index fixed at construction, and returns
 * that handler's result.
 */
package org.aldenex.queroteconhecer.screen.register.email;

import kotlin.jvm.functions.Function1;

public final class RegisterEmailFragmentCallback implements Function1 {
    public final int index;
    public final RegisterEmailFragment fragment;

    public RegisterEmailFragmentCallback(RegisterEmailFragment registerEmailFragment, int index) {
        this.index = index;
        this.fragment = registerEmailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return RegisterEmailFragment.onStateChanged(this.fragment, (Boolean) obj);
            // Every index other than 0 ends here.
            default:
                return RegisterEmailFragment.onAlternateStateChanged(this.fragment, (Boolean) obj);
        }
    }
}
