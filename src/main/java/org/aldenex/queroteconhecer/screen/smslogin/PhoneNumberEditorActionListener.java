/*
 * Forwards an editor action from a TextView to a handler chosen by the id fixed at construction,
 * and returns that handler's answer to the TextView. Id 0 sends the action to
 * PhoneNumberFragment.onPhoneEditorAction with the stored fragment; every other id sends it to
 * FormView.c with the stored form view.
 */
package org.aldenex.queroteconhecer.screen.smslogin;

import android.view.KeyEvent;
import android.widget.TextView;

import zendesk.ui.android.conversation.form.FormView;

public final class PhoneNumberEditorActionListener implements TextView.OnEditorActionListener {
    public final int classId;
    /**
     * Its real type must match classId (a PhoneNumberFragment for 0, a FormView otherwise), or the
     * cast in onEditorAction throws ClassCastException.
     */
    public final Object target;

    public PhoneNumberEditorActionListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The boolean is returned unchanged, and Android treats true as the action having been
        // consumed.
        switch (this.classId) {
            case 0:
                return PhoneNumberFragment.onPhoneEditorAction((PhoneNumberFragment) this.target, textView, i, keyEvent);
            default:
                return FormView.c((FormView) this.target, textView, i, keyEvent);
        }
    }
}
