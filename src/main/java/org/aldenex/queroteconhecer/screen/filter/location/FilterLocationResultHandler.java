/*
 * Adapts Kotlin single-argument function calls to static FilterLocationActivity callbacks, casting
 * the argument per selector. Results cover a region name, fetched lists of countries, states,
 * regions and cities, a removed chip, and a spinner position.
 */
package org.aldenex.queroteconhecer.screen.filter.location;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FilterLocationResultHandler implements Function1 {
    // Picks which activity callback this function forwards to.
    public final int selector;
    public final FilterLocationActivity activity;

    public FilterLocationResultHandler(FilterLocationActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type for the chosen case throws ClassCastException before the callback
        // runs.
        switch (selector) {
            case 0:
                return FilterLocationActivity.onRegionNameChanged(activity, (String) obj);
            case 1:
                return FilterLocationActivity.onStatesFetched(activity, (List) obj);
            case 2:
                return FilterLocationActivity.onCountriesFetched(activity, (List) obj);
            case 3:
                return FilterLocationActivity.onRegionsFetched(activity, (List) obj);
            case 4:
                // The removed chip value is passed on uncast, so this case accepts any argument
                // type.
                return FilterLocationActivity.onSelectedChipRemoved(activity, obj);
            case 5:
                // The Integer is unboxed here, so a null argument throws NullPointerException.
                return FilterLocationActivity.onRegionSpinnerItemSelected(activity, ((Integer) obj).intValue());
            default:
                // Selector 6 and any value not listed above are treated as a fetched city list.
                return FilterLocationActivity.onCitiesFetched(activity, (List) obj);
        }
    }
}
