/*
 * Routes one argument to SearchCountryActivity's static handlers by the constructor's index: index
 * 0 treats it as a List, every other index as a kotlin Unit, and the handler's result is returned
 * to the caller.
 */
package org.aldenex.queroteconhecer.screen.searchcountry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchCountryCallback implements Function1 {
    public final int index;
    public final SearchCountryActivity activity;

    public SearchCountryCallback(SearchCountryActivity searchCountryActivity, int index) {
        this.index = index;
        this.activity = searchCountryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return SearchCountryActivity.onItemsObserved(this.activity, (List) obj);
            default:
                return SearchCountryActivity.onEventObserved(this.activity, (Unit) obj);
        }
    }
}
