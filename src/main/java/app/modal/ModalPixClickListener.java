/*
 * Serves three clicks on a ModalPIXBottomSheetFragment: kind 0 calls onCopyIconClick, 1
 * onCopyButtonClick, and any other value onNewPixClick, each with the stored sheet and the clicked
 * view; both fields are fixed, so each kind needs its own instance.
 */
package app.modal;

import android.view.View;

import org.aldenex.queroteconhecer.screen.signature.modal.ModalPIXBottomSheetFragment;

public final class ModalPixClickListener implements View.OnClickListener {
   public final int kind;
   public final ModalPIXBottomSheetFragment sheet;

   public ModalPixClickListener(ModalPIXBottomSheetFragment sheet, int kind) {
      this.kind = kind;
      this.sheet = sheet;
   }

   public final void onClick(View view) {
      switch(this.kind) {
         case 0:
            ModalPIXBottomSheetFragment.onCopyIconClick(this.sheet, view);
            break;
         case 1:
            ModalPIXBottomSheetFragment.onCopyButtonClick(this.sheet, view);
            break;
         default:
            ModalPIXBottomSheetFragment.onNewPixClick(this.sheet, view);
      }
   }
}
