/*
 * Wraps one of four signature-screen actions as a no-argument function bound to the activity, and
 * invoke returns the chosen action's result; 0 confirms the swap, 1 builds the plan adapter, 2
 * picks credit card and any other value requests PIX for the plan.
 */
package org.aldenex.queroteconhecer.screen.signature;

import kotlin.jvm.functions.Function0;

public final class SignatureSupplier implements Function0 {
    public final int classId;
    public final SignatureActivity target;

    public SignatureSupplier(SignatureActivity signatureActivity, int classId) {
        this.classId = classId;
        this.target = signatureActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SignatureActivity.onSwapConfirmed(this.target);
            case 1:
                return SignatureActivity.createPlanAdapter(this.target);
            case 2:
                return SignatureActivity.onCreditCardChosen(this.target);
            default:
                return SignatureActivity.onPixRequestedForPlan(this.target);
        }
    }
}
