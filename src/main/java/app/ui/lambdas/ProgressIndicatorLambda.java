/*
 * Holds one deferred call to a progress indicator composable, capturing a float, a Modifier, two
 * longs, an int, two int flags and a selector, and replays it when invoke receives a Composer and
 * a changed-bits integer. Every branch passes the captured values in the same order, so the
 * selector only changes which function runs.
 */
package app.ui.lambdas;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.ui.core.CircularProgressIndicatorKt;

import kotlin.jvm.functions.Function2;

// The selector decides which progress indicator composable is re-invoked with the captured arguments.
public final class ProgressIndicatorLambda implements Function2 {
    public final float value;
    public final Modifier modifier;
    public final long firstLong;
    public final long secondLong;
    public final int intArg;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * 0 and 1 have their own cases; any other value calls ProgressIndicatorKt.f.
     */
    public final int selector;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The fields are primitives or a typed Modifier, so only the Composer and the changed
        // value need casting, and a null changedArg fails here on unboxing.
        int intValue = ((Integer) changedArg).intValue();
        switch (selector) {
            case 0:
                return CircularProgressIndicatorKt.a(this.value, this.modifier, this.firstLong, this.secondLong, this.intArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 1:
                return ProgressIndicatorKt.r(this.value, this.modifier, this.firstLong, this.secondLong, this.intArg, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                return ProgressIndicatorKt.f(this.value, this.modifier, this.firstLong, this.secondLong, this.intArg, this.changedFlags, this.defaultFlags, composer, intValue);
        }
    }

    /**
     * Fixes selector 1 and reorders its parameters into the fields, so the longs given fifth and
     * sixth become the third and fourth target arguments.
     */
    public ProgressIndicatorLambda(float value, int intArg, int changedFlags, int defaultFlags, long firstLong, long secondLong, Modifier modifier) {
        this.selector = 1;
        this.value = value;
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.intArg = intArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes the selector explicitly: 0 picks CircularProgressIndicatorKt.a, 1 picks
     * ProgressIndicatorKt.r, and any other value picks ProgressIndicatorKt.f.
     */
    public ProgressIndicatorLambda(Modifier modifier, long firstLong, float value, long secondLong, int intArg, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.value = value;
        this.secondLong = secondLong;
        this.intArg = intArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
