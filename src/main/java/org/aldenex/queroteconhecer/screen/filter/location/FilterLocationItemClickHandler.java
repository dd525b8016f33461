/*
 * Forwards item picks from the country and state dropdown lists to static callbacks on
 * FilterLocationActivity. Each instance carries both the activity and the view binding, because
 * the callbacks need the screen's state as well as the layout's views.
 */
package org.aldenex.queroteconhecer.screen.filter.location;

import android.view.View;
import android.widget.AdapterView;

import org.aldenex.queroteconhecer.databinding.ActivityFilterLocationContentBinding;

public final class FilterLocationItemClickHandler implements AdapterView.OnItemClickListener {
    public final ActivityFilterLocationContentBinding binding;
    // Picks which activity callback this listener forwards to.
    public final int selector;
    public final FilterLocationActivity activity;

    public FilterLocationItemClickHandler(FilterLocationActivity activity, ActivityFilterLocationContentBinding activityFilterLocationContentBinding, int i) {
        this.selector = i;
        this.activity = activity;
        this.binding = activityFilterLocationContentBinding;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Selector 0 routes to the country callback and any other value to the state callback,
        // each receiving the original adapter view, item view, position and row id unchanged.
        switch (selector) {
            case 0:
                FilterLocationActivity.onCountryItemSelected(activity, this.binding, adapterView, view, i, j);
                return;
            default:
                FilterLocationActivity.onStateItemSelected(activity, this.binding, adapterView, view, i, j);
                return;
        }
    }
}
