/*
 * Button listener for the pretender bottom sheet. Selector 0 forwards to the block-like handler,
 * and any other value forwards to the report handler, along with the sheet and the clicked view.
 */
package org.aldenex.queroteconhecer.screen.home.pretender;

import android.view.View;

public final class ModalPretenderClickListener implements View.OnClickListener
{
    public final int selector;
    public final ModalPretenderBottomSheet sheet;

    /**
     * The selector is final, so each of the sheet's buttons is wired to its own instance.
     */
    public ModalPretenderClickListener(final ModalPretenderBottomSheet modalPretenderBottomSheet, final int selector) {
        this.selector = selector;
        this.sheet = modalPretenderBottomSheet;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.selector) {
            case 0: {
                ModalPretenderBottomSheet.onBlockLikeClick(this.sheet, view);
                return;
            }

            default: {
                ModalPretenderBottomSheet.onReportClick(this.sheet, view);
                return;
            }
        }
    }
}
