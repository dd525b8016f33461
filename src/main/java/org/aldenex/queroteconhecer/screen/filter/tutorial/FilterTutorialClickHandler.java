/*
 * Routes clicks on the filter tutorial screen's two buttons to static callbacks on
 * FilterTutorialActivity, with the stored selector choosing close or configure.
 */
package org.aldenex.queroteconhecer.screen.filter.tutorial;

import android.view.View;

public final class FilterTutorialClickHandler implements View.OnClickListener {
    // Picks which activity callback this listener forwards to.
    public final int selector;
    public final FilterTutorialActivity activity;

    public FilterTutorialClickHandler(FilterTutorialActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 closes the tutorial; any other value opens the configuration.
        switch (selector) {
            case 0:
                FilterTutorialActivity.onCloseClick(activity, view);
                return;
            default:
                FilterTutorialActivity.onConfigureClick(activity, view);
                return;
        }
    }
}
