/*
 * Forwards the two asynchronous results of the filter screen, a loaded Filter and a save
 * completion, to static callbacks on FilterActivity.
 */
package org.aldenex.queroteconhecer.screen.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.filter.Filter;

public final class FilterResultHandler implements Function1 {
    // Picks which activity callback this function forwards to.
    public final int selector;
    public final FilterActivity activity;

    public FilterResultHandler(FilterActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 expects a Filter; every other value expects a Unit from the save, and a
        // mismatched argument type throws ClassCastException.
        switch (selector) {
            case 0:
                return FilterActivity.onFilterFetched(activity, (Filter) obj);
            default:
                return FilterActivity.onFilterSaved(activity, (Unit) obj);
        }
    }
}
