/*
 * Dispatches a click to one of three static handlers by the index set at construction, each
 * receiving the stored dialog and the clicked view; only index 0 goes to
 * RegisterInvitationCodeFragment, while the others go to InvalidCodeDialogFragment.
 */
package org.aldenex.queroteconhecer.screen.register.invitationcode;

import android.view.View;

import org.aldenex.queroteconhecer.screen.alert.InvalidCodeDialogFragment;

public final class InvalidCodeDialogClickListener implements View.OnClickListener {
    public final int index;
    public final InvalidCodeDialogFragment dialog;

    public InvalidCodeDialogClickListener(InvalidCodeDialogFragment invalidCodeDialogFragment, int index) {
        this.index = index;
        this.dialog = invalidCodeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                RegisterInvitationCodeFragment.onInvalidCodeDialogClick(this.dialog, view);
                return;
            case 1:
                InvalidCodeDialogFragment.onCloseClick(this.dialog, view);
                return;
            // Indexes 2 and up, and negatives, reach this branch.
            default:
                InvalidCodeDialogFragment.onActionClick(this.dialog, view);
                return;
        }
    }
}
