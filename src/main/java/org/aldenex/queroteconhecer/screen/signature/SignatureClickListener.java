/*
 * Forwards clicks on the signature screen to the subscribe handler for selector 0 and to the gift
 * card handler for any other value, passing the clicked view along.
 */
package org.aldenex.queroteconhecer.screen.signature;

import android.view.View;

public final class SignatureClickListener implements View.OnClickListener {
    public final int classId;
    public final SignatureActivity target;

    public SignatureClickListener(SignatureActivity signatureActivity, int classId) {
        this.classId = classId;
        this.target = signatureActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                SignatureActivity.onSubscribeClicked(this.target, view);
                return;
            default:
                SignatureActivity.onGiftCardClicked(this.target, view);
                return;
        }
    }
}
