/*
 * Single-argument function that forwards observed values to one of eleven static handlers on
 * SmsLoginActivity, picked by the id given at construction. The argument is cast to the type that
 * handler takes: Unit for signal-style events, Boolean for the two loading flags and String for
 * the timer text. The handler's result is returned unchanged to the caller of invoke.
 */
package org.aldenex.queroteconhecer.screen.smslogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SmsLoginActivityFunction implements Function1 {
    public final int classId;
    public final SmsLoginActivity activity;

    public SmsLoginActivityFunction(SmsLoginActivity smsLoginActivity, int i) {
        this.classId = i;
        this.activity = smsLoginActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The id and the argument type must agree: an instance built with id 4 or 6 expects a
        // Boolean, any id outside 0 to 9 expects a String, and the rest expect Unit. A mismatch
        // fails with ClassCastException, while a null argument passes every cast and reaches the
        // handler as null.
        switch (this.classId) {
            case 0:
                return SmsLoginActivity.handleHideTimer(this.activity, (Unit) obj);
            case 1:
                return SmsLoginActivity.handleRedirectToApproval(this.activity, (Unit) obj);
            case 2:
                return SmsLoginActivity.handleRedirectToSignature(this.activity, (Unit) obj);
            case 3:
                return SmsLoginActivity.handleSuccessForRegister(this.activity, (Unit) obj);
            case 4:
                return SmsLoginActivity.handleLoadingSmsCode(this.activity, (Boolean) obj);
            case 5:
                return SmsLoginActivity.handleAlertFullNumber(this.activity, (Unit) obj);
            case 6:
                return SmsLoginActivity.handleLoadingPhoneNumber(this.activity, (Boolean) obj);
            case 7:
                return SmsLoginActivity.redirectToSmsCode(this.activity, (Unit) obj);
            case 8:
                return SmsLoginActivity.handleRedirectToPhoneNumber(this.activity, (Unit) obj);
            case 9:
                return SmsLoginActivity.handleSuccessForHome(this.activity, (Unit) obj);
            default:
                return SmsLoginActivity.handleTimerChanged(this.activity, (String) obj);
        }
    }
}
