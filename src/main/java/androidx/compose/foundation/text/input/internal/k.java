/*
 * Static helpers for Android text and view calls: build a grapheme cluster segment finder, a
 * no-op, and a SearchBar handwriting-bounds setter.
 */
package androidx.compose.foundation.text.input.internal;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

import com.google.android.material.search.SearchBar;

public abstract class k {
    public static GraphemeClusterSegmentFinder h(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static void p() {
    }

    // Sets only the left and right handwriting bounds offsets.
    public static void t(SearchBar searchBar, float left, float right) {
        // The platform call takes its offsets in the order left, top, right, bottom, which is why
        // the zeros sit in the second and fourth positions.
        searchBar.setHandwritingBoundsOffsets(left, 0.0f, right, 0.0f);
    }
}
