/*
 * Lets one Function1 class stand in for three HometownActivity callbacks, chosen by the variant
 * given at construction: a changed place list, a selected place string, or a close request.
 */
package org.aldenex.queroteconhecer.screen.profile.hometown;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HometownActivityHandler implements Function1 {
    public final int variant;
    public final HometownActivity activity;

    public HometownActivityHandler(HometownActivity hometownActivity, int i) {
        this.variant = i;
        this.activity = hometownActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return HometownActivity.onPlacesChanged(this.activity, (List) obj);
            case 1:
                return HometownActivity.onPlaceSelected(this.activity, (String) obj);
            // Variant 2 and any value outside 0 and 1 reach this branch, so the argument must then
            // be a Unit.
            default:
                return HometownActivity.onCloseRequested(this.activity, (Unit) obj);
        }
    }
}
