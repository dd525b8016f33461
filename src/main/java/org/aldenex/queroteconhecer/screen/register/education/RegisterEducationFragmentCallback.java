/*
 * Connects RegisterEducationFragment to two value streams. Index 0 delivers the list of
 * educational stages, and any other index delivers the selected stage name, each cast before the
 * fragment handler runs.
 */
package org.aldenex.queroteconhecer.screen.register.education;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RegisterEducationFragmentCallback implements Function1 {
    public final int caseIndex;
    public final RegisterEducationFragment fragment;

    public RegisterEducationFragmentCallback(RegisterEducationFragment registerEducationFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = registerEducationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 0 is explicit, so every other index routes to the stage-name handler.
        switch (this.caseIndex) {
            case 0:
                return RegisterEducationFragment.onEducationalStagesChanged(this.fragment, (List) obj);
            default:
                return RegisterEducationFragment.onSelectedStageNameChanged(this.fragment, (String) obj);
        }
    }
}
