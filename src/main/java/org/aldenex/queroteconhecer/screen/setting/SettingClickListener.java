/*
 * Single View.OnClickListener class for the settings screen's clickable items. Each instance keeps
 * the activity and an index, and onClick passes the stored activity and the clicked view to one of
 * sixteen static SettingActivity handlers chosen by that index. Nothing is returned, and each case
 * returns straight after its call, so exactly one handler runs per click.
 */
package org.aldenex.queroteconhecer.screen.setting;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final int index;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int index) {
        this.index = index;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 through 14 each map to their own handler; the mapping is positional, so
        // reordering cases changes which handler a given listener instance reaches.
        switch (this.index) {
            case 0:
                SettingActivity.onNameClick(this.activity, view);
                return;
            case 1:
                SettingActivity.onEmailClick(this.activity, view);
                return;
            case 2:
                SettingActivity.onPhoneClick(this.activity, view);
                return;
            case 3:
                SettingActivity.onCityClick(this.activity, view);
                return;
            case 4:
                SettingActivity.onCountryClick(this.activity, view);
                return;
            case 5:
                SettingActivity.onLanguageClick(this.activity, view);
                return;
            case 6:
                SettingActivity.onNotificationClick(this.activity, view);
                return;
            case 7:
                SettingActivity.onPrivacyClick(this.activity, view);
                return;
            case 8:
                SettingActivity.onTermsClick(this.activity, view);
                return;
            case 9:
                SettingActivity.onHelpClick(this.activity, view);
                return;
            case 10:
                SettingActivity.onLogoutClick(this.activity, view);
                return;
            case 11:
                SettingActivity.onDeleteAccountClick(this.activity, view);
                return;
            case 12:
                SettingActivity.onBackClick(this.activity, view);
                return;
            case 13:
                SettingActivity.onSaveClick(this.activity, view);
                return;
            case 14:
                SettingActivity.onLocationClick(this.activity, view);
                return;
            // Index 15, and any index outside 0 to 14, opens onBirthDateClick.
            default:
                SettingActivity.onBirthDateClick(this.activity, view);
                return;
        }
    }
}
