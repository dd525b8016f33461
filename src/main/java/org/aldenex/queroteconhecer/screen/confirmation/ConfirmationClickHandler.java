/*
 * Routes click events from several views of the confirmation screen to static callbacks on
 * ConfirmationActivity, so one listener class can serve every button. Each instance is bound to
 * one activity and one selector when it is created, and every click on the view it is attached to
 * runs the same callback.
 */
package org.aldenex.queroteconhecer.screen.confirmation;

import android.view.View;

public final class ConfirmationClickHandler implements View.OnClickListener {
    // Picks which activity callback this listener forwards to.
    public final int selector;
    public final ConfirmationActivity activity;

    /**
     * The selector fixes the callback for this instance's whole life, so a view needs a new
     * instance to change its target.
     */
    public ConfirmationClickHandler(ConfirmationActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 3 map to fixed callbacks; 4, and also any negative or larger value, fall
        // through to the terms callback.
        switch (selector) {
            case 0:
                ConfirmationActivity.onLanguageClicked(activity, view);
                return;
            case 1:
                ConfirmationActivity.onInvitationClicked(activity, view);
                return;
            case 2:
                ConfirmationActivity.onCheckTokenClicked(activity, view);
                return;
            case 3:
                ConfirmationActivity.onPrivacyClicked(activity, view);
                return;
            default:
                ConfirmationActivity.onTermsClicked(activity, view);
                return;
        }
    }
}
