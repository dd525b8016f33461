/*
 * Acts as a one-argument callback for the cancel-subscription screen, handing the incoming value
 * to the activity's handler that the selector picks and returning that handler's result unchanged.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.cancel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.payment.Subscription;

public final class CancelSubscriptionCallback implements Function1 {
    public final int classId;
    public final CancelSubscriptionActivity target;

    public CancelSubscriptionCallback(CancelSubscriptionActivity cancelSubscriptionActivity, int classId) {
        this.classId = classId;
        this.target = cancelSubscriptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 takes the changed Subscription; every other selector means a successful
        // cancel, where the Unit argument only signals that the event happened.
        switch (this.classId) {
            case 0:
                return CancelSubscriptionActivity.onSubscriptionChanged(this.target, (Subscription) obj);
            default:
                return CancelSubscriptionActivity.onCancelSuccess(this.target, (Unit) obj);
        }
    }
}
