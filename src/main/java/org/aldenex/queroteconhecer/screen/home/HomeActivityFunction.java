/*
 * One Function1 type serves five HomeActivity callbacks. The selector fixed at construction picks
 * which static HomeActivity handler receives the captured activity and the invoked value. Whatever
 * that handler returns is handed back to the caller.
 */
package org.aldenex.queroteconhecer.screen.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.data.remote.model.AppVersion;
import org.aldenex.queroteconhecer.model.domain.user.User;

public final class HomeActivityFunction implements Function1
{
    /**
     * Selector values: 0 is loading started, 1 is loading finished, 2 is request failed and 3 is
     * user changed. Any other value, negatives included, falls through to the app-version branch.
     */
    public final int selector;
    public final HomeActivity activity;

    public HomeActivityFunction(final HomeActivity homeActivity, final int selector) {
        this.selector = selector;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(final Object o) {
        // Each branch casts the incoming value to the type its handler expects, so a value of the
        // wrong type throws ClassCastException.
        switch (this.selector) {
            case 0: {
                return HomeActivity.onLoadingStarted(this.activity, (Unit)o);
            }

            case 1: {
                return HomeActivity.onLoadingFinished(this.activity, (Unit)o);
            }

            case 2: {
                return HomeActivity.onRequestFailed(this.activity, (Unit)o);
            }

            case 3: {
                return HomeActivity.onUserChanged(this.activity, (User)o);
            }

            default: {
                return HomeActivity.onAppVersionLoaded(this.activity, (AppVersion)o);
            }
        }
    }
}
