/*
 * Routes one argument to SearchCityActivity's static handlers by the constructor's index: index 0
 * casts it to a List, any other index to a kotlin Unit, and the handler's result is returned.
 */
package org.aldenex.queroteconhecer.screen.searchcity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchCityCallback implements Function1 {
    public final int index;
    public final SearchCityActivity activity;

    public SearchCityCallback(SearchCityActivity searchCityActivity, int index) {
        this.index = index;
        this.activity = searchCityActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return SearchCityActivity.onItemsObserved(this.activity, (List) obj);
            default:
                return SearchCityActivity.onEventObserved(this.activity, (Unit) obj);
        }
    }
}
