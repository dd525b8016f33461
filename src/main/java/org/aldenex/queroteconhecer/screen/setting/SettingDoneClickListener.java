/*
 * Stateless click listener that hands every clicked view to SettingActivity.applyClickActions.
 */
package org.aldenex.queroteconhecer.screen.setting;

import android.view.View;

public final class SettingDoneClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SettingActivity.applyClickActions(view);
    }
}
