/*
 * Handles the buttons of the home screen's dialogs with one listener type. The selector picks the
 * HomeActivity handler, and the handler receives the dialog and the button index unchanged.
 */
package org.aldenex.queroteconhecer.screen.home;

import android.content.DialogInterface;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener
{
    /**
     * Selector values: 0 is confirm and 1 is cancel. Any other value, including out-of-range ones,
     * dispatches to the dismiss handler.
     */
    public final int selector;
    public final HomeActivity activity;

    public HomeDialogClickListener(final HomeActivity homeActivity, final int selector) {
        this.selector = selector;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.selector) {
            case 0: {
                HomeActivity.onDialogConfirmClick(this.activity, dialogInterface, n);
                return;
            }

            case 1: {
                HomeActivity.onDialogCancelClick(this.activity, dialogInterface, n);
                return;
            }

            default: {
                HomeActivity.onDialogDismissClick(this.activity, dialogInterface, n);
                return;
            }
        }
    }
}
