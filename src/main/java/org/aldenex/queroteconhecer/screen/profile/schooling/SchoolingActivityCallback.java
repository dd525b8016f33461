/*
 * Exposes three SchoolingActivity handlers through one Function1 class, chosen by the index fixed
 * at construction. The argument is cast to a stage list, a selected EducationalStage, or Unit, and
 * the handler's return value is passed back as the result.
 */
package org.aldenex.queroteconhecer.screen.profile.schooling;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.education.EducationalStage;

public final class SchoolingActivityCallback implements Function1 {
    public final int caseIndex;
    public final SchoolingActivity activity;

    public SchoolingActivityCallback(SchoolingActivity schoolingActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = schoolingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts before calling, so an argument of the wrong runtime type throws
        // ClassCastException and the handler never runs. Indices 2 and up all close the activity.
        switch (this.caseIndex) {
            case 0:
                return SchoolingActivity.handleStagesFetched(this.activity, (List) obj);
            case 1:
                return SchoolingActivity.handleSelectedStageChanged(this.activity, (EducationalStage) obj);
            default:
                return SchoolingActivity.handleCloseActivity(this.activity, (Unit) obj);
        }
    }
}
