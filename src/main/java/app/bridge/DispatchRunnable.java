/*
 * Holds a case number and four untyped arguments fixed at construction, and when run casts the
 * arguments to the types the selected static method expects and calls it once. Cases 0 through 4
 * each pick one target. Any other number, including a negative one, falls to the screenshot case.
 * The casts are checked only when run executes, so arguments given in the wrong order or of the
 * wrong type fail with ClassCastException there rather than in the constructor.
 */
package app.bridge;

import android.graphics.Canvas;
import android.view.View;
import android.view.Window;

import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.SentryOptions;
import io.sentry.android.core.BuildInfoProvider;
import io.sentry.android.core.EnvelopeFileObserverIntegration;
import io.sentry.android.core.internal.util.FirstDrawDoneListener;
import io.sentry.android.core.internal.util.ScreenshotUtils;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.aldenex.queroteconhecer.util.billing.BillingLiveo;

/* Runs one of several four-argument tasks, chosen by caseId. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch taken in run. Because it is final, the target cannot change after
     * construction.
     */
    public final int caseId;
    /**
     * Passed positionally. Each case casts arg1 to arg4 to its target's parameter types in that
     * order, so the constructor's argument order must match the chosen case.
     */
    public final Object arg1, arg2, arg3, arg4;

    public DispatchRunnable(int caseId, Object arg1, Object arg2, Object arg3, Object arg4) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        // Each case returns right after its call, so a single run invokes exactly one target.
        // Running the same instance again repeats that call with the same arguments.
        switch (this.caseId) {
            case 0:
                DefaultScheduler.b((DefaultScheduler) this.arg1, (TransportContext) this.arg2, (TransportScheduleCallback) this.arg3, (EventInternal) this.arg4);
                return;
            case 1:
                BillingLiveo.querySkuDetailsWithList((List) this.arg1, (String) this.arg2, (BillingLiveo) this.arg3, (SkuDetailsResponseListener) this.arg4);
                return;
            case 2:
                Schedulers.b((List) this.arg1, (WorkGenerationalId) this.arg2, (Configuration) this.arg3, (WorkDatabase) this.arg4);
                return;
            case 3:
                EnvelopeFileObserverIntegration.a((EnvelopeFileObserverIntegration) this.arg1, (IScopes) this.arg2, (SentryOptions) this.arg3, (String) this.arg4);
                return;
            case 4:
                FirstDrawDoneListener.b((Window) this.arg1, (Window.Callback) this.arg2, (Runnable) this.arg3, (BuildInfoProvider) this.arg4);
                return;
            // Reached by every caseId other than 0 to 4.
            default:
                ScreenshotUtils.a((View) this.arg1, (Canvas) this.arg2, (ILogger) this.arg3, (CountDownLatch) this.arg4);
        }
    }
}
