/*
 * Forwards clicks on the manage-subscription screen to the activity handler the selector names,
 * cancelling the subscription, opening billing details or opening plans, and passes the clicked
 * view along.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.manage;

import android.view.View;

public final class ManageSubscriptionClickListener implements View.OnClickListener {
    public final int classId;
    public final ManageSubscriptionActivity target;

    public ManageSubscriptionClickListener(ManageSubscriptionActivity manageSubscriptionActivity, int classId) {
        this.classId = classId;
        this.target = manageSubscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched explicitly; any other selector opens the plans handler.
        switch (this.classId) {
            case 0:
                ManageSubscriptionActivity.handleCancelSubscriptionClick(this.target, view);
                return;
            case 1:
                ManageSubscriptionActivity.handleBillingDetailsClick(this.target, view);
                return;
            default:
                ManageSubscriptionActivity.handlePlansClick(this.target, view);
                return;
        }
    }
}
