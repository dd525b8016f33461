/*
 * Function that forwards splash screen values to SplashActivity, with the constructor id selecting
 * the handler and returning its result. Id 0 takes a Boolean for onTokenChecked. Ids 1 and 2 and
 * every other id take a String for the language, device language and location language handlers.
 */
package org.aldenex.queroteconhecer.screen.splash;

import kotlin.jvm.functions.Function1;

public final class SplashActivityFunction implements Function1 {
    public final int classId;
    public final SplashActivity activity;

    public SplashActivityFunction(SplashActivity splashActivity, int i) {
        this.classId = i;
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return SplashActivity.onTokenChecked(this.activity, (Boolean) obj);
            case 1:
                return SplashActivity.onLanguage(this.activity, (String) obj);
            case 2:
                return SplashActivity.onDeviceLanguage(this.activity, (String) obj);
            default:
                return SplashActivity.onLocationLanguage(this.activity, (String) obj);
        }
    }
}
