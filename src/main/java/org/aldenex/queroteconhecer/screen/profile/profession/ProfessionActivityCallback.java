/*
 * Adapts two ProfessionActivity handlers to the Kotlin Function1 interface. The index given at
 * construction picks which static handler gets the argument, along with the stored activity.
 */
package org.aldenex.queroteconhecer.screen.profile.profession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.user.User;

public final class ProfessionActivityCallback implements Function1 {
    public final int caseIndex;
    public final ProfessionActivity activity;

    public ProfessionActivityCallback(ProfessionActivity professionActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = professionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 binds a User, and every other index runs the close handler.
        switch (this.caseIndex) {
            case 0:
                return ProfessionActivity.bindProfession(this.activity, (User) obj);
            default:
                return ProfessionActivity.onCloseRequested(this.activity, (Unit) obj);
        }
    }
}
