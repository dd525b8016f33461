/*
 * Routes a click on a help screen button to one of three static handlers on the given activity,
 * selected by the case number fixed at construction. The clicked view is passed through unchanged.
 */
package app.dispatch;

import android.view.View;

import org.aldenex.queroteconhecer.screen.help.HelpScreenActivity;

/* Click handler for the help screen buttons, chosen by caseId. */
public final class HelpClickListener implements View.OnClickListener {
    public final int caseId;
    public final HelpScreenActivity activity;

    public HelpClickListener(HelpScreenActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 selects chat and case 1 selects support. Every other value, including a negative
        // one, goes to the back handler.
        switch (this.caseId) {
            case 0:
                HelpScreenActivity.onChatClicked(this.activity, view);
                return;
            case 1:
                HelpScreenActivity.onSupportClicked(this.activity, view);
                return;
            default:
                HelpScreenActivity.onBackClicked(this.activity, view);
        }
    }
}
