/*
 * Defers a prefetch-related factory call until invoke. invoke forwards the two captured ints and
 * the captured strategy d to a static helper, using the list helper for selector 0 and the grid
 * helper for any other value.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import kotlin.jvm.functions.Function0;

public final class s_2 implements Function0 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final int b;
    public final int c;
    /**
     * Cast to a list strategy when a is 0 and to a grid strategy otherwise, so its type must match
     * the selector.
     */
    public final Object d;

    public s_2(int first, int second, int id, Object obj) {
        this.a = id;
        this.b = first;
        this.c = second;
        this.d = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                LazyListPrefetchStrategy lazyListPrefetchStrategy = (LazyListPrefetchStrategy) this.d;
                return LazyListStateKt.b(this.b, this.c, lazyListPrefetchStrategy);
            default:
                LazyGridPrefetchStrategy lazyGridPrefetchStrategy = (LazyGridPrefetchStrategy) this.d;
                return LazyGridStateKt.e(this.b, this.c, lazyGridPrefetchStrategy);
        }
    }
}
