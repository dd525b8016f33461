/*
 * Editor action listener shared by two owners: variant 0 forwards the action to
 * HometownActivity.onSearchAction with the hometown binding, and any other variant forwards to
 * FormView.e with a Function0. The returned boolean tells the TextView whether the action was
 * consumed.
 */
package org.aldenex.queroteconhecer.screen.profile.hometown;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import org.aldenex.queroteconhecer.databinding.ActivityHometownBinding;

import zendesk.ui.android.conversation.form.FormView;

public final class HometownEditorActionListener implements TextView.OnEditorActionListener {
    public final int variant;
    /**
     * Typed as the common KeyEvent.Callback so one field can hold either owner; onEditorAction
     * casts it per variant.
     */
    public final KeyEvent.Callback owner;
    public final Object payload;

    public HometownEditorActionListener(KeyEvent.Callback callback, Object obj, int i) {
        this.variant = i;
        this.owner = callback;
        this.payload = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.variant) {
            case 0:
                return HometownActivity.onSearchAction((HometownActivity) this.owner, (ActivityHometownBinding) this.payload, textView, i, keyEvent);
            default:
                return FormView.e((FormView) this.owner, (Function0) this.payload, textView, i, keyEvent);
        }
    }
}
