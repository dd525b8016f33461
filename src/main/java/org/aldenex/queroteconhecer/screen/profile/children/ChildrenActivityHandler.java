/*
 * Routes one of two ChildrenActivity callbacks through a single Kotlin Function1, so one class can
 * serve either observer; the variant fixed at construction picks which static method gets the
 * activity and the cast argument.
 */
package org.aldenex.queroteconhecer.screen.profile.children;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildrenActivityHandler implements Function1 {
    public final int variant;
    public final ChildrenActivity activity;

    public ChildrenActivityHandler(ChildrenActivity childrenActivity, int i) {
        this.variant = i;
        this.activity = childrenActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ChildrenActivity.onOptionsLoaded(this.activity, (List) obj);
            // Any variant other than 0 lands here, so the argument must then be a Unit or the cast
            // throws ClassCastException.
            default:
                return ChildrenActivity.onCloseRequested(this.activity, (Unit) obj);
        }
    }
}
