/*
 * Receives activity results for SmsLoginActivity and hands each ActivityResult to a handler picked
 * by the constructor id. Id 0 goes to handleHomeResult and every other id goes to
 * handleRegisterResult.
 */
package org.aldenex.queroteconhecer.screen.smslogin;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SmsLoginActivityResultCallback implements ActivityResultCallback {
    public final int classId;
    public final SmsLoginActivity activity;

    public SmsLoginActivityResultCallback(SmsLoginActivity smsLoginActivity, int i) {
        this.classId = i;
        this.activity = smsLoginActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.classId) {
            case 0:
                SmsLoginActivity.handleHomeResult(this.activity, (ActivityResult) obj);
                return;
            default:
                SmsLoginActivity.handleRegisterResult(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
