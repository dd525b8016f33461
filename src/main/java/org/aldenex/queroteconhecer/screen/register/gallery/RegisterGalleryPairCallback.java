/*
 * Routes a Pair argument to one of two static RegisterGalleryFragment handlers, picked by the
 * index given at construction, passing the stored fragment first and returning the handler's
 * result to the Kotlin caller.
 */
package org.aldenex.queroteconhecer.screen.register.gallery;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class RegisterGalleryPairCallback implements Function1 {
    public final int index;
    public final RegisterGalleryFragment fragment;

    public RegisterGalleryPairCallback(RegisterGalleryFragment registerGalleryFragment, int index) {
        this.index = index;
        this.fragment = registerGalleryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return RegisterGalleryFragment.onPairResult(this.fragment, (Pair) obj);
            // Any index besides 0, including negatives, takes this branch.
            default:
                return RegisterGalleryFragment.onAlternatePairResult(this.fragment, (Pair) obj);
        }
    }
}
