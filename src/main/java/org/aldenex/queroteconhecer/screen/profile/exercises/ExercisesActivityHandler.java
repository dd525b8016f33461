/*
 * Wraps two ExercisesActivity callbacks in one Kotlin Function1: variant 0 passes a List to
 * bindExerciseList, and any other variant passes a Unit to onCloseRequested, each with the
 * activity captured at construction.
 */
package org.aldenex.queroteconhecer.screen.profile.exercises;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExercisesActivityHandler implements Function1 {
    public final int variant;
    public final ExercisesActivity activity;

    public ExercisesActivityHandler(ExercisesActivity exercisesActivity, int i) {
        this.variant = i;
        this.activity = exercisesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so each variant must be invoked with its matching
        // value type.
        switch (this.variant) {
            case 0:
                return ExercisesActivity.bindExerciseList(this.activity, (List) obj);
            default:
                return ExercisesActivity.onCloseRequested(this.activity, (Unit) obj);
        }
    }
}
