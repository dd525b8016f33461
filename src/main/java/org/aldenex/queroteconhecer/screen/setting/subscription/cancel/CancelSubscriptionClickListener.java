/*
 * Forwards clicks on the cancel-subscription screen to one of two activity handlers, choosing
 * between them by the selector set at construction and passing the clicked view along.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.cancel;

import android.view.View;

public final class CancelSubscriptionClickListener implements View.OnClickListener {
    public final int classId;
    public final CancelSubscriptionActivity target;

    public CancelSubscriptionClickListener(CancelSubscriptionActivity cancelSubscriptionActivity, int classId) {
        this.classId = classId;
        this.target = cancelSubscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 opens the subscriptions handler; any other value, negative included, runs the
        // cancel-button handler.
        switch (this.classId) {
            case 0:
                CancelSubscriptionActivity.onSubscriptionsClick(this.target, view);
                return;
            default:
                CancelSubscriptionActivity.onCancelButtonClick(this.target, view);
                return;
        }
    }
}
