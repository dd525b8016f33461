/*
 * Button listener for AlreadyLikeDialog. Selector 0 forwards to the like handler, and any other
 * value forwards to the dislike handler, along with the dialog and the clicked view.
 */
package org.aldenex.queroteconhecer.screen.home.pretender;

import android.view.View;

public final class AlreadyLikeClickListener implements View.OnClickListener
{
    public final int selector;
    public final AlreadyLikeDialog dialog;

    /**
     * The selector never changes after construction, so each of the dialog's two buttons gets its
     * own instance.
     */
    public AlreadyLikeClickListener(final AlreadyLikeDialog alreadyLikeDialog, final int selector) {
        this.selector = selector;
        this.dialog = alreadyLikeDialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.selector) {
            case 0: {
                AlreadyLikeDialog.onLikeClick(this.dialog, view);
                return;
            }

            default: {
                AlreadyLikeDialog.onDislikeClick(this.dialog, view);
                return;
            }
        }
    }
}
