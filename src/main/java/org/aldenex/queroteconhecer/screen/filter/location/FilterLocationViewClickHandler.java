/*
 * Sends clicks on the country and state dropdown views to static FilterLocationActivity callbacks,
 * passing the stored view binding rather than an activity. The selector, fixed per instance, picks
 * which dropdown is handled.
 */
package org.aldenex.queroteconhecer.screen.filter.location;

import android.view.View;

import org.aldenex.queroteconhecer.databinding.ActivityFilterLocationContentBinding;

public final class FilterLocationViewClickHandler implements View.OnClickListener {
    public final ActivityFilterLocationContentBinding binding;
    // Picks which activity callback this listener forwards to.
    public final int selector;

    public FilterLocationViewClickHandler(ActivityFilterLocationContentBinding activityFilterLocationContentBinding, int i) {
        this.selector = i;
        this.binding = activityFilterLocationContentBinding;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 handles the country dropdown; any other value handles the state dropdown.
        switch (selector) {
            case 0:
                FilterLocationActivity.onCountryDropdownClicked(this.binding, view);
                return;
            default:
                FilterLocationActivity.onStateDropdownClicked(this.binding, view);
                return;
        }
    }
}
