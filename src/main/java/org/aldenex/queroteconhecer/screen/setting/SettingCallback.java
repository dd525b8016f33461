/*
 * Serves as a single Kotlin one-argument function class for many SettingActivity callbacks. Each
 * instance stores the activity and an index, and invoke uses that index to pick one of nineteen
 * static handlers, casting the argument to the type that handler takes and returning its result.
 * One class therefore covers values of type CountryFetched, String, Unit, Integer, Setting,
 * ResolvableApiException and List, so a caller must pair each index with values of the matching
 * type.
 */
package org.aldenex.queroteconhecer.screen.setting;

import com.google.android.gms.common.api.ResolvableApiException;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.settings.Setting;
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched;

public final class SettingCallback implements Function1 {
    public final int index;
    public final SettingActivity activity;

    public SettingCallback(SettingActivity settingActivity, int index) {
        this.index = index;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mismatch between index and argument type surfaces as ClassCastException at the cast,
        // not inside the handler.
        switch (this.index) {
            case 0:
                return SettingActivity.onCountryFetched(this.activity, (CountryFetched) obj);
            case 1:
                return SettingActivity.onNameChanged(this.activity, (String) obj);
            case 2:
                return SettingActivity.onEmailChanged(this.activity, (String) obj);
            case 3:
                return SettingActivity.onPhoneChanged(this.activity, (String) obj);
            case 4:
                return SettingActivity.onCityChanged(this.activity, (String) obj);
            case 5:
                return SettingActivity.onLanguageChanged(this.activity, (String) obj);
            case 6:
                return SettingActivity.onErrorMessage(this.activity, (String) obj);
            case 7:
                return SettingActivity.onBirthDateChanged(this.activity, (String) obj);
            case 8:
                return SettingActivity.onLogoutEvent(this.activity, (Unit) obj);
            case 9:
                return SettingActivity.onDeleteAccountEvent(this.activity, (Unit) obj);
            case 10:
                {
                    // Unboxing a null here throws NullPointerException before onTabClick runs;
                    // index 13 follows the same rule.
                    int intValue = (Integer) obj;
                    return SettingActivity.onTabClick(this.activity, intValue);
                }
            case 11:
                return SettingActivity.onSaveEvent(this.activity, (Unit) obj);
            case 12:
                return SettingActivity.onNavigateEvent(this.activity, (Unit) obj);
            case 13:
                {
                    int intValue = (Integer) obj;
                    return SettingActivity.onOptionSelected(this.activity, intValue);
                }
            case 14:
                return SettingActivity.onSettingLoaded(this.activity, (Setting) obj);
            case 15:
                // The ResolvableApiException comes from Google Play services and is passed through
                // untouched.
                return SettingActivity.onResolutionRequired(this.activity, (ResolvableApiException) obj);
            case 16:
                return SettingActivity.onOptionsLoaded(this.activity, (List) obj);
            case 17:
                return SettingActivity.onItemsLoaded(this.activity, (List) obj);
            // Indexes 18 and above, and negatives, all land on onCloseEvent.
            default:
                return SettingActivity.onCloseEvent(this.activity, (Unit) obj);
        }
    }
}
