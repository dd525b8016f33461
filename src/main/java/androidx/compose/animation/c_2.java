/*
 * Static helpers, each bundling a short fixed run of steps: hash combining (add a part's hash to a
 * running result, then multiply), string building from prefixes, values and suffixes, composer
 * steps (run content, end a node, check tracing), inspector property setting, and small layout,
 * text and drawing steps. No method keeps state. Each works only on its arguments, so calls can
 * come in any order.
 */
package androidx.compose.animation;

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.util.ListUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

public abstract class c_2 {

    /**
     * Integer division truncates toward zero. With offsetY 100, height 40 and centerOffsetY 2 the
     * result is (100 - 40) / 2 = 30. A zero divisor throws ArithmeticException.
     */
    public static int B(int offsetY, int centerOffsetY, Placeable placeable) {
        return (offsetY - placeable.getHeight()) / centerOffsetY;
    }

    /**
     * Content runs with the boxed flags before endNode closes the node it emitted. The result only
     * reports whether a composition trace is active after both steps.
     */
    public static boolean A(Composer composer, int changed, Function2 content) {
        content.invoke(composer, Integer.valueOf(changed));
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            return true;
        }
        return false;
    }

    /**
     * A new requester is created on every call and written into the composer's current remembered
     * slot, so the caller receives the same instance that was stored.
     */
    public static FocusRequester k(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /**
     * The whole builder is returned, including anything already in it. "w=" with value 1.5 and
     * suffix "px" gives "w=1.5px".
     */
    public static String t(StringBuilder stringBuilder, String suffix, float value) {
        stringBuilder.append(value);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    /**
     * Hash step with wraparound int overflow. With result 0, hash 31 and str "a" (hashCode 97) it
     * gives 97 * 31 = 3007. A null str throws NullPointerException.
     */
    public static int f(int result, int hash, String str) {
        return (result + str.hashCode()) * hash;
    }

    /**
     * Same as A but no node is ended, for content that emits no node of its own.
     */
    public static boolean D(Composer composer, int changed, Function2 content) {
        content.invoke(composer, Integer.valueOf(changed));
        if (ComposerKt.isTraceInProgress()) {
            return true;
        }
        return false;
    }

    public static int i(List list, int result, int hash) {
        return (list.hashCode() + result) * hash;
    }

    /**
     * Starting and at once ending the replace group keeps the composer's group structure balanced.
     * The exception is returned, not thrown, so the caller decides where to throw it.
     */
    public static NoWhenBranchMatchedException v(Composer composer, int key) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static int c(int result, int hash, long value) {
        return (Color.hashCode_impl(value) + result) * hash;
    }

    /**
     * Width counterpart of B: (offsetX - width) / centerOffsetX, truncated. A zero divisor throws.
     */
    public static int d(int offsetX, int centerOffsetX, Placeable placeable) {
        return (offsetX - placeable.getWidth()) / centerOffsetX;
    }

    public static String n(char suffix, String prefix, StringBuilder stringBuilder) {
        stringBuilder.append(prefix);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    /**
     * Only the numeric part of value is scaled. The unit comes from unit, so value 12 with factor
     * 1.5 packs 18 in whatever unit unit names.
     */
    public static long j(float factor, long value, long unit) {
        return TextUnitKt.pack(unit, factor * TextUnit.getValue_impl(value));
    }

    /**
     * The utility call is made first. A returned exception object exists only if that call comes
     * back normally.
     */
    public static KotlinNothingValueException u(String message) {
        ListUtilsKt.throwNoSuchElementException(message);
        return new KotlinNothingValueException();
    }

    /**
     * With value 2, factor 3, offset 1 and scale 0.5 the result is (2 * 3 + 1) * 0.5 = 3.5.
     */
    public static float a(float value, float factor, float offset, float scale) {
        return (value * factor + offset) * scale;
    }

    public static void x(Composer composer, int changed, Function2 content) {
        content.invoke(composer, Integer.valueOf(changed));
        composer.endNode();
    }

    public static int b(float value, int result, int hash) {
        return (Dp.hashCode_impl(value) + result) * hash;
    }

    /**
     * The new placeable is appended to placeables. The returned offset adds the caller-supplied
     * placeableSize, not a size read from that placeable.
     */
    public static int h(Measurable measurable, long childrenConstraints, ArrayList placeables, int currentMainAxisOffset, int placeableSize) {
        placeables.add(measurable.measure_BRTryo0(childrenConstraints));
        return currentMainAxisOffset + placeableSize;
    }

    /**
     * Appends in place and returns nothing, so the caller keeps building on the same builder.
     */
    public static void z(StringBuilder stringBuilder, String suffix, float value) {
        stringBuilder.append(Dp.toString_impl(value));
        stringBuilder.append(suffix);
    }

    public static int e(int result, int hash, TextStyle style) {
        return (style.hashCode() + result) * hash;
    }

    public static void w(long color, String suffix, StringBuilder stringBuilder) {
        stringBuilder.append(Color.toString_impl(color));
        stringBuilder.append(suffix);
    }

    /**
     * The state's cached x is reset as a side effect before the text length is returned. Used as
     * an offset, that length sits just past the last character.
     */
    public static int g(BaseTextPreparedSelection selection) {
        selection.getState().resetCachedX();
        return selection.getText$foundation_release().length();
    }

    /**
     * The canvas restore pops its most recent saved state, and only then is the draw size replaced
     * with size.
     */
    public static void y(DrawContext drawContext, long size) {
        drawContext.getCanvas().restore();
        drawContext.setSize_uvyYCjk(size);
    }

    public static String o(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * "index " with 2, " of " and 5 gives "index 2 of 5".
     */
    public static String r(String separator, int startIndex, String message, int endIndex) {
        return new StringBuilder(separator).append(startIndex).append(message).append(endIndex).toString();
    }

    public static String p(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * obj goes through StringBuilder.append(Object), so null appears as "null".
     */
    public static String s(String separator, Object obj, String message) {
        return new StringBuilder(separator).append(obj).append(message).toString();
    }

    public static String q(String str, int num, char c) {
        return new StringBuilder(str).append(num).append(c).toString();
    }

    /**
     * The value is set on the sequence that was passed in. The returned sequence comes from
     * inspectorInfo and may be a different one, ready for the caller's next set.
     */
    public static ValueElementSequence l(float value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, value);
        return inspectorInfo.getProperties();
    }

    public static ValueElementSequence m(boolean value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, value);
        return inspectorInfo.getProperties();
    }

    /**
     * The Dp is boxed so the inspector stores an object instead of a raw float.
     */
    public static ValueElementSequence C(float value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, Dp.box_impl(value));
        return inspectorInfo.getProperties();
    }
}
