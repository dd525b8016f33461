/*
 * Click listener for the SMS login activity whose constructor id picks the handler. Id 0 sends the
 * click to onAdvanceClicked and every other id sends it to onChangeNumberClicked, each given the
 * activity and the clicked view.
 */
package org.aldenex.queroteconhecer.screen.smslogin;

import android.view.View;

public final class SmsLoginActivityClickListener implements View.OnClickListener {
    public final int classId;
    public final SmsLoginActivity activity;

    public SmsLoginActivityClickListener(SmsLoginActivity smsLoginActivity, int i) {
        this.classId = i;
        this.activity = smsLoginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The switch has only case 0 and a default, so ids 1, 2 or -1 all reach
        // onChangeNumberClicked.
        switch (this.classId) {
            case 0:
                SmsLoginActivity.onAdvanceClicked(this.activity, view);
                return;
            default:
                SmsLoginActivity.onChangeNumberClicked(this.activity, view);
                return;
        }
    }
}
