package org.aldenex.queroteconhecer.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs. The subclass inflates its own content in onCreateView; this class
 * gives the window a transparent background, so the content's own shape shows, and plays the
 * enter and exit animations on that content.
 *
 * Written in Java on purpose: subclasses use both the property form (isAnimate, animate,
 * startDialogAnimation) and the setter form (setAnimate, setStartDialogAnimation).
 */
public abstract class BaseDialog extends DialogFragment {

    public enum DialogAnimation {
        /**
         * The content grows from half its size while fading in, and shrinks back while fading out.
         */
        ANIMATION_HALF_SCALE
    }

    private static final long ANIMATION_DURATION = 300L;
    private static final float HALF_SCALE = 0.5f;

    private boolean animate = false;

    @Nullable
    private DialogAnimation startDialogAnimation = null;

    /**
     * Set once the enter animation has run on the current view, so returning to the started state
     * does not replay it.
     */
    private boolean startAnimationPlayed = false;

    /**
     * Set while the exit animation runs, so a second tap does not dismiss twice.
     */
    private boolean dismissing = false;

    public boolean isAnimate() {
        return animate;
    }

    public boolean getAnimate() {
        return animate;
    }

    /**
     * Whether the enter animation given by startDialogAnimation plays when the dialog shows. Set it
     * in onCreate, before the dialog starts.
     */
    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    @Nullable
    public DialogAnimation getStartDialogAnimation() {
        return startDialogAnimation;
    }

    public void setStartDialogAnimation(@Nullable DialogAnimation startDialogAnimation) {
        this.startDialogAnimation = startDialogAnimation;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new content view gets its own enter animation and can be dismissed again.
        startAnimationPlayed = false;
        dismissing = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        if (animate && startDialogAnimation != null && !startAnimationPlayed) {
            startAnimationPlayed = true;
            startAnimation(startDialogAnimation);
        }
    }

    /**
     * Plays the exit animation on the content and dismisses the dialog when it ends. Without
     * content the dialog is dismissed at once.
     */
    public void dismissWithAnimation(@NonNull DialogAnimation dialogAnimation) {
        if (dismissing) {
            return;
        }
        dismissing = true;

        View view = getView();
        if (view == null) {
            dismissAllowingStateLoss();
            return;
        }

        view.animate().cancel();
        switch (dialogAnimation) {
            case ANIMATION_HALF_SCALE:
                view.animate()
                        .scaleX(HALF_SCALE)
                        .scaleY(HALF_SCALE)
                        .alpha(0f)
                        .setDuration(ANIMATION_DURATION)
                        .withEndAction(this::dismissAfterAnimation)
                        .start();
                break;
        }
    }

    /**
     * Dismisses with the exit animation matching the enter animation, half scale when none was set.
     */
    public void hideAnimation() {
        dismissWithAnimation(
                startDialogAnimation != null ? startDialogAnimation : DialogAnimation.ANIMATION_HALF_SCALE
        );
    }

    private void startAnimation(@NonNull DialogAnimation dialogAnimation) {
        View view = getView();
        if (view == null) {
            return;
        }

        switch (dialogAnimation) {
            case ANIMATION_HALF_SCALE:
                view.setScaleX(HALF_SCALE);
                view.setScaleY(HALF_SCALE);
                view.setAlpha(0f);
                view.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(ANIMATION_DURATION)
                        .start();
                break;
        }
    }

    private void dismissAfterAnimation() {
        // The host may have gone away while the animation ran.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
