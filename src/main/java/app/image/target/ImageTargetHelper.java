/*
 * Static hooks for the start, error and success stages of a Coil image target. Each notify method
 * forwards its arguments to the matching handle method. The handle methods have empty bodies, so
 * calling any notify method has no effect on the target or drawable.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

import coil.target.Target;

public abstract class ImageTargetHelper {

    public static void handleStart(Target target, Drawable placeholder) {
        // Default no-op implementation
    }

    public static void handleError(Target target, Drawable error) {
        // Default no-op implementation
    }

    public static void handleSuccess(Target target, Drawable result) {
        // Default no-op implementation
    }

    public static void notifyStart(Target target, Drawable placeholder) {
        handleStart(target, placeholder);
    }

    public static void notifyError(Target target, Drawable error) {
        handleError(target, error);
    }

    public static void notifySuccess(Target target, Drawable result) {
        handleSuccess(target, result);
    }
}
