/*
 * Forwards checked-state changes on the education screen to one of six static EducationActivity
 * handlers, chosen by the kind given at construction. Each handler receives the activity, the
 * toggled button and its new checked state.
 */
package app.education.listeners;

import android.widget.CompoundButton;

import org.aldenex.queroteconhecer.screen.education.EducationActivity;

public final class EducationCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public EducationCheckedListener(EducationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
        // Kinds 0 to 4 map in order to basic complete, basic incomplete, high-school complete,
        // high-school incomplete and higher complete. Kind 5, or any other value, reaches the
        // higher-incomplete handler.
        switch (kind) {
            case 0:
                EducationActivity.basicCompleteChanged(this.activity, v, isChecked);
                return;
            case 1:
                EducationActivity.basicIncompleteChanged(this.activity, v, isChecked);
                return;
            case 2:
                EducationActivity.highSchoolCompleteChanged(this.activity, v, isChecked);
                return;
            case 3:
                EducationActivity.highSchoolIncompleteChanged(this.activity, v, isChecked);
                return;
            case 4:
                EducationActivity.higherCompleteChanged(this.activity, v, isChecked);
                return;
            default:
                EducationActivity.higherIncompleteChanged(this.activity, v, isChecked);
                return;
        }
    }
    public final EducationActivity activity;
    public final int kind;
}
