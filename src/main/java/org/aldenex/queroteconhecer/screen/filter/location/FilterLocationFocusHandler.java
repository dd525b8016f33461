/*
 * Passes focus changes of the country and state inputs to static callbacks on
 * FilterLocationActivity. It stores the view binding instead of an activity, so the callbacks work
 * on the binding's views alone.
 */
package org.aldenex.queroteconhecer.screen.filter.location;

import android.view.View;

import org.aldenex.queroteconhecer.databinding.ActivityFilterLocationContentBinding;

public final class FilterLocationFocusHandler implements View.OnFocusChangeListener {
    public final ActivityFilterLocationContentBinding binding;
    // Picks which activity callback this listener forwards to.
    public final int selector;

    /**
     * The binding is kept for this listener's life, so it must be the binding of the layout whose
     * inputs receive this listener.
     */
    public FilterLocationFocusHandler(ActivityFilterLocationContentBinding activityFilterLocationContentBinding, int i) {
        this.selector = i;
        this.binding = activityFilterLocationContentBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Selector 0 handles the country input; any other value handles the state input.
        switch (selector) {
            case 0:
                FilterLocationActivity.onCountryFocusChanged(this.binding, view, z);
                return;
            default:
                FilterLocationActivity.onStateFocusChanged(this.binding, view, z);
                return;
        }
    }
}
