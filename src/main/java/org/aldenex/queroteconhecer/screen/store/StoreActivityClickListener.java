/*
 * Click listener for the store screen where the constructor id selects the StoreActivity handler:
 * 0 for terms, 1 for retry, and any other value for close. The activity and the clicked view are
 * always passed to the chosen handler.
 */
package org.aldenex.queroteconhecer.screen.store;

import android.view.View;

public final class StoreActivityClickListener implements View.OnClickListener {
    public final int classId;
    public final StoreActivity activity;

    public StoreActivityClickListener(StoreActivity storeActivity, int i) {
        this.classId = i;
        this.activity = storeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                StoreActivity.onTermsClick(this.activity, view);
                return;
            case 1:
                StoreActivity.onRetryClick(this.activity, view);
                return;
            default:
                StoreActivity.onCloseClick(this.activity, view);
                return;
        }
    }
}
