/*
 * Sends clicks on the education screen's three level options to a static EducationActivity handler
 * picked by kind, passing the activity and the clicked view.
 */
package app.education.listeners;

import android.view.View;

import org.aldenex.queroteconhecer.screen.education.EducationActivity;

public final class EducationClickListener implements View.OnClickListener {

    public EducationClickListener(EducationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 is basic and 1 is high school. Every other value, out-of-range ones included, is
        // treated as higher education.
        switch (kind) {
            case 0:
                EducationActivity.basicEducationClick(this.activity, v);
                return;
            case 1:
                EducationActivity.highSchoolEducationClick(this.activity, v);
                return;
            default:
                EducationActivity.higherEducationClick(this.activity, v);
                return;
        }
    }
    public final EducationActivity activity;
    public final int kind;
}
