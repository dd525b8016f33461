/*
 * Serves three clicks on a ModalPaymentMethodBottomSheetFragment with one listener class: kind 0
 * calls onCreditCardSelected, 1 onPixSelected, and any other value onCloseClick, each given the
 * stored sheet and the clicked view.
 */
package app.modal;

import android.view.View;

import org.aldenex.queroteconhecer.screen.signature.modal.ModalPaymentMethodBottomSheetFragment;

public final class ModalPaymentClickListener implements View.OnClickListener {
   public final int kind;
   public final ModalPaymentMethodBottomSheetFragment sheet;

   public ModalPaymentClickListener(ModalPaymentMethodBottomSheetFragment sheet, int kind) {
      this.kind = kind;
      this.sheet = sheet;
   }

   public final void onClick(View view) {
      switch(this.kind) {
         case 0:
            ModalPaymentMethodBottomSheetFragment.onCreditCardSelected(this.sheet, view);
            break;
         case 1:
            ModalPaymentMethodBottomSheetFragment.onPixSelected(this.sheet, view);
            break;
         default:
            ModalPaymentMethodBottomSheetFragment.onCloseClick(this.sheet, view);
      }
   }
}
