/*
 * Routes view clicks to one of two RefusalActivity handlers, chosen by the index fixed at
 * construction. The clicked View is forwarded unchanged with the activity.
 */
package org.aldenex.queroteconhecer.screen.refusal;

import android.view.View;

public final class RefusalActivityClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final RefusalActivity activity;

    public RefusalActivityClickListener(RefusalActivity refusalActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = refusalActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is the edit action, and every other value falls through to logout.
        switch (this.caseIndex) {
            case 0:
                RefusalActivity.initViewEditClick(this.activity, view);
                return;
            default:
                RefusalActivity.initViewLogoutClick(this.activity, view);
                return;
        }
    }
}
