/*
 * Lets one androidx Observer class forward emitted Unit events to either the logout handler or the
 * refusal-warning handler of RefusalActivity, chosen by the index given at construction.
 */
package org.aldenex.queroteconhecer.screen.refusal;

import androidx.lifecycle.Observer;

import kotlin.Unit;

public final class RefusalActivityObserver implements Observer {
    public final int caseIndex;
    public final RefusalActivity activity;

    public RefusalActivityObserver(RefusalActivity refusalActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = refusalActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value is cast to Unit, so observing a source of any other type throws
        // ClassCastException here.
        switch (this.caseIndex) {
            case 0:
                RefusalActivity.onLogoutChanged(this.activity, (Unit) obj);
                return;
            default:
                RefusalActivity.onWarnRefusalChanged(this.activity, (Unit) obj);
                return;
        }
    }
}
