/*
 * Forwards clicks in the credit card bottom sheet to one of its three handlers, swap to default,
 * delete card or close, chosen by the selector given at construction.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.details;

import android.view.View;

public final class ModalCreditCardClickListener implements View.OnClickListener {
    public final int classId;
    public final ModalCreditCardBottomSheet target;

    public ModalCreditCardClickListener(ModalCreditCardBottomSheet modalCreditCardBottomSheet, int classId) {
        this.classId = classId;
        this.target = modalCreditCardBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 and 1 pick swap and delete; every other value closes, so an unexpected selector
        // falls back to the close handler.
        switch (this.classId) {
            case 0:
                ModalCreditCardBottomSheet.onSwapToDefaultClicked(this.target, view);
                return;
            case 1:
                ModalCreditCardBottomSheet.onDeleteCardClicked(this.target, view);
                return;
            default:
                ModalCreditCardBottomSheet.onCloseClicked(this.target, view);
                return;
        }
    }
}
