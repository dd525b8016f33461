/*
 * Packs a two-argument call into a Runnable so the call can be stored and executed later. The
 * constructor stores an opcode and two objects. run switches on the opcode, casts the objects to
 * the types that branch expects, and passes them to one static helper. Nothing is computed or kept
 * here: any effect comes from the helper. A wrong object type only shows up as a
 * ClassCastException when run executes.
 */
package app.runnable.pair;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.android.billingclient.api.SkuDetails;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.stripe.hcaptcha.HCaptchaError;
import com.stripe.hcaptcha.webview.HCaptchaJSInterface;

import io.sentry.Breadcrumb;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SpanContext;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aldenex.queroteconhecer.util.billing.BillingLiveo;
import org.aldenex.queroteconhecer.util.view.NavigationItemView;
import org.aldenex.queroteconhecer.util.view.NavigationView;

// Runs one of several two-argument actions, chosen by opcode.
public final class BinaryActionRunnable implements Runnable {
    /**
     * Passed first to most helpers. Its expected type depends entirely on the opcode, so the field
     * is untyped.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in run. It is never checked here, so an unknown value silently selects
     * the default branch.
     */
    public final int opcode;
    /**
     * Takes the opcode before the two objects, unlike the three-argument runnable where it comes
     * last, so argument order must match the class being built.
     */
    public BinaryActionRunnable(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }
    @Override
    public final void run() {
        // Cases 0 to 28 each map to one helper. Negative values and anything from 29 up reach the
        // default branch, which treats second as a Runnable.
        switch(this.opcode) {
            case 0 -> org.aldenex.queroteconhecer.util.billing.BillingLiveo.launchPurchaseFlow((SkuDetails) first, (BillingLiveo) second);
            case 1 -> org.aldenex.queroteconhecer.util.view.NavigationView.notifyItemSelected((NavigationView) first, (NavigationItemView) second);
            case 2 -> androidx.browser.trusted.TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) first, (Uri) second);
            case 3 -> androidx.constraintlayout.motion.widget.ViewTransition.a((ViewTransition) first, (View[]) second);
            case 4 -> androidx.core.content.res.ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) first, (Typeface) second);
            case 5 -> MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) first, (String[]) second);
            // Here a Runnable comes first and the executor second, the reverse of the
            // object-then-argument order most cases use.
            case 6 -> androidx.room.TransactionExecutor.a((Runnable) first, (TransactionExecutor) second);
            case 7 -> androidx.webkit.WebViewCompat.d((WebViewCompat.WebViewStartUpCallback) first, (WebViewStartUpResult) second);
            case 8 -> androidx.window.embedding.ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) first, (ArrayList) second);
            case 9 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) first, (WindowLayoutInfo) second);
            // The first object is cast into a local and then passed after second, so this helper
            // receives the pair in reverse order. A wrong first type fails before second is cast.
            case 10 -> {
                WorkerWrapper worker = (WorkerWrapper) first;
                androidx.work.impl.WorkerWrapper.a((ListenableFuture) second, worker);
            }
            case 11 -> androidx.work.impl.background.greedy.TimeLimiter.a((TimeLimiter) first, (StartStopToken) second);
            // The list is first and the tracker second, so callers building opcode 12 must put the
            // list in the first slot.
            case 12 -> androidx.work.impl.constraints.trackers.ConstraintTracker.a((List) first, (ConstraintTracker) second);
            case 13 -> androidx.work.impl.utils.WorkForegroundRunnable.a((WorkForegroundRunnable) first, (SettableFuture) second);
            case 14 -> com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService.a((JobInfoSchedulerService) first, (JobParameters) second);
            case 15 -> RemovalListeners.a((RemovalListener) first, (RemovalNotification) second);
            case 16 -> com.google.firebase.perf.config.DeviceCacheManager.a((DeviceCacheManager) first, (Context) second);
            case 17 -> com.stripe.hcaptcha.webview.HCaptchaJSInterface.b((HCaptchaJSInterface) first, (HCaptchaError) second);
            case 18 -> com.stripe.hcaptcha.webview.HCaptchaJSInterface.e((HCaptchaJSInterface) first, (String) second);
            case 19 -> io.sentry.android.core.internal.util.SentryFrameMetricsCollector.a((SentryFrameMetricsCollector) first, (ILogger) second);
            // Opcodes 20 to 22 share one observer type in first. They differ only in what second
            // carries: a span context, a breadcrumb or a user.
            case 20 -> io.sentry.android.ndk.NdkScopeObserver.e((NdkScopeObserver) first, (SpanContext) second);
            case 21 -> io.sentry.android.ndk.NdkScopeObserver.d((NdkScopeObserver) first, (Breadcrumb) second);
            case 22 -> io.sentry.android.ndk.NdkScopeObserver.a((NdkScopeObserver) first, (User) second);
            case 23 -> io.sentry.android.replay.capture.BufferCaptureStrategy.j((File) first, (BufferCaptureStrategy) second);
            // Opcodes 24 to 28 and the default branch all cast first to the same persisting
            // observer. Each picks a different helper by the kind of value in second.
            case 24 -> PersistingScopeObserver.f((PersistingScopeObserver) first, (SentryId) second);
            case 25 -> PersistingScopeObserver.m((PersistingScopeObserver) first, (Contexts) second);
            case 26 -> PersistingScopeObserver.h((PersistingScopeObserver) first, (String) second);
            case 27 -> PersistingScopeObserver.c((PersistingScopeObserver) first, (User) second);
            case 28 -> PersistingScopeObserver.k((PersistingScopeObserver) first, (SentryLevel) second);
            // Any opcode not matched above lands here. A stray value therefore casts second to
            // Runnable and fails at run time if it holds something else.
            default -> PersistingScopeObserver.l((PersistingScopeObserver) first, (Runnable) second);
        }
    }
}
