/*
 * Acts as a one-argument callback for the billing details screen that passes the delivered value
 * to the activity handler picked by the selector and returns that handler's result.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.details;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.signature.StripeIntent;

public final class BillingDetailsCallback implements Function1 {
    public final int classId;
    public final BillingDetailsActivity target;

    public BillingDetailsCallback(BillingDetailsActivity billingDetailsActivity, int classId) {
        this.classId = classId;
        this.target = billingDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 casts the argument to a List of payment methods; any other value casts it to
        // a StripeIntent, so the caller must pair the selector with the matching value type.
        switch (this.classId) {
            case 0:
                return BillingDetailsActivity.onPaymentMethodsReceived(this.target, (List) obj);
            default:
                return BillingDetailsActivity.onStripeIntentReceived(this.target, (StripeIntent) obj);
        }
    }
}
