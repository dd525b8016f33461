/*
 * Adapts Kotlin single-argument function calls to static result callbacks on ConfirmationActivity,
 * casting the argument to the type each callback expects. The selector chosen when it is created
 * decides whether a call is treated as a language flag choice, a fetched or changed language
 * string, a token flag, or a save completion.
 */
package org.aldenex.queroteconhecer.screen.confirmation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmationResultHandler implements Function1 {
    // Picks which activity callback this function forwards to.
    public final int selector;
    public final ConfirmationActivity activity;

    public ConfirmationResultHandler(ConfirmationActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the chosen case throws ClassCastException here, before
        // the activity callback runs.
        switch (selector) {
            case 0:
                return ConfirmationActivity.onFlagPtSelected(activity, (Unit) obj);
            case 1:
                return ConfirmationActivity.onFlagEnSelected(activity, (Unit) obj);
            case 2:
                return ConfirmationActivity.onFlagEsSelected(activity, (Unit) obj);
            case 3:
                return ConfirmationActivity.onLanguageFetched(activity, (String) obj);
            case 4:
                return ConfirmationActivity.onHasTokenChanged(activity, (Boolean) obj);
            case 5:
                return ConfirmationActivity.onLanguageChanged(activity, (String) obj);
            // Selector 6 and any value not listed above land here, so the argument must then be a
            // Unit.
            default:
                return ConfirmationActivity.onLanguageSaved(activity, (Unit) obj);
        }
    }
}
