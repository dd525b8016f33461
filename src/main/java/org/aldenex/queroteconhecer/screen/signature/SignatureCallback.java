/*
 * Acts as the signature screen's one-argument callback for ten kinds of results, from loaded plans
 * and payment intents to PIX data and subscription state, sending each to its activity handler.
 * The selector fixed at construction decides which handler runs and which type the argument is
 * cast to, and the handler's result is returned unchanged.
 */
package org.aldenex.queroteconhecer.screen.signature;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.payment.Subscription;
import org.aldenex.queroteconhecer.model.domain.signature.PIX;
import org.aldenex.queroteconhecer.model.domain.signature.StripeIntent;

public final class SignatureCallback implements Function1 {
    public final int classId;
    public final SignatureActivity target;

    public SignatureCallback(SignatureActivity signatureActivity, int classId) {
        this.classId = classId;
        this.target = signatureActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on the selector: List for 0 and 1, StripeIntent for 2, PIX for
        // 5, String for 6, Subscription for the default and Unit for the rest; a mismatch throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return SignatureActivity.onPlansLoaded(this.target, (List) obj);
            case 1:
                return SignatureActivity.onAdvantagesLoaded(this.target, (List) obj);
            case 2:
                return SignatureActivity.onPaymentIntentReceived(this.target, (StripeIntent) obj);
            case 3:
                // Selectors 3, 4, 7 and 8 receive Unit, which carries no data, so only the fact
                // that the event fired reaches the handler.
                return SignatureActivity.onMigrationSuccess(this.target, (Unit) obj);
            case 4:
                return SignatureActivity.onPurchaseSuccess(this.target, (Unit) obj);
            case 5:
                return SignatureActivity.onPixReceived(this.target, (PIX) obj);
            case 6:
                return SignatureActivity.onPixExpirationChanged(this.target, (String) obj);
            case 7:
                return SignatureActivity.onCheckSubscriptionRequested(this.target, (Unit) obj);
            case 8:
                return SignatureActivity.onRedirectToLogin(this.target, (Unit) obj);
            // Any selector outside 0 to 8 shows the current plan from the given Subscription.
            default:
                return SignatureActivity.showCurrentPlan(this.target, (Subscription) obj);
        }
    }
}
