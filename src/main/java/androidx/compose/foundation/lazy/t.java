/*
 * Delays a call that takes a cache window and two ints until invoke. Selector 0 forwards the
 * captured window and ints to the list state helper. Every other selector forwards the same
 * values, in the same order, to the grid state helper.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import kotlin.jvm.functions.Function0;

public final class t implements Function0 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final LazyLayoutCacheWindow b;
    public final int c;
    public final int d;

    public t(LazyLayoutCacheWindow lazyLayoutCacheWindow, int first, int second, int id) {
        this.a = id;
        this.b = lazyLayoutCacheWindow;
        this.c = first;
        this.d = second;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0: {
                LazyLayoutCacheWindow lazyLayoutCacheWindow = this.b;
                int first = this.c;
                int second = this.d;
                return LazyListStateKt.a(lazyLayoutCacheWindow, first, second);
            }
            // Reached by any selector other than 0, not only by 1.
            default: {
                LazyLayoutCacheWindow lazyLayoutCacheWindow = this.b;
                int first = this.c;
                int second = this.d;
                return LazyGridStateKt.b(lazyLayoutCacheWindow, first, second);
            }
        }
    }
}
