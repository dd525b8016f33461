/*
 * Bundles several one-argument callbacks, each of which takes one captured object b plus the
 * invocation argument. invoke casts b and the argument to the types its branch expects and returns
 * what that branch's call returns.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class u implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final Object b;

    public u(Object obj, int id) {
        this.a = id;
        this.b = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                Placeable placeable = (Placeable) this.b;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return ParentSizeNode.a(placeable, placementScope);
            case 1:
                Function2 function2 = (Function2) this.b;
                LazyListPrefetchResultScope lazyListPrefetchResultScope = (LazyListPrefetchResultScope) obj;
                return LazyListCacheWindowScope.a(function2, lazyListPrefetchResultScope);
            case 2:
                // The argument is cast to Integer here and to Float in case 3, so callers must
                // pass boxed values of exactly those types or get ClassCastException.
                return LazyListMeasureKt.c((LazyListMeasuredItemProvider) this.b, (Integer) obj);
            case 3:
                return LazyListState.d((LazyListState) this.b, (Float) obj);
            case 4:
                return ((LazyListState.Companion) null).d((LazyListPrefetchStrategy) this.b, (List) obj);
            // Selectors 5 and above, and negative selectors, all take this branch.
            default:
                return ((LazyListState.Companion) null).b((LazyLayoutCacheWindow) this.b, (List) obj);
        }
    }
}
