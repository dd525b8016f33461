/*
 * Adapts the help e-mail screen's callbacks to Kotlin's Function1: the single argument is cast
 * according to the case number and passed with the activity to a static handler, whose result is
 * returned. Case 0 expects a Throwable. Case 1 and every other value expect a Boolean, which is
 * unboxed, so a null argument raises NullPointerException on those paths.
 */
package helpemail;

import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.screen.help.email.HelpEmailScreenActivity;

/* Forwards help e-mail screen results to the activity, chosen by caseId. */
public final class HelpEmailResultFunction implements Function1 {
    public final HelpEmailScreenActivity activity;
    public final int caseId;

    public HelpEmailResultFunction(HelpEmailScreenActivity helpEmailScreenActivity, int i) {
        this.caseId = i;
        this.activity = helpEmailScreenActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return HelpEmailScreenActivity.onSendFailed(this.activity, (Throwable) obj);
            case 1:
                return HelpEmailScreenActivity.onMessageSent(this.activity, ((Boolean) obj).booleanValue());
            default:
                return HelpEmailScreenActivity.applyLoadingState(this.activity, ((Boolean) obj).booleanValue());
        }
    }
}
