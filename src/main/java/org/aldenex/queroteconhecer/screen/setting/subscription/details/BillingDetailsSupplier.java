/*
 * Wraps one of three billing actions on a single payment method as a no-argument function, so the
 * action can be passed on and run later with the activity and card bound in advance.
 */
package org.aldenex.queroteconhecer.screen.setting.subscription.details;

import kotlin.jvm.functions.Function0;

import org.aldenex.queroteconhecer.model.domain.payment.CustomerPaymentMethod;

public final class BillingDetailsSupplier implements Function0 {
    public final int classId;
    public final BillingDetailsActivity target;
    /**
     * Captured at construction, so the action always applies to the card chosen when this object
     * was made, even if the screen's selection changes before invoke runs.
     */
    public final CustomerPaymentMethod paymentMethod;

    public BillingDetailsSupplier(BillingDetailsActivity billingDetailsActivity, CustomerPaymentMethod customerPaymentMethod, int classId) {
        this.classId = classId;
        this.target = billingDetailsActivity;
        this.paymentMethod = customerPaymentMethod;
    }

    @Override
    public final Object invoke() {
        // Selector 0 deletes the card, 1 makes it the default, and any other value only asks for
        // delete confirmation; the handler's result is returned as is.
        switch (this.classId) {
            case 0:
                return BillingDetailsActivity.deleteCard(this.target, this.paymentMethod);
            case 1:
                return BillingDetailsActivity.setDefaultPaymentMethod(this.target, this.paymentMethod);
            default:
                return BillingDetailsActivity.showDeleteConfirmDialog(this.target, this.paymentMethod);
        }
    }
}
