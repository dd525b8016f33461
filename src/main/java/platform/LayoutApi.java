/*
 * Static wrappers around newer text-layout, back-navigation and input-method framework APIs. Each
 * one makes a single framework call with the given arguments plus any fixed values noted below.
 */
package platform;

import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class LayoutApi {
    public static int getHourCycleOrdinal() {
        // Returns the position of HOUR_CYCLE_11 within the HourCycle enum, a constant that does
        // not depend on any locale.
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoringMetrics(CharSequence text, TextPaint paint,
            TextDirectionHeuristic textDir) {
        // The true argument makes isBoring use fallback line spacing, and the null lets it
        // allocate a fresh Metrics. The result is null when the text cannot be laid out as a
        // single boring line.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence text, TextPaint paint, int outerWidth,
            Layout.Alignment align, float spacingMult, float spacingAdd,
            BoringLayout.Metrics metrics, boolean includePad, boolean fallbackLineSpacing,
            TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The framework constructor takes ellipsize and ellipsizedWidth before
        // fallbackLineSpacing, so the order differs from this method's parameters. Keep that
        // mapping when changing either signature.
        return new BoringLayout(text, paint, outerWidth, align, spacingMult, spacingAdd, metrics,
                includePad, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Higher priorities are dispatched first, so at 1000000 this callback runs ahead of any
        // registered at the default priority of 0.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    /**
     * Applies the given line-break settings to the builder, typically one built from
     * newLineBreakConfigBuilder above.
     */
    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }
}
