/*
 * Routes clicks on the location filter screen's back, search and region views to static callbacks
 * on FilterLocationActivity, with the selector fixed per instance.
 */
package org.aldenex.queroteconhecer.screen.filter.location;

import android.view.View;

public final class FilterLocationClickHandler implements View.OnClickListener {
    // Picks which activity callback this listener forwards to.
    public final int selector;
    public final FilterLocationActivity activity;

    public FilterLocationClickHandler(FilterLocationActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any selector other than 0 or 1 requests the region list.
        switch (selector) {
            case 0:
                FilterLocationActivity.onBackClicked(activity, view);
                return;
            case 1:
                FilterLocationActivity.onSearchClicked(activity, view);
                return;
            default:
                FilterLocationActivity.onRegionsRequested(activity, view);
                return;
        }
    }
}
