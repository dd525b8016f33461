/*
 * One class serves two roles on the filter screen: it receives fragment results for the minimum
 * and maximum age choices, and it formats slider labels. Both roles forward to static methods on
 * FilterActivity with the stored activity.
 */
package org.aldenex.queroteconhecer.screen.filter;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.material.slider.LabelFormatter;

public final class FilterCallbacks implements FragmentResultListener, LabelFormatter {
    // Picks which fragment result callback this listener forwards to.
    public final int selector;
    public final FilterActivity activity;

    public FilterCallbacks(FilterActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        // Selector 0 handles the minimum age result; every other value handles the maximum age
        // result.
        switch (selector) {
            case 0:
                FilterActivity.onMinAgeResult(activity, str, bundle);
                return;
            default:
                FilterActivity.onMaxAgeResult(activity, str, bundle);
                return;
        }
    }

    @Override
    public String getFormattedValue(float f) {
        // Label formatting ignores the selector, so any instance can format labels whatever value
        // it was built with.
        return FilterActivity.formatAgeLabel(activity, f);
    }
}
