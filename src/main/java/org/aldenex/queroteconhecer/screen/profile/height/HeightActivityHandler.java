/*
 * Bridges HeightActivity to a Kotlin Function1: with variant 0 the received User goes to
 * onUserLoaded, while every other variant forwards a Unit to onCloseRequested; the activity
 * reference is fixed when the handler is built.
 */
package org.aldenex.queroteconhecer.screen.profile.height;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.user.User;

public final class HeightActivityHandler implements Function1 {
    public final int variant;
    public final HeightActivity activity;

    public HeightActivityHandler(HeightActivity heightActivity, int i) {
        this.variant = i;
        this.activity = heightActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return HeightActivity.onUserLoaded(this.activity, (User) obj);
            default:
                return HeightActivity.onCloseRequested(this.activity, (Unit) obj);
        }
    }
}
