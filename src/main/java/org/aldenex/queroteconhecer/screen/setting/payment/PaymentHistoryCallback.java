/*
 * Acts as a one-argument callback for the payment history screen, sending the received value to
 * one of two handlers on the activity according to the selector fixed at construction, and
 * returning whatever that handler returns.
 */
package org.aldenex.queroteconhecer.screen.setting.payment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.payment.Subscription;

public final class PaymentHistoryCallback implements Function1 {
    public final int classId;
    public final PaymentHistoryActivity target;

    public PaymentHistoryCallback(PaymentHistoryActivity paymentHistoryActivity, int classId) {
        this.classId = classId;
        this.target = paymentHistoryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 expects a List of payments; any other value treats the argument as a
        // Subscription, and a wrong type throws ClassCastException.
        switch (this.classId) {
            case 0:
                return PaymentHistoryActivity.onPaymentsReceived(this.target, (List) obj);
            default:
                return PaymentHistoryActivity.onCurrentSubscription(this.target, (Subscription) obj);
        }
    }
}
