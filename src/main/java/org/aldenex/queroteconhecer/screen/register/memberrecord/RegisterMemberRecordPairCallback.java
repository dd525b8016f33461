/*
 * Routes a Pair argument to one of two static RegisterMemberRecordFragment handlers chosen by the
 * index given at construction, passing the stored fragment first and returning whatever the
 * handler returns.
 */
package org.aldenex.queroteconhecer.screen.register.memberrecord;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class RegisterMemberRecordPairCallback implements Function1 {
    public final int index;
    public final RegisterMemberRecordFragment fragment;

    public RegisterMemberRecordPairCallback(RegisterMemberRecordFragment registerMemberRecordFragment, int index) {
        this.index = index;
        this.fragment = registerMemberRecordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return RegisterMemberRecordFragment.onPairResult(this.fragment, (Pair) obj);
            // Any index other than 0 falls through to here.
            default:
                return RegisterMemberRecordFragment.onAlternatePairResult(this.fragment, (Pair) obj);
        }
    }
}
