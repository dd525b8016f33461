/*
 * Adapts three LanguagesActivity callbacks to one Function1 type: variant 0 for the filtered
 * language list, 1 for the selected languages, and any other value for a close request carrying
 * Unit.
 */
package org.aldenex.queroteconhecer.screen.profile.languages;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanguagesActivityHandler implements Function1 {
    public final int variant;
    public final LanguagesActivity activity;

    public LanguagesActivityHandler(LanguagesActivity languagesActivity, int i) {
        this.variant = i;
        this.activity = languagesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Both list variants cast to a raw List, so element types are not checked here.
                return LanguagesActivity.onFilteredLanguagesChanged(this.activity, (List) obj);
            case 1:
                return LanguagesActivity.onSelectedLanguagesChanged(this.activity, (List) obj);
            default:
                return LanguagesActivity.onCloseRequested(this.activity, (Unit) obj);
        }
    }
}
