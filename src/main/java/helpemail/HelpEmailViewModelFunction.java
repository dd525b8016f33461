/*
 * Adapts view-model callbacks to Kotlin's Function1, forwarding the argument together with the
 * view model to a static handler chosen by the fixed case number and returning that handler's
 * result. Case 0 casts the argument to Throwable. Case 1 and every other value cast it to Unit, so
 * on those paths the argument carries no data.
 */
package helpemail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.screen.help.email.HelpEmailScreenViewModel;

/* Forwards help e-mail results to the view model, chosen by caseId. */
public final class HelpEmailViewModelFunction implements Function1 {
    public final int caseId;
    public final HelpEmailScreenViewModel viewModel;

    public HelpEmailViewModelFunction(HelpEmailScreenViewModel helpEmailScreenViewModel, int i) {
        this.caseId = i;
        this.viewModel = helpEmailScreenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return HelpEmailScreenViewModel.onSendFailed(this.viewModel, (Throwable) obj);
            case 1:
                return HelpEmailScreenViewModel.onSendSucceeded(this.viewModel, (Unit) obj);
            default:
                return HelpEmailScreenViewModel.onFreshchatInitialized(this.viewModel, (Unit) obj);
        }
    }
}
