/*
 * Click listener serving two HometownActivity actions, the search icon and save, each receiving
 * the view binding, the activity and the clicked view.
 */
package org.aldenex.queroteconhecer.screen.profile.hometown;

import android.view.View;

import org.aldenex.queroteconhecer.databinding.ActivityHometownBinding;

public final class HometownClickListener implements View.OnClickListener {
    public final int variant;
    public final ActivityHometownBinding binding;
    public final HometownActivity activity;

    /**
     * Argument order tells the two constructors apart: binding first yields variant 0, the search
     * icon handler.
     */
    public HometownClickListener(ActivityHometownBinding activityHometownBinding, HometownActivity hometownActivity) {
        this.variant = 0;
        this.binding = activityHometownBinding;
        this.activity = hometownActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                HometownActivity.onSearchIconClicked(this.binding, this.activity, view);
                return;
            default:
                HometownActivity hometownActivity = this.activity;
                HometownActivity.onSaveClicked(this.binding, hometownActivity, view);
                return;
        }
    }

    /**
     * Activity first yields variant 1, so clicks go to onSaveClicked; both fields are set either
     * way, so onClick can pass them to either handler.
     */
    public HometownClickListener(HometownActivity hometownActivity, ActivityHometownBinding activityHometownBinding) {
        this.variant = 1;
        this.activity = hometownActivity;
        this.binding = activityHometownBinding;
    }
}
