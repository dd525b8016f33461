/*
 * Routes click events from the filter screen's views to static callbacks on FilterActivity. Each
 * instance stores one activity and one selector, which together fix the single action a click on
 * its view performs: opening a filter section, choosing an age bound, saving, discarding or
 * applying.
 */
package org.aldenex.queroteconhecer.screen.filter;

import android.view.View;

public final class FilterClickHandler implements View.OnClickListener {
    // Picks which activity callback this listener forwards to.
    public final int selector;
    public final FilterActivity activity;

    public FilterClickHandler(FilterActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 7 each pick a named action in order; 8, and any value outside 0 to 7,
        // applies the filter.
        switch (selector) {
            case 0:
                FilterActivity.onEducationClick(activity, view);
                return;
            case 1:
                FilterActivity.onLanguagesClick(activity, view);
                return;
            case 2:
                FilterActivity.onTutorialClick(activity, view);
                return;
            case 3:
                FilterActivity.onLocalizationClick(activity, view);
                return;
            case 4:
                FilterActivity.onMinAgeClick(activity, view);
                return;
            case 5:
                FilterActivity.onMaxAgeClick(activity, view);
                return;
            case 6:
                // Saving, discarding and applying are separate selectors, so the view bound to
                // each must be given the matching number.
                FilterActivity.onSaveChangesClick(activity, view);
                return;
            case 7:
                FilterActivity.onDiscardClick(activity, view);
                return;
            default:
                FilterActivity.onApplyFilterClick(activity, view);
                return;
        }
    }
}
