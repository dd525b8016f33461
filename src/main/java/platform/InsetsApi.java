/*
 * Static wrappers around window-insets animation calls and the SDK extension version query. Most
 * of them fill in fixed argument values that callers cannot change.
 */
package platform;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class InsetsApi {
    public static WindowInsetsAnimation.Bounds newInsetsBounds(
            Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void noOp() {}

    public static void setInsetsAndAlpha(
            WindowInsetsAnimationController receiver, Insets shownInsets) {
        // Fixed alpha 1.0 keeps the content fully opaque, and fraction 0.0 reports the animation
        // at its start, so only the insets vary between calls.
        receiver.setInsetsAndAlpha(shownInsets, 1.0F, 0.0F);
    }

    public static int getExtensionVersion30() {
        // Asks for the extension version at SDK level 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void controlInsetsAnimation(WindowInsetsController controller, int types,
            CancellationSignal signal, WindowInsetsAnimationControlListener listener) {
        // A duration of -1 marks the animation as having no predetermined length, and the null
        // interpolator means it follows no interpolation curve. Progress is left to whoever drives
        // the controller the listener receives.
        controller.controlWindowInsetsAnimation(types, -1L, null, signal, listener);
    }
}
