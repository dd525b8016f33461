/*
 * Forwards single-argument callbacks to thirteen static RegisterActivity handlers through one
 * Function1 class. The index fixed at construction picks the handler and the type the argument is
 * cast to: View for clicks, String for timer and phone text, CountryFetched, ErrorMessage, or Unit
 * for plain events. The handler's return value is passed back unchanged as the Function1 result.
 */
package org.aldenex.queroteconhecer.screen.register;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage;
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched;

public final class RegisterActivityCallback implements Function1 {
    public final int caseIndex;
    public final RegisterActivity activity;

    /**
     * caseIndex must match the handler the registering code expects. Every index outside 0 to 11
     * lands on the registration-success handler.
     */
    public RegisterActivityCallback(RegisterActivity registerActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = registerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A cast checks only the runtime type, so a null argument passes any cast here and reaches
        // the handler as null.
        switch (this.caseIndex) {
            case 0:
                return RegisterActivity.onSendEmailClicked(this.activity, (View) obj);
            case 1:
                return RegisterActivity.onApprovalRequested(this.activity, (Unit) obj);
            case 2:
                return RegisterActivity.onTimerChanged(this.activity, (String) obj);
            case 3:
                return RegisterActivity.onTimerFinished(this.activity, (Unit) obj);
            case 4:
                return RegisterActivity.onContinueFlow(this.activity, (Unit) obj);
            case 5:
                return RegisterActivity.onOpenMemberRecord(this.activity, (View) obj);
            case 6:
                return RegisterActivity.onAdvanceClicked(this.activity, (View) obj);
            case 7:
                return RegisterActivity.onPhoneNumberChanged(this.activity, (String) obj);
            case 8:
                return RegisterActivity.onCountryFetched(this.activity, (CountryFetched) obj);
            case 9:
                return RegisterActivity.onRegisterRequested(this.activity, (Unit) obj);
            case 10:
                return RegisterActivity.onEmailErrorShown(this.activity, (ErrorMessage) obj);
            case 11:
                return RegisterActivity.onFormErrorShown(this.activity, (ErrorMessage) obj);
            default:
                return RegisterActivity.onRegisterSuccess(this.activity, (Unit) obj);
        }
    }
}
