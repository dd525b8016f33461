/*
 * Static one-line wrappers around Android framework calls: setting a StaticLayout builder's text
 * direction, loading an Icon into a Drawable with a Context, and setting a MediaDescription
 * builder's media URI.
 */
package callbacks2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public abstract class FrameworkWrappers {
    public static void applyTextDirection(StaticLayout.Builder builder,
            TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }

    /**
     * Returns whatever Icon.loadDrawable returns, which can be null when the icon cannot be
     * loaded.
     */
    public static Drawable loadIconDrawable(Context context, Icon icon) {
        return icon.loadDrawable(context);
    }

    public static void applyMediaUri(MediaDescription.Builder builder, Uri assetUri) {
        builder.setMediaUri(assetUri);
    }
}
