/*
 * Static helpers that forward to Android view and color-space calls. One sets a view's focusable
 * mode, two read an RGB space's minimum and maximum for component 0, and the rest return named
 * color-space ordinals, which follow the platform enum's declaration order.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;
import android.view.View;

public abstract class e {
    public static void j(int i, View view) {
        view.setFocusable(i);
    }

    public static float b(ColorSpace.Rgb rgb) {
        return rgb.getMinValue(0);
    }

    public static float m(ColorSpace.Rgb rgb) {
        return rgb.getMaxValue(0);
    }

    public static int c() {
        return ColorSpace.Named.ACES.ordinal();
    }

    public static int n() {
        return ColorSpace.Named.ACESCG.ordinal();
    }

    public static int A() {
        return ColorSpace.Named.CIE_LAB.ordinal();
    }

    public static int u() {
        return ColorSpace.Named.ADOBE_RGB.ordinal();
    }

    public static int r() {
        return ColorSpace.Named.BT2020.ordinal();
    }

    public static int x() {
        return ColorSpace.Named.BT709.ordinal();
    }
}
